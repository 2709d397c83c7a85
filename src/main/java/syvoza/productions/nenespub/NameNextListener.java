package syvoza.productions.nenespub;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Stores the name under nen and opens Introsex. An empty name disables the button instead.
 */
class NameNextListener implements View.OnClickListener {

	NameNextListener(IntroNom parent) {
		screen = parent;
	}

	@Override
	public void onClick(View v) {

		// Verificar que el campo está rellenado antes de seguir
		if (screen.nameField.getText().toString().length() > 0) {

			// Guardar la información en las preferencias
			SharedPreferences.Editor editor = screen.preferences.edit();
			editor.putString("nen", screen.nameField.getText().toString());
			editor.commit();

			// Lanzar la nueva actividad
			Intent intent = new Intent(screen.getApplicationContext(), Introsex.class);
			// Started for a result with request code 0.
			screen.startActivityForResult(intent, 0);

		} else {
			screen.continueButton.setEnabled(false);
		}
	}

	final IntroNom screen;

}
