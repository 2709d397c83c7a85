/*
 * Negative-button handler for the measure delete dialog that does nothing, so the dialog just
 * closes and the measure stays.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;

/**
 * Performs no operation when erasing stops.
 */
class MeasureDeleteCancelListener implements DialogInterface.OnClickListener {

    final MeasureLongClickListener listener;

    MeasureDeleteCancelListener(final MeasureLongClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // No operation
    }
}
