/*
 * Click handler that closes the Introsistema activity through finish(), saving neither the unit
 * nor any nene.
 */
package syvoza.productions.nenespub;

import android.view.View;

/**
 * Closes the activity.
 */
class IntroSistemaCloseClick implements View.OnClickListener {

    final Introsistema introSistema;

    IntroSistemaCloseClick(final Introsistema introSistema) {
        this.introSistema = introSistema;
    }

    public void onClick(View v) {
        introSistema.finish();
    }
}
