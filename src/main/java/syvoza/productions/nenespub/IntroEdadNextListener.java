package syvoza.productions.nenespub;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import syvoza.productions.nens.Nene;
import syvoza.productions.nens.NeneDatabase;

/**
 * 
 *         Listener class for the next button of the IntroEdad screen
 * 
 */
class IntroEdadNextListener implements View.OnClickListener {

	/**
	 * Object reference to Activity screen
	 */
	final IntroEdad screen;

	IntroEdadNextListener(IntroEdad pScreen) {
		screen = pScreen;
	}

	/**
	 * Saves the chosen month and week, then checks them with a trial insert. The user goes on to
	 * Intropeso only when the insert succeeds, and the trial row is deleted again.
	 */
	@Override
	public void onClick(View v) {

		// Verificar que los campos estan rellenos antes de seguir
		if (screen.monthSpinner.getSelectedItemPosition() != -1 && screen.weekSpinner.getSelectedItemPosition() != -1) {

			// Both values are committed before the Nene is built, because the Nene reads them back
			// from preferences, not from the spinners.
			SharedPreferences.Editor editor = screen.preferences.edit();
			editor.putString("intromes", screen.monthSpinner.getSelectedItem().toString());
			// Spinner entries must be integer text, since they are read back below with
			// Integer.parseInt.
			editor.putString("introsemana", screen.weekSpinner.getSelectedItem().toString());
			editor.commit();

			// Crear un objeto de nene con los valores introducidos

			Nene nuevoNene =
					new Nene(screen.preferences.getString("nen", "--"), screen.preferences.getString("sexe", "V"),
							Integer.parseInt(screen.preferences.getString("intromes", "55")), Integer.parseInt(screen.preferences
									.getString("introsemana", "6")), Float.parseFloat(screen.preferences.getString("introaltura", "60.5")),
							Float.parseFloat(screen.preferences.getString("intropeso", "4.5")), Float.parseFloat(screen.preferences
									.getString("introperimetro", "50.5")), screen.preferences.getString("medicion", "--"));

			// Abrir la base de datos para hacer test de la edad introducida, en
			// caso contrario no dejar seguir
			NeneDatabase mydb = new NeneDatabase(screen.activity);

			// Ejecutar el test mediante un insert
			long testId = mydb.insertMeasure(nuevoNene);

			// Comprobar si inserta bien en la base de datos
			if (testId < 0) {

				// The database is closed on both branches. A negative id is taken to mean the age
				// was rejected.
				mydb.close();

				// Avisar de que no se puede apuntar la medida con esa edad
				String titulo = screen.getResources().getString(R.string.avisoimportante);
				String cuerpo = screen.getResources().getString(R.string.revisamesedad);

				// The only button just closes the dialog, so the user stays here to change the
				// age.
				new AlertDialog.Builder(screen.activity).setTitle(titulo).setMessage(cuerpo)
						.setNegativeButton(R.string.volver, new AgeWarningDismissListener(this))
						.setIcon(android.R.drawable.ic_dialog_alert).show();

			} else {

				// Borrar la medida de test
				mydb.deleteMeasure(nuevoNene);

				// The trial row is removed before closing, so this check does not leave its
				// measure stored.
				mydb.close();

				// Cargar Intropeso si es correcto
				Intent intent = new Intent(screen.getApplicationContext(), Intropeso.class);
				screen.startActivity(intent);

			}

		} else {

			// Informar al usuario de que debe rellenar todos los campos para
			// seguir

			String titulo = screen.getResources().getString(R.string.avisoimportante);
			String cuerpo = screen.getResources().getString(R.string.sinblancos);

			// Reached when either spinner has no selection, which is position -1.
			new AlertDialog.Builder(screen.activity).setTitle(titulo).setMessage(cuerpo)
					.setNegativeButton(R.string.volver, new SpaceWarningDismissListener(this))
					.setIcon(android.R.drawable.ic_dialog_alert).show();

		}
	}
}
