package syvoza.productions.nenespub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import syvoza.productions.nens.Nene;

/**
 * Handles a tap in the child list. Row 0 starts a new child, and any other row selects that child
 * and opens the second tab.
 */
class NeneSelectListener implements AdapterView.OnItemClickListener {
	NeneSelectListener(mimenutab parent) {
		tabs = parent;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		// Si hacemos click en nuevo nene
		if (position == 0) {

			// Cargar intro
			Intent intent = new Intent(tabs.getApplicationContext(), IntroNom.class);
			// Row 0 is the new-child entry, not a Nene.
			tabs.startActivity(intent);

		} else {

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

			// Reset de les variables globals
			SharedPreferences.Editor editor = tabs.prefs.edit();
			// clear() makes this commit drop every stored key, not only the three removed below,
			// so earlier intro answers are erased too.
			editor.clear();
			editor.remove("nen");
			editor.remove("sexe");
			editor.remove("medicion");
			editor.commit();
			// On commit, clear() runs before the puts, so afterwards only nen, medicion and sexe
			// exist.
			editor.clear();
			editor.putString("nen", tabs.selectedName);
			editor.putString("medicion", tabs.storedMeasureUnit);
			editor.putString("sexe", tabs.storedSex);
			editor.commit();

			// Actualizar els textos i les imatges
			TextView nenLabel1 = (TextView) tabs.findViewById(R.id.txtneng);
			ImageView nenImage1 = (ImageView) tabs.findViewById(R.id.imgBorrar);
			TextView nenLabel2 = (TextView) tabs.findViewById(R.id.txtneng2);
			ImageView nenImage2 = (ImageView) tabs.findViewById(R.id.imgBorrar2);

			// Labels and images of both tabs are refreshed. The stop image stays unless sexe is
			// exactly Mujer or Hombre.
			nenLabel1.setText(tabs.prefs.getString("nen", "--"));
			nenLabel2.setText(tabs.prefs.getString("nen", "--"));
			nenImage1.setImageResource(R.drawable.stop);
			nenImage2.setImageResource(R.drawable.stop);

			if (tabs.prefs.getString("sexe", "-").equals("Mujer")) {
				nenImage1.setImageResource(R.drawable.tiatransparente50);
				nenImage2.setImageResource(R.drawable.tiatransparente50);
			}

			if (tabs.prefs.getString("sexe", "-").equals("Hombre")) {
				nenImage1.setImageResource(R.drawable.tiotransparente50);
				nenImage2.setImageResource(R.drawable.tiotransparente50);
			}

			// Cargar la segunda tab
			tabs.tabHost.setCurrentTab(1);
		}

	}

	final mimenutab tabs;

}
