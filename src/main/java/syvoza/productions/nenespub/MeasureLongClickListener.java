/*
 * Long-click handler for the measure list that asks before a measure is deleted. It copies the
 * pressed item's name, months and weeks into mimenutab fields. It then shows an alert whose
 * positive button passes control to MeasureDeleteConfirmListener and whose negative button does
 * nothing.
 */
package syvoza.productions.nenespub;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listener to delete measures
 */
class MeasureLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    final mimenutab activity;

    MeasureLongClickListener(final mimenutab activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Position 0 opens no dialog, so the first row can never be picked for deletion.
        if (position != 0) {

            activity.selectedName = ((syvoza.productions.nens.Nene) parent.getItemAtPosition(position))
                    .getName();

            // The confirm listener works from these activity fields.
            activity.selectedMonths = ((syvoza.productions.nens.Nene) parent.getItemAtPosition(position))
                    .getMonths();

            activity.selectedWeeks = ((syvoza.productions.nens.Nene) parent.getItemAtPosition(position))
                    .getWeeks();

            String message2 = activity.getResources().getString(R.string.avisoimportante);
            String message = activity.getResources().getString(R.string.avisoborrarmedida);

            new AlertDialog.Builder(activity.activity)
                    .setTitle(message2)
                    .setMessage(message)
                    .setPositiveButton(R.string.entendido,
                            new MeasureDeleteConfirmListener(this))
                    .setNegativeButton(R.string.volver,
                            new MeasureDeleteCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
        // Returning true consumes the press even at position 0, so no ordinary item click fires
        // for it.
        return true;
    }
}
