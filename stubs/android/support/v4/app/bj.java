// Stand-in for the support library's obfuscated notification builder, which no served package
// holds: icon, title, text, auto-cancel, sound, content intent and build, handed on to
// android.app.Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class bj extends Notification.Builder {

    public bj(Context context) {
        super(context);
    }

    public bj a(int icon) {
        setSmallIcon(icon);
        return this;
    }

    public bj a(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public bj b(CharSequence text) {
        setContentText(text);
        return this;
    }

    public bj a(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public bj a(Uri sound) {
        setSound(sound);
        return this;
    }

    public bj a(PendingIntent intent) {
        setContentIntent(intent);
        return this;
    }

    public Notification a() {
        return build();
    }
}
