/*
 * List of pairs that can also add a pair straight from its two values.
 */
package com.calnobex.commons.util;

import java.util.ArrayList;

public class PairArrayList<A, B> extends ArrayList<Pair<A, B>> {
	public boolean add(A a, B b) {
		return add(new Pair<>(a, b));
	}
}
