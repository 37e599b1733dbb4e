/*
 * Holds one static int shared across the program, read and written through plain static accessors
 * with no synchronization.
 */
package com.calnobex.commons.gui.locale.keysets;

public class ComponentBundleStringKeySet {
	private static int state;

	public static int getState() {
		return state;
	}

	public static void setState(int state) {
		ComponentBundleStringKeySet.state = state;
	}
}
