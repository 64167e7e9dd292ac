package com.example.ydsport;

/**
 * Attribute sets of the app's own views, as declared in res/values.
 */
public final class Styleables {
	/** [0] contactItemImage (drawable), [1] contactItemName (string) */
	public static final int[] ContactItemView = R.styleable.ContactItemView;

	private Styleables() {
	}
}
