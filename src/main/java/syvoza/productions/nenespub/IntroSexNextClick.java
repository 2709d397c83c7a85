package syvoza.productions.nenespub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Stores the sex for the baby and starts a new activity to ask for unit system
 */
class IntroSexNextClick implements View.OnClickListener {

    final Introsex introSex;

    IntroSexNextClick(final Introsex introSex) {
        this.introSex = introSex;
    }

    /**
     * Committed before the next screen starts, so it can read the value back. Only the girl box
     * decides; with it unchecked "Hombre" is stored.
     */
    public void onClick(View v) {

            SharedPreferences.Editor ed = introSex.preferences.edit();
            if (introSex.girlCheckBox.isChecked()) {
                ed.putString("sexe", "Mujer");
            } else {
                ed.putString("sexe", "Hombre");
            }

            ed.commit();

            Intent inte = new Intent(introSex.getApplicationContext(), Introsistema.class);
            introSex.startActivity(inte);
    }
}
