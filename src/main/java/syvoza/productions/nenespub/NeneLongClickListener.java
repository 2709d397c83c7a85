package syvoza.productions.nenespub;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import syvoza.productions.nens.Nene;

/**
 * A long press on a child row asks whether to delete that child.
 */
class NeneLongClickListener implements AdapterView.OnItemLongClickListener {
	NeneLongClickListener(mimenutab parent) {
		tabs = parent;
	}

	/**
	 * Row 0 is the new-child entry and is skipped. The selection fields are filled before the
	 * dialog, so both of its buttons can read them.
	 */
	@Override
	public boolean onItemLongClick(final AdapterView parent, View v, int position, long id) {
		// Si hacemos long click en nuevo nene no hacer nada
		if (position != 0) {

			// Preparar todas les var necesarias para poder seguir en la segunda
			// tab
			// Recuperar que nene ha pulsado el usuario
			tabs.selectedName = ((Nene) parent.getItemAtPosition(position)).getName();

			// Recuperar los meses y las semanas del nene
			tabs.selectedMonths = ((Nene) parent.getItemAtPosition(position)).getMonths();
			tabs.selectedWeeks = ((Nene) parent.getItemAtPosition(position)).getWeeks();

			// Recuperear el genero del niño
			tabs.storedSex = ((Nene) parent.getItemAtPosition(position)).getSex();

			// Recuperear el estilo de medicions del niño
			tabs.storedMeasureUnit = ((Nene) parent.getItemAtPosition(position)).getMeasureUnit();

			// Avisar per si es vol borrar el nen
			String titulo = tabs.getResources().getString(R.string.avisoimportante);
			String cuerpo = tabs.getResources().getString(R.string.avisoborrarnene);

			new AlertDialog.Builder(tabs.activity).setTitle(titulo).setMessage(cuerpo)
					.setPositiveButton(R.string.entendido, new NeneDeleteConfirmListener(this))
					.setNegativeButton(R.string.volver, new NeneDeleteCancelListener(this))
					.setIcon(android.R.drawable.ic_dialog_alert).show();

		}
		// Returning true consumes the long press even on row 0, so no normal item click follows.
		return true;
	}

	final mimenutab tabs;
}
