/*
 * Broadcast receiver that, on registration completion, copies the SENT_TOKEN_TO_SERVER flag from
 * the default shared preferences into mimenutab.sentTokenToServer. mimenutab registers it in
 * onResume and unregisters it in onPause.
 */
package syvoza.productions.nenespub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Receiver for gcm communication. To know when it was sent through gcm.
 */
class TokenSentReceiver extends BroadcastReceiver {

    final mimenutab mainActivity;

    TokenSentReceiver(mimenutab mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // The flag reads false when it was never written.
        mainActivity.sentTokenToServer = sharedPreferences.getBoolean("SENT_TOKEN_TO_SERVER", false);
    }
}
