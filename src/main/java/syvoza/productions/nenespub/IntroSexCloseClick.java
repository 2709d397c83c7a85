/*
 * Click handler that ends the Introsex activity through finish(), writing nothing to preferences.
 */
package syvoza.productions.nenespub;

import android.view.View;

/**
 * Finishes the activity.
 */
class IntroSexCloseClick implements View.OnClickListener {

    final Introsex introSex;

    IntroSexCloseClick(final Introsex introSex) {
        this.introSex = introSex;
    }

    public void onClick(View v) {
        introSex.finish();
    }
}
