/*
 * Exercises push registration and push messages. The main screen starts RegistrationIntentService.
 * registerWith runs that service in-process against the server URL it stores under GCM_SERVER,
 * then idles the main looper so that anything the service posted reaches the main screen. The
 * tests check that the token reaches StoreGcmServer with topic telepub and that both
 * SENT_TOKEN_TO_SERVER and main.sentTokenToServer follow success or failure. Others check that a
 * token refresh starts registration again and that a received message becomes a notification.
 */
package syvoza.productions.nenespub;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import storegcm.StoreGcmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test has its own main looper; an instance kept from an earlier test posts to an old one. */
    @Before
    public void forgetLocalBroadcastManager() {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** Runs the registration service that the main screen starts, against the given server. */
    private mimenutab registerWith(String server) {
        // commit writes synchronously, so the preference is stored before the activity starts the
        // service.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("GCM_SERVER", server).commit();
        mimenutab main = Robolectric.buildActivity(mimenutab.class).setup().get();
        // Robolectric records the service start rather than running it, so the test builds the
        // IntentService and calls onHandleIntent on the test thread.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().get()
                .onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The service that the manifest gives for the action. */
    private Intent serviceFor(String action) {
        // Resolving through the package manager checks that the manifest declares a service for
        // the action; with none, resolveService returns null and this fails.
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        return intent.setClassName(app, app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
    }

    @Test
    public void mainScreenRegistersTokenWithServer() throws Exception {
        // Port 0 binds a free port, which port reports.
        StoreGcmServer server = new StoreGcmServer(0);
        try {
            mimenutab main = registerWith("http://127.0.0.1:" + server.port());
            // InstanceID keeps one token in preferences, so this is the token the service sent.
            String token = InstanceID.getInstance(app).getToken("GCM_SENDER_ID", "GCM", null);
            assertEquals("telepub", server.topic(token));
            assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SENT_TOKEN_TO_SERVER", false));
            assertTrue(main.sentTokenToServer);
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedPostIsRecordedAsNotSent() throws Exception {
        int closedPort;
        // A port that is bound and then released has nothing listening, so the service's POST
        // fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        mimenutab main = registerWith("http://127.0.0.1:" + closedPort);
        // The default of true means that only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SENT_TOKEN_TO_SERVER", true));
        assertFalse(main.sentTokenToServer);
    }

    @Test
    public void tokenRefreshStartsRegistrationAgain() {
        Intent refresh = serviceFor("com.google.android.gms.iid.InstanceID");
        // startCommand calls onStartCommand, which calls onTokenRefresh once.
        Robolectric.buildService(MyInstanceIDListenerService.class, refresh).create().startCommand(0, 1);
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pushMessageBecomesNotificationOpeningMainScreen() {
        // The listener passes the intent's extras on as the message data, with from as the sender.
        Intent message = serviceFor("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/telepub").putExtra("message", "Hola");
        Robolectric.buildService(MyGcmListenerService.class, message).create().startCommand(0, 1);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        assertEquals("Hola", shadowOf(shown).getContentText());
        assertEquals(mimenutab.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
