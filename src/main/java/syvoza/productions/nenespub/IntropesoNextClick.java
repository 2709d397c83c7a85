package syvoza.productions.nenespub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Stores the text introduced as the weight for the baby in preferences. Starts the activity that asks for the height.
 */
class IntropesoNextClick implements View.OnClickListener {

    final Intropeso intropeso;

    IntropesoNextClick(final Intropeso intropeso) {
        this.intropeso = intropeso;
    }

    /**
     * Empty text is not stored: the continue button is disabled and the screen stays. Any
     * non-empty text is stored unparsed under "intropeso".
     */
    public void onClick(View v) {

        if (intropeso.weightField.getText().toString().length() > 0) {
            final SharedPreferences.Editor ed = intropeso.preferences.edit();
            ed.putString("intropeso", intropeso.weightField.getText().toString());
            ed.commit();
            final Intent inte = new Intent(intropeso.getApplicationContext(), Introaltura.class);
            intropeso.startActivity(inte);
        } else { // Nothing has been added
            intropeso.continueButton.setEnabled(false);
        }
    }
}
