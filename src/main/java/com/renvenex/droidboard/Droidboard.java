/*
 * Base activity that, on every onCreate, asks the subclass for its FragmentCore and makes that
 * core's view the whole content.
 */
package com.renvenex.droidboard;

import android.app.Activity;
import android.os.Bundle;

public abstract class Droidboard extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getFragmentCore().createView());
	}

	protected abstract FragmentCore getFragmentCore();
}
