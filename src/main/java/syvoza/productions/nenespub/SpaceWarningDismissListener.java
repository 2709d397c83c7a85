/*
 * Back button of the warning IntroEdadNextListener shows when a month or week spinner has no
 * selection; clicking only closes the dialog.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;

class SpaceWarningDismissListener implements DialogInterface.OnClickListener {

	SpaceWarningDismissListener(IntroEdadNextListener introEdadNextListener) {
		parent = introEdadNextListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nada no hacer
	}
	
	final IntroEdadNextListener parent;
}
