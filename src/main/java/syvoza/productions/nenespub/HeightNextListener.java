/*
 * Next button of the height screen: non-empty text is stored under introaltura and Introperimetro
 * is opened; empty text disables the button instead.
 */
package syvoza.productions.nenespub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class HeightNextListener implements View.OnClickListener{

	HeightNextListener(Introaltura parent) {
		screen = parent;
	}

	@Override
	public void onClick(View v) {
		if (screen.heightField.getText().toString().length() > 0) {
			
			SharedPreferences.Editor editor = screen.preferences.edit();
			// The text is stored unparsed; IntroEdadNextListener and PerimeterSaveListener later
			// read it back with Float.parseFloat, using "60.5" when the key is absent.
			editor.putString("introaltura", screen.heightField.getText().toString());
			editor.commit();

			// Cargar la nueva intro
			Intent intent = new Intent(screen.getApplicationContext(), Introperimetro.class);
			screen.startActivity(intent);
		} else {
			screen.continueButton.setEnabled(false);
		}
	}

	final Introaltura screen;

}
