// Stand-in for the Flurry analytics agent, whose service has closed: it only logs the session calls.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	/**
	 * The context argument is ignored here, unlike the real agent, which uses it.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.i("FlurryAgent", "start " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i("FlurryAgent", "end");
	}
}
