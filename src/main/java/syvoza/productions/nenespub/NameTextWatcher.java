package syvoza.productions.nenespub;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the continue button enabled only while the name field holds text.
 */
class NameTextWatcher implements TextWatcher {
	NameTextWatcher(IntroNom parent) {
		screen = parent;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Si es mayor solo a 0
		if (s.toString().length() > 0) {
			// Activar el boton
			screen.continueButton.setEnabled(true);
		} else {
			// Sino esta activo
			screen.continueButton.setEnabled(false);
		}
	}

	/**
	 * This sees the text before the edit, so its result is overridden by the two later callbacks.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		// Si es mayor solo a 0
		if (s.toString().length() > 0) {
			// Activar el boton
			screen.continueButton.setEnabled(true);
		} else {
			// Sino esta activo
			screen.continueButton.setEnabled(false);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Si es mayor solo a 0
		if (s.toString().length() > 0) {
			// Activar el boton
			screen.continueButton.setEnabled(true);
		} else {
			// Sino esta activo
			screen.continueButton.setEnabled(false);
		}
	}

	final IntroNom screen;

}
