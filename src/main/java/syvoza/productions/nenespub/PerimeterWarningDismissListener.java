/*
 * Back button of the warning PerimeterSaveListener shows when its insert fails; clicking only
 * closes the dialog, leaving the user on Introperimetro.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;

class PerimeterWarningDismissListener implements DialogInterface.OnClickListener {

	PerimeterWarningDismissListener(PerimeterSaveListener perimeterSaveListener) {
		parent = perimeterSaveListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nada no hacer
	}

	final PerimeterSaveListener parent;

}
