/*
 * Drives the baby and measure screens end to end under Robolectric. Each screen is built from the
 * intent the previous screen started, and the tests assert screen text, list rows and database
 * rows. The static helpers are package-visible so that ChartsTest can reuse next and tap. Each
 * test seeds data through store, builds the main tab activity, then taps or long-presses list rows
 * and presses dialog buttons, checking the database and the reloaded lists after each step.
 */
package syvoza.productions.nenespub;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import syvoza.productions.nens.Nene;
import syvoza.productions.nens.NeneDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BabiesAndMeasuresTest {

    /**
     * A new instance for each test, opened on the application Robolectric builds for that test;
     * the activities work on the same rows, which the assertions rely on.
     */
    private final NeneDatabase db = new NeneDatabase(RuntimeEnvironment.getApplication());

    /** Builds the one activity that was started, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes one recorded start; the next call must find none, so a screen that starts two
        // activities fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Passing the same intent lets its extras reach the new activity; setup takes it through
        // create, start and resume before the test touches its views.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * performClick runs the view's click listener at once on the test thread; for example,
     * IntroSexBoyClick checks its box and enables Continue.
     */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * setText notifies any attached text watchers, which is how the name check sees the button
     * turn off again once the text is empty.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A null convertView makes the adapter build a fresh row for the position, whatever rows the
     * list has laid out.
     */
    static View row(mimenutab main, int listId, int position) {
        ListView list = main.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    static String rowText(mimenutab main, int listId, int position, int textId) {
        return ((TextView) row(main, listId, position).findViewById(textId)).getText().toString();
    }

    static void tap(mimenutab main, int listId, int position) {
        ListView list = main.findViewById(listId);
        list.performItemClick(row(main, listId, position), position, position);
    }

    /**
     * When the listener shows no dialog, this returns the dialog seen before, which tests detect
     * with assertSame.
     */
    static AlertDialog longPress(mimenutab main, int listId, int position) {
        ListView list = main.findViewById(listId);
        list.getOnItemLongClickListener().onItemLongClick(list, row(main, listId, position), position, position);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling runs the work the click posted, so the dialog's listener, such as
     * MeasureDeleteConfirmListener, has finished before the caller asserts.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int drawable(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Runs the introduction from the name screen; returns the unit screen after its Continue. */
    static Introsistema introduce(IntroNom name, String baby, int sexButton, int unitButton) {
        type(name, R.id.txtNombre, baby);
        click(name, R.id.btnsiguenombre);
        Introsex sex = next(name, Introsex.class);
        click(sex, sexButton);
        click(sex, R.id.siguesexo);
        Introsistema unit = next(sex, Introsistema.class);
        click(unit, unitButton);
        click(unit, R.id.button3);
        return unit;
    }

    /**
     * Each measure's three values are 50, 3 and 30 plus the months, so 25 months stores 75, 28 and
     * 55. Tests pass 25 first; it sorts to the list's top row, which opens the age screen on tap
     * and shows no dialog on long press.
     */
    private void store(String name, String sex, String unit, int... ages) {
        db.insertNene(new Nene(name, sex, 0, 0, 0, 0, 0, unit));
        for (int months : ages) {
            db.insertMeasure(new Nene(name, sex, months, 0, 50 + months, 3 + months, 30 + months, unit));
        }
    }

    /**
     * Rows come back highest months first: with 2, 25, 1 and 26 inserted, index 1 is the 25-month
     * row.
     */
    private List<Nene> measures(String name) {
        return db.getMeasures(name);
    }

    /**
     * An empty database makes the main screen open the name screen at once. Entering the same name
     * again with another sex and unit starts nothing, shows the check-user message and stores no
     * third row.
     */
    @Test
    public void addBabyThroughIntroduction() {
        IntroNom name = next(Robolectric.buildActivity(mimenutab.class).setup().get(), IntroNom.class);
        assertFalse(name.findViewById(R.id.btnsiguenombre).isEnabled());
        type(name, R.id.txtNombre, "x");
        type(name, R.id.txtNombre, "");
        assertFalse(name.findViewById(R.id.btnsiguenombre).isEnabled());

        mimenutab main = next(introduce(name, "Ana", R.id.imgButTia, R.id.imgButCM), mimenutab.class);
        assertEquals("Ana", text(main, R.id.txtneng));
        assertEquals(R.drawable.tiatransparente50, drawable(main, R.id.imgBorrar));
        assertEquals("ANA", rowText(main, R.id.listViewNene, 1, R.id.txtdatosnene));
        assertEquals(1, ((ListView) main.findViewById(R.id.listMedidas)).getCount());
        assertEquals(main.getString(R.string.addunomas), rowText(main, R.id.listMedidas, 0, R.id.txtfecha));
        assertEquals(2, db.countNens());
        assertEquals("cm", ((Nene) db.getNenes("-").get(1)).getMeasureUnit());

        tap(main, R.id.listViewNene, 0);
        Introsistema again = introduce(next(main, IntroNom.class), "Ana", R.id.imgButtio, R.id.imgButIN);
        assertNull(shadowOf(again).getNextStartedActivity());
        ProgressDialog message = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        assertEquals(again.getString(R.string.revisausuario), shadowOf(message).getMessage());
        assertEquals(2, db.countNens());
    }

    /**
     * Tapping row 2 selects the third stored baby. Both tab headers show it, tab 1 opens, its two
     * measures are listed, and its unit goes into the medicion preference.
     */
    @Test
    public void selectBabyFromBabiesTab() {
        store("0", "Hombre", "cm");
        store("ana", "Mujer", "cm", 25);
        store("pau", "Hombre", "in", 25, 3);
        mimenutab main = Robolectric.buildActivity(mimenutab.class).setup().get();

        tap(main, R.id.listViewNene, 2);

        assertEquals("pau", text(main, R.id.txtneng));
        assertEquals("pau", text(main, R.id.txtneng2));
        assertEquals(R.drawable.tiotransparente50, drawable(main, R.id.imgBorrar2));
        assertEquals(1, main.tabHost.getCurrentTab());
        assertEquals(2, ((ListView) main.findViewById(R.id.listMedidas)).getCount());
        assertEquals("in", main.prefs.getString("medicion", null));
    }

    /**
     * Confirming deletes the baby and its measures, keeps the other baby's, and clears the
     * selection. Cancelling on the remaining baby selects it instead.
     */
    @Test
    public void deleteBabyOrSelectItInstead() {
        store("0", "Hombre", "cm");
        store("ana", "Mujer", "cm", 25, 1);
        store("pau", "Hombre", "in", 25);
        mimenutab main = Robolectric.buildActivity(mimenutab.class).setup().get();

        assertSame(ShadowAlertDialog.getLatestAlertDialog(), longPress(main, R.id.listViewNene, 0));
        press(longPress(main, R.id.listViewNene, 1), DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, db.countNens());
        assertTrue(measures("ana").isEmpty());
        assertEquals(1, measures("pau").size());
        assertEquals(2, ((ListView) main.findViewById(R.id.listViewNene)).getCount());
        assertEquals("----", text(main, R.id.txtneng));
        assertFalse(main.prefs.contains("nen"));

        press(longPress(main, R.id.listViewNene, 1), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, db.countNens());
        assertEquals("pau", text(main, R.id.txtneng));
        assertEquals(R.drawable.tiotransparente50, drawable(main, R.id.imgBorrar));
        assertEquals(1, main.tabHost.getCurrentTab());
    }

    /**
     * Spinner index equals the value. Month 2 with week 0 matches a stored measure, so an alert
     * shows and nothing starts. Saving month 4, week 2 lands on tab 1, and a second save from the
     * old perimeter screen is refused.
     */
    @Test
    public void addMeasureForSelectedBaby() {
        store("0", "Hombre", "cm");
        store("ana", "Mujer", "cm", 25, 2);
        store("pau", "Hombre", "cm", 25);
        mimenutab main = Robolectric.buildActivity(mimenutab.class).setup().get();
        tap(main, R.id.listViewNene, 1);

        tap(main, R.id.listMedidas, 0);
        IntroEdad age = next(main, IntroEdad.class);
        age.monthSpinner.setSelection(2);
        click(age, R.id.btnsigueedad);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(age.getString(R.string.revisamesedad),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(age).getNextStartedActivity());

        age.monthSpinner.setSelection(4);
        age.weekSpinner.setSelection(2);
        click(age, R.id.btnsigueedad);
        Intropeso weight = next(age, Intropeso.class);
        assertFalse(weight.findViewById(R.id.btnsiguepeso).isEnabled());
        type(weight, R.id.txtintropeso, "6.5");
        click(weight, R.id.btnsiguepeso);
        Introaltura height = next(weight, Introaltura.class);
        type(height, R.id.txtintroaltura, "64");
        click(height, R.id.btnsiguealtura);
        Introperimetro perimeter = next(height, Introperimetro.class);
        assertFalse(perimeter.findViewById(R.id.btnguardamedida).isEnabled());
        type(perimeter, R.id.txtintroperimetre, "41.5");
        click(perimeter, R.id.btnguardamedida);

        main = next(perimeter, mimenutab.class);
        assertEquals(1, main.tabHost.getCurrentTab());
        click(perimeter, R.id.btnguardamedida);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(perimeter).getNextStartedActivity());
        Nene stored = measures("ana").get(1);
        assertEquals(4, stored.getMonths());
        assertEquals(2, stored.getWeeks());
        assertEquals(6.5f, stored.getWeight(), 0);
        assertEquals(64f, stored.getHeight(), 0);
        assertEquals(41.5f, stored.getPerimeter(), 0);
        assertEquals(1, measures("pau").size());
        assertEquals(3, ((ListView) main.findViewById(R.id.listMedidas)).getCount());
        assertTrue(rowText(main, R.id.listMedidas, 1, R.id.txtdatos).contains("41.5"));
    }

    /**
     * With rows ordered 25, 2 and 1 months, confirming on row 1 removes the 2-month measure, and
     * the reloaded adapter shows two rows.
     */
    @Test
    public void deleteMeasureOnlyWhenConfirmed() {
        store("0", "Hombre", "cm");
        store("ana", "Mujer", "cm", 25, 1, 2);
        mimenutab main = Robolectric.buildActivity(mimenutab.class).setup().get();
        tap(main, R.id.listViewNene, 1);

        assertSame(ShadowAlertDialog.getLatestAlertDialog(), longPress(main, R.id.listMedidas, 0));
        press(longPress(main, R.id.listMedidas, 1), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, measures("ana").size());

        press(longPress(main, R.id.listMedidas, 1), DialogInterface.BUTTON_POSITIVE);
        List<Nene> left = measures("ana");
        assertEquals(2, left.size());
        assertEquals(25, left.get(0).getMonths());
        assertEquals(1, left.get(1).getMonths());
        assertEquals(2, ((ListView) main.findViewById(R.id.listMedidas)).getCount());
    }

    /**
     * Ages come in ascending order without the 25- and 26-month rows; age is months plus weeks
     * over four, so 1 month 3 weeks gives 1.75. A, P and C pick the fifth, sixth and seventh
     * constructor values.
     */
    @Test
    public void chartListsAreOrderedByAgeWithoutPlaceholder() {
        db.insertMeasure(new Nene("ana", "Mujer", 2, 0, 58f, 5f, 39f, "cm"));
        db.insertMeasure(new Nene("ana", "Mujer", 25, 4, 1000f, 1000f, 1000f, "cm"));
        db.insertMeasure(new Nene("ana", "Mujer", 1, 3, 55f, 4f, 37f, "cm"));
        db.insertMeasure(new Nene("ana", "Mujer", 26, 0, 90f, 13f, 48f, "cm"));

        assertEquals(25, measures("ana").get(1).getMonths());
        assertEquals("1.75,2.0", db.getAgeList("ana", "A"));
        assertEquals("55.0,58.0", db.getValueList("ana", "A"));
        assertEquals("4.0,5.0", db.getValueList("ana", "P"));
        assertEquals("37.0,39.0", db.getValueList("ana", "C"));
    }
}
