/*
 * Turns each incoming GCM downstream message into a system notification. onMessageReceived takes
 * the message text from the data bundle, and showNotification builds a notification with the
 * default notification sound that opens mimenutab when tapped and then disappears.
 */
package syvoza.productions.nenespub;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

public class MyGcmListenerService extends GcmListenerService {

	@Override
	public void onMessageReceived(String from, Bundle data) {
		// Bundle.getString returns null when the key is absent, and the notification is then shown
		// with no text.
		String message = data.getString("message");
		showNotification(message);
	}

	private void showNotification(String message) {
		Intent intent = new Intent(this, mimenutab.class);
		// If mimenutab is already in the task, the activities above it are cleared and that
		// instance is brought forward.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(
				this,
				0,
				intent,
				PendingIntent.FLAG_ONE_SHOT
				);


		Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// Notification builder: icon, title, text, auto-cancel, sound, content intent
		NotificationCompat.Builder notificationBuilder =
				new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.stop)
				.setContentTitle("GCM Message")
				.setContentText(message)
				.setAutoCancel(true)
				.setSound(defaultSound)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// The fixed id 0 makes each new message replace the previous notification instead of
		// adding another.
		notificationManager.notify(0, notificationBuilder.build());
	}
}
