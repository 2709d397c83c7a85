/*
 * Back button of the warning IntroEdadNextListener shows when its test insert fails; clicking only
 * closes the dialog, leaving the user on IntroEdad.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;

class AgeWarningDismissListener implements DialogInterface.OnClickListener{

	AgeWarningDismissListener(IntroEdadNextListener introEdadNextListener) {
		parent = introEdadNextListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nada no hacer
	}
	
	final IntroEdadNextListener parent;

}
