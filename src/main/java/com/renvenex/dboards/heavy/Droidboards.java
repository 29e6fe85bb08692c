/*
 * Runs the launch-count feedback prompt before the base Droidboard setup, supplies an
 * HBFragmentCore as the fragment core, and brackets the visible lifetime with an analytics session
 * opened in onStart and closed in onStop.
 */
package com.renvenex.dboards.heavy;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.renvenex.dboards.HBFragmentCore;
import com.renvenex.droidboard.Droidboard;
import com.renvenex.droidboard.FragmentCore;
import com.renvenex.feedback.Feedback;

public class Droidboards extends Droidboard {
	@Override
    public void onCreate(Bundle savedInstanceState) {			
		// With upgrades turned off, only the rating prompt on the fourth launch can appear, and
		// the empty upgrade URL is never opened.
		Feedback.getRenveNexFeedback(this,
				"https://play.google.com/store/apps/details?id=com.renvenex.dboards.heavy",false,"",getString(R.string.app_name));	
		super.onCreate(savedInstanceState);
	}

	@Override
	protected FragmentCore getFragmentCore() {
		return new HBFragmentCore(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, getString(R.string.analytics_id));
	}
	
	@Override
	protected void onStop() {
	   // Ends the session started in onStart.
	   FlurryAgent.onEndSession(this);
	   super.onStop();
	}
	
}
