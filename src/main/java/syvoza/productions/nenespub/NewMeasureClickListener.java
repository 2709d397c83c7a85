package syvoza.productions.nenespub;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * To listen for the menu clicks that open the IntroEdad screen.
 */
class NewMeasureClickListener implements AdapterView.OnItemClickListener {
	NewMeasureClickListener(mimenutab parent) {
		tabs = parent;
	}

	/**
	 * Only the first entry acts. Clicks on any other position are ignored.
	 */
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		// Si hacemos click en introduccion inicial
		if (position == 0) {

			// Cargar intro
			Intent intent = new Intent(tabs.getApplicationContext(), IntroEdad.class);
			// Opens IntroEdad to record a new measure.
			tabs.startActivity(intent);
		}
	}

	final mimenutab tabs;
}
