/*
 * Click handler that selects the girl checkbox on the Introsex screen, clears the boy one and
 * enables continue.
 */
package syvoza.productions.nenespub;

import android.view.View;

/**
 * Checks the checkbox for girl
 */
class IntroSexGirlClick implements View.OnClickListener {

    final Introsex introSex;

    IntroSexGirlClick(final Introsex introSex) {
        this.introSex = introSex;
    }

    public void onClick(View v) {
            introSex.girlCheckBox.setChecked(true);
            // The next step tests only the girl box, so it must be cleared here.
            introSex.boyCheckBox.setChecked(false);
        introSex.continueButton.setEnabled(true); // Enable continue

    }
}
