package syvoza.productions.nenespub;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import syvoza.productions.nens.Grafica;

/**
 * Opens Grafica for positions 0 to 2 and passes the position as the GENERO extra. Other positions
 * do nothing.
 */
class GraphMenuClickListener implements AdapterView.OnItemClickListener {
	GraphMenuClickListener(mimenutab parent) {
		tabs = parent;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		// Si hacemos click en la primera grafica
		if (position == 0) {

			// Abrir la grafica
			Intent intent = new Intent(tabs.getApplicationContext(), Grafica.class);

			// GENERO is the list position as an int, so 0, 1 or 2.
			intent.putExtra("GENERO", position);

			tabs.startActivity(intent);
		}
		// Si hacemos click en la segunda grafica
		if (position == 1) {

			// Abrir la grafica
			Intent intent = new Intent(tabs.getApplicationContext(), Grafica.class);

			intent.putExtra("GENERO", position);

			tabs.startActivity(intent);
		}

		// Si hacemos click en la tercera grafica
		if (position == 2) {

			// Abrir la grafica
			Intent intent = new Intent(tabs.getApplicationContext(), Grafica.class);

			intent.putExtra("GENERO", position);

			tabs.startActivity(intent);
		}

	}

	final mimenutab tabs;
}
