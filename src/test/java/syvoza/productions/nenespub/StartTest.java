/*
 * Checks the first start with an empty database: the main screen opens the name screen and shows a
 * notice dialog. While the notice stays unaccepted, each restart shows a new one; after its
 * positive button is pressed, a restart shows none.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartOpensIntroductionAndCookieNoticeShowsUntilClosed() {
        ActivityController<mimenutab> main = Robolectric.buildActivity(mimenutab.class).setup();

        assertEquals(IntroNom.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());

        // Stopping and starting again without a resume is enough for a new notice to appear.
        main.pause().stop().start();
        assertNotSame(notice, ShadowDialog.getLatestDialog());
        notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is still the accepted one and is hidden, so no new notice was made.
        main.stop().start();
        assertSame(notice, ShadowDialog.getLatestDialog());
        assertFalse(notice.isShowing());
    }
}
