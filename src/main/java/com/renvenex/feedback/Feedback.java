/*
 * Counts calls in the activity's private preferences and, at fixed counts, shows a popup that
 * either asks for a rating or offers an upgrade. Each call builds the dialog and wires its close
 * button to CloseOCL. The dialog appears only if one of the display helpers runs, and that helper
 * also points the market button at the matching URL.
 */
package com.renvenex.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

public class Feedback {
	private static final String KEY_COUNT = "count";
	private static final String KEY_UPGRADE_COUNT = "upgradeDisplayCount";
	
	public static void getRenveNexFeedback(final Activity activity, 
											final String ratingURL, 
											final boolean isUpgradable, 
											final String upgradeAppURL,
											final String appName ) {
		
		SharedPreferences appPref = activity.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEdit = appPref.edit();
		
		// Reads the count from before this call, so the first call sees 0; a negative stored value
		// is reset to 0, and the increment is committed before any prompt is chosen.
		int count = appPref.getInt(KEY_COUNT, 0);
		count = (count < 0) ? 0 : count;
		prefEdit.putInt(KEY_COUNT, count + 1);
		prefEdit.commit();
		
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.popup);
		dialog.findViewById(R.id.closeButton).
					setOnClickListener(new CloseOCL(dialog));
		
		// Count 3 is the fourth call; the rating prompt wins here, so the upgrade check is skipped
		// at that count.
		if ( count == 3 ) {
			displayRateFeedback(dialog, activity, ratingURL);			
		} else if ( isUpgradable ) {
			
			int displayCount = appPref.getInt(KEY_UPGRADE_COUNT, 0 );
			
			// The upgrade prompt shows on the 11th, 31st and 61st calls, and each showing adds one
			// to a separate stored counter.
			if( count == 10 || count == 30 || count == 60) {
				displayUpgrade(dialog, activity, appName, upgradeAppURL);
				prefEdit.putInt(KEY_UPGRADE_COUNT, displayCount+1);
				prefEdit.commit();
			}			
		}
		
		Log.d("HBFeedback",count+"");
	}

	private static void displayUpgrade(final Dialog dialog, 
									final Activity activity,  
									final String appName, 
									final String upgradeURL) {
		
		OnClickListener marketListener = new OnClickListener() {
			public void onClick(View v) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeURL)));			
			}
		};
		
		dialog.findViewById(R.id.marketButton).setOnClickListener(marketListener);
		// appName fills the format specifier in upgrade_text; if the string has none,
		// String.format ignores the extra argument.
		String text = String.format(
							activity.getResources().getString(R.string.upgrade_text), appName);
		TextView tv = dialog.findViewById(R.id.messageLabel);
				tv.setText(text);
		
		dialog.show();
	}	

	private static void displayRateFeedback(final Dialog dialog, 
											final Activity activity, 
											final String ratingURL) {
		
		OnClickListener marketListener = new OnClickListener() {
			public void onClick(View v) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ratingURL)));			
			}
		};
		
		dialog.findViewById(R.id.marketButton).setOnClickListener(marketListener);
		TextView tv = dialog.findViewById(R.id.messageLabel);
				tv.setText(R.string.rate_text);
		dialog.show();
	}
	
	/**
	 * Keeps a reference to the dialog so the close button can dismiss it, whichever prompt is
	 * shown.
	 */
	private static class CloseOCL implements OnClickListener {
		private final Dialog dialog;
		
		public CloseOCL( Dialog dialog ) {
			this.dialog = dialog;
		}
		
		public void onClick(View v) {
			this.dialog.dismiss();
		}	
	}
}
