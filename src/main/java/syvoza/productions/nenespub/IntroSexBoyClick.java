/*
 * Click handler that selects the boy checkbox on the Introsex screen, clears the girl one and
 * enables continue.
 */
package syvoza.productions.nenespub;

import android.view.View;

/**
 * Checks the checkbox for boy
 */
class IntroSexBoyClick implements View.OnClickListener {

    final Introsex introSex;

    IntroSexBoyClick(final Introsex introSex) {
        this.introSex = introSex;
    }

    public void onClick(View v) {
            introSex.boyCheckBox.setChecked(true);
            // Clearing the girl box keeps a single sex chosen.
            introSex.girlCheckBox.setChecked(false);
            introSex.continueButton.setEnabled(true); // Enable continue

    }
}
