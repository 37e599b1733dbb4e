/*
 * Holds two values of independent types in final fields set once at construction.
 */
package com.calnobex.commons.util;

public class Pair<A, B> {
	private final A a;
	private final B b;

	public Pair(A a, B b) {
		this.a = a;
		this.b = b;
	}

	public A getA() {
		return a;
	}

	public B getB() {
		return b;
	}
}
