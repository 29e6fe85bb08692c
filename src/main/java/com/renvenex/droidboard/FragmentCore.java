/*
 * Abstract source of a content view, which Droidboard requests once per onCreate.
 */
package com.renvenex.droidboard;

import android.view.View;

public abstract class FragmentCore {
	public abstract View createView();
}
