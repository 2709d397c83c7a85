/*
 * Positive button of a measure-delete dialog: deletes the row matching the selection held by the
 * parent's activity, then rebuilds the measure list for the child stored under nen.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;

import syvoza.productions.nens.MeasureAdapter;
import syvoza.productions.nens.Nene;

class MeasureDeleteConfirmListener implements DialogInterface.OnClickListener {
	MeasureDeleteConfirmListener(MeasureLongClickListener measureLongClickListener) {
		parent = measureLongClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
			
				// The measure is found by name, months and weeks.
				Nene measure = new Nene();
				measure.setName(parent.activity.selectedName);
				measure.setMonths(parent.activity.selectedMonths);
				measure.setWeeks(parent.activity.selectedWeeks);

				// Borrar la medicion
				parent.activity.dbHelper.deleteMeasure(measure);

				// Actualizar la pantalla
				MeasureAdapter ma = new MeasureAdapter(parent.activity.activity, 
						parent.activity.dbHelper.getMeasures(parent.activity.prefs.getString("nen", "-")));
				// A new adapter is set rather than refreshed, so the list shows the rows read
				// after the delete.
				parent.activity.medidasList.setAdapter(ma);
	}

	final MeasureLongClickListener parent;
}
