package syvoza.productions.nenespub;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the save button enabled only while the perimeter field holds text.
 */
class PerimeterTextWatcher implements TextWatcher {

	PerimeterTextWatcher(Introperimetro parent) {
		screen = parent;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Si es mayor solo a 0
		if (s.toString().length() > 0) {
			// Activar el boton
			screen.saveButton.setEnabled(true);
		} else {
			// Sino esta activo
			screen.saveButton.setEnabled(false);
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
			screen.saveButton.setEnabled(true);
		} else {
			// Sino esta activo
			screen.saveButton.setEnabled(false);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Si es mayor solo a 0
		if (s.toString().length() > 0) {
			// Activar el boton
			screen.saveButton.setEnabled(true);
		} else {
			// Sino esta activo
			screen.saveButton.setEnabled(false);
		}
	}

	final Introperimetro screen;

}
