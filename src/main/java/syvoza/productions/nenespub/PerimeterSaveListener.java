/*
 * Save button of the last intro screen: stores the perimeter, builds a Nene from every value the
 * intro screens saved in preferences and inserts it. On success it returns to mimenutab on tab 1;
 * on failure it shows the age warning and stays.
 */
package syvoza.productions.nenespub;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import syvoza.productions.nens.Nene;
import syvoza.productions.nens.NeneDatabase;

class PerimeterSaveListener implements View.OnClickListener {

	PerimeterSaveListener(Introperimetro parent) {
		screen = parent;
	}

	@Override
	public void onClick(View v) {
		if (screen.perimeterField.getText().toString().length() > 0) {

			// Introducir el ultimo dato
			SharedPreferences.Editor editor = screen.preferences.edit();
			// This must be committed before the Nene is built, because the constructor arguments
			// read introperimetro back from preferences.
			editor.putString("introperimetro", screen.perimeterField.getText().toString());
			editor.commit();

			// Crea la medida que se cargara en la bbdd mediante un object

			Nene nuevoNene =
					new Nene(screen.preferences.getString("nen", "--"), screen.preferences.getString("sexe", "V"), Integer.parseInt(screen.preferences
							.getString("intromes", "1")), Integer.parseInt(screen.preferences.getString("introsemana", "1")), Float.parseFloat(screen.preferences
							.getString("introaltura", "60.5")), Float.parseFloat(screen.preferences.getString("intropeso", "4.5")), Float.parseFloat(screen.preferences
							.getString("introperimetro", "50.5")), screen.preferences.getString("medicion", "--"));

			NeneDatabase neneDatabase = new NeneDatabase(screen.activity);

			// Hacer la insercion con un objeto
			long insertId = neneDatabase.insertMeasure(nuevoNene);

			// Tancar la base de datos
			neneDatabase.close();

			// These are the same title and body strings IntroEdadNextListener uses for its age
			// warning.
			String titulo = screen.getResources().getString(R.string.avisoimportante);
			String cuerpo = screen.getResources().getString(R.string.revisamesedad);

			// A negative id means the insert failed: the warning dialog is shown and this screen stays.
			if (insertId < 0) {
				new AlertDialog.Builder(screen.activity).setTitle(titulo).setMessage(cuerpo).setNegativeButton(R.string.volver, new PerimeterWarningDismissListener(this))
						.setIcon(android.R.drawable.ic_dialog_alert).show();
				return;
			}

			Intent intent = new Intent(screen.getApplicationContext(), mimenutab.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, if mimenutab is already in the task, the activities
			// above it are finished and that instance receives the intent.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Passes tab index 1 under the key mimenutab.tabIndexExtra.
			intent.putExtra(mimenutab.tabIndexExtra, Integer.valueOf(1));
			screen.startActivity(intent);

		} else {
			// Empty text disables the button, and it stays disabled until PerimeterTextWatcher
			// sees text again.
			screen.saveButton.setEnabled(false);
			screen.perimeterField.setFocusable(true);
		}
	}

	final Introperimetro screen;

}
