/*
 * A function taking three arguments of separate types and returning one result.
 */
package com.calnobex.commons.util.function;

@FunctionalInterface
public interface TripleFunction<A, B, C, R> {
	R apply(A a, B b, C c);
}
