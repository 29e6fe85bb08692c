/*
 * Robolectric tests of the Droidboards activity. They check that launch shows the app name, that
 * the rating dialog waits until the fourth launch and links to the store page, and that an
 * analytics session starts on setup and ends on stop.
 */
package com.renvenex.dboards.heavy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.renvenex.feedback.R.id;

@RunWith(RobolectricTestRunner.class)
public class DroidboardsTest {
	@Test
	public void launchShowsTheBoard() {
		// android.R.id.content is the frame that setContentView fills, so child 0 is the view that
		// was handed to setContentView.
		ViewGroup content = Robolectric.setupActivity(Droidboards.class).findViewById(android.R.id.content);
		assertEquals("Droidboards", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void fourthLaunchShowsTheRatingPrompt() {
		// Launches one to three must show no dialog; the test relies on the launch count
		// persisting across these separate activities.
		for (int i = 0; i < 3; i++) {
			Robolectric.setupActivity(Droidboards.class);
			assertNull(ShadowDialog.getLatestDialog());
		}
		Droidboards activity = Robolectric.setupActivity(Droidboards.class);
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView message = dialog.findViewById(id.messageLabel);
		assertEquals(activity.getString(R.string.rate_text), message.getText().toString());
		// The market button must start a VIEW intent for this package's store page.
		dialog.findViewById(id.marketButton).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.renvenex.dboards.heavy", market.getDataString());
		dialog.findViewById(id.closeButton).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void launchStartsAndStopEndsTheAnalyticsSession() {
		var launch = Robolectric.buildActivity(Droidboards.class).setup();
		// get(0) assumes the log for this tag holds nothing from before this test; the stub agent
		// logs "start " followed by the key.
		assertEquals("start " + launch.get().getString(R.string.analytics_id), ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
		// Stopping the activity must log "end" as the second entry for the tag.
		launch.stop();
		assertEquals("end", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
	}
}
