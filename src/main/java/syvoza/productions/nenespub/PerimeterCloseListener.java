/*
 * Close button of the perimeter screen: finishes Introperimetro without storing the entered value.
 */
package syvoza.productions.nenespub;

import android.view.View;

class PerimeterCloseListener implements View.OnClickListener {

	PerimeterCloseListener(Introperimetro parent) {
		screen = parent;
	}

	@Override
	public void onClick(View v) {

		// El boto de tancar es directe
		screen.finish();
	}

	final Introperimetro screen;

}
