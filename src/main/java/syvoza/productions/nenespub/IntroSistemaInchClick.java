/*
 * Click handler that picks inches on the Introsistema screen: checks inch, unchecks cm and enables
 * continue.
 */
package syvoza.productions.nenespub;

import android.view.View;

/**
 * Sets the inches option
 */
class IntroSistemaInchClick implements View.OnClickListener {

    final Introsistema introSistema;

    IntroSistemaInchClick(final Introsistema introSistema) {
        this.introSistema = introSistema;
    }

    public void onClick(View v) {
            introSistema.inchCheckBox.setChecked(true);
            // With cm unchecked, the save step takes its else branch and stores "in".
            introSistema.cmCheckBox.setChecked(false);
            introSistema.continueButton.setEnabled(true); // enable continue button
    }
}
