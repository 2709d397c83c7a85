/*
 * Button handler for a first-run dialog: clicking any button writes isFirstRun as false with
 * commit, so the flag is saved before onClick returns.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class FirstRunDismissListener implements DialogInterface.OnClickListener {

	FirstRunDismissListener(mimenutab mimenutab,
			SharedPreferences settings) {
		tabs = mimenutab;
		prefs = settings;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Marcar que ya no es la primera ejecución
		prefs.edit().putBoolean("isFirstRun", false).commit();
	}

	final SharedPreferences prefs;
	final mimenutab tabs;

}
