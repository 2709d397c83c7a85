/*
 * Click handler that picks centimetres on the Introsistema screen: checks cm, unchecks inch and
 * enables continue.
 */
package syvoza.productions.nenespub;

import android.view.View;

/**
 * Sets the cm option
 */
class IntroSistemaCmClick implements View.OnClickListener {

    final Introsistema introSistema;

    IntroSistemaCmClick(final Introsistema introSistema) {
        this.introSistema = introSistema;
    }

    public void onClick(View v) {
            introSistema.cmCheckBox.setChecked(true);
            // The save step writes "cm" only while this box is checked.
            introSistema.inchCheckBox.setChecked(false);
            introSistema.continueButton.setEnabled(true); // enable continue button
    }
}
