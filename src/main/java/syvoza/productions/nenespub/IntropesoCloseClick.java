package syvoza.productions.nenespub;

import android.view.View;

/**
 * Closes the activity without storing any data.
 */
class IntropesoCloseClick implements View.OnClickListener {

    final Intropeso intropeso;

    IntropesoCloseClick(final Intropeso intropeso) {
        this.intropeso = intropeso;
    }

    /**
     * Leaves without writing to preferences; values saved earlier stay.
     */
    public void onClick(View v) {
        intropeso.finish();
    }
}
