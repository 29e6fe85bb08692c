/*
 * Tests Feedback against a fresh activity's private preferences, seeding the stored "count" to
 * pick which branch each call takes.
 */
package com.renvenex.feedback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);

	@Test
	public void eleventhCallShowsTheUpgradePromptOnlyWhenUpgradable() {
		// A stored count of 10 makes this call the eleventh; with upgradable false, no dialog may
		// appear.
		prefs.edit().putInt("count", 10).commit();
		Feedback.getRenveNexFeedback(activity, "", false, "", "Boards");
		assertNull(ShadowDialog.getLatestDialog());
		// The count is reset to 10 because the previous call changed it.
		prefs.edit().putInt("count", 10).commit();
		Feedback.getRenveNexFeedback(activity, "", true, "market://upgrade", "Boards");
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView message = dialog.findViewById(R.id.messageLabel);
		assertTrue(message.getText().toString().contains("Boards"));
		dialog.findViewById(R.id.marketButton).performClick();
		assertEquals("market://upgrade", shadowOf(activity).getNextStartedActivity().getDataString());
		// Clicking the market button also records one upgrade prompt as shown.
		assertEquals(1, prefs.getInt("upgradeDisplayCount", 0));
	}

	@Test
	public void negativeCountStartsAgainAtZero() {
		// A count of -5 counts as a fresh start: it restarts at 0, and this call raises it to 1.
		prefs.edit().putInt("count", -5).commit();
		Feedback.getRenveNexFeedback(activity, "", false, "", "Boards");
		assertEquals(1, prefs.getInt("count", 0));
	}
}
