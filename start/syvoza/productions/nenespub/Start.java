/*
 * Launches whatever activity the manifest names as the launcher, prints the visible texts of that
 * screen and of any showing dialog, and reports the activity it starts. It then draws the window
 * into a PNG. NATIVE graphics mode makes the drawing produce real pixels.
 */
package syvoza.productions.nenespub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches the manifest's launcher activity under Robolectric, prints the texts
 * the screen shows and the activity it starts, and writes a picture of it to target/start.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Taking the launch intent from the package manager follows whatever the manifest names,
        // with no class written here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Screen " + launcher.getName() + " shows:");
        printTexts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is printed only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog shows:");
            printTexts(dialog.getWindow().getDecorView());
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("It starts: " + (next == null ? "nothing" : next.getComponent().getClassName()));

        View root = screen.getWindow().getDecorView();
        // The size comes from the layout that setup performed; createBitmap throws if either side
        // is zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /**
     * Walks the views depth first and skips hidden subtrees and empty texts; buttons are
     * TextViews, so their labels print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
