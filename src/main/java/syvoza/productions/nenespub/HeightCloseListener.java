package syvoza.productions.nenespub;

import android.view.View;

/**
 * Closes the height screen without saving anything.
 */
class HeightCloseListener implements View.OnClickListener{

	HeightCloseListener(Introaltura parent) {
		screen = parent;
	}

	@Override
	public void onClick(View v) {
		
		//El boto de tancar es directe
		screen.finish();
	}

	final Introaltura screen;

}
