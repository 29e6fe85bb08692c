/*
 * Builds the board view for the activity passed in: a single TextView showing the app-name string
 * resource, with that activity as the view's context.
 */
package com.renvenex.dboards;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renvenex.dboards.heavy.R;
import com.renvenex.droidboard.FragmentCore;

public class HBFragmentCore extends FragmentCore {
	private final Activity activity;

	public HBFragmentCore(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View createView() {
		TextView board = new TextView(activity);
		board.setText(R.string.app_name);
		return board;
	}
}
