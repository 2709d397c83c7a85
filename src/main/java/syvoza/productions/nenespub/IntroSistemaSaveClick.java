/*
 * Finishes the introduction by saving the chosen unit, inserting a nene built from stored
 * preferences, adding its first measure and opening mimenutab. The unit is committed first because
 * the nene's fields are read back from those same preferences. If insertNene returns a negative
 * result, the database is closed and a cancellable message dialog is shown, and the screen stays
 * open.
 */
package syvoza.productions.nenespub;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Stores the measurement system and introduction data to persistent storage.
 */
class IntroSistemaSaveClick implements View.OnClickListener {

    final Introsistema introSistema;

    IntroSistemaSaveClick(Introsistema introSistema){
        this.introSistema = introSistema;
    }

    public void onClick(View v) {
        SharedPreferences.Editor ed = introSistema.preferences.edit();

        // Only the cm box is tested, so any other state, including neither box checked, stores
        // "in".
        if (introSistema.cmCheckBox.isChecked()) {
            ed.putString("medicion", "cm");
        } else {
            ed.putString("medicion", "in");
        }

        ed.commit();

        syvoza.productions.nens.Nene nene = new syvoza.productions.nens.Nene();
        syvoza.productions.nens.NeneDatabase dbHelper = new syvoza.productions.nens.NeneDatabase(introSistema.activity);
        // Verify number of nenes in the database
        int num = dbHelper.countNens();

        // On an empty database, a record named "0" is inserted before the real one.
        if (num == 0) {
            nene.setName("0");
            nene.setSex(introSistema.preferences.getString("sexe", "--"));
            nene.setMeasureUnit(introSistema.preferences.getString("medicion", "--"));
            dbHelper.insertNene(nene);
        }

        // The same Nene object is reused, and its fields are overwritten with the stored name, sex
        // and unit.
        nene.setName(introSistema.preferences.getString("nen", "--"));
        nene.setSex(introSistema.preferences.getString("sexe", "--"));
        nene.setMeasureUnit(introSistema.preferences.getString("medicion", "--"));

        if (dbHelper.insertNene(nene) < 0) {
            dbHelper.close();
            String message = introSistema.getResources().getString(R.string.revisausuario);
            ProgressDialog progressDialog = new ProgressDialog(introSistema.activity);
            progressDialog.setMessage(message); // Setting Message
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true); // Progress Dialog can be cancelled with back button
            progressDialog.show(); // Display Progress Dialog

        } else {

            dbHelper.insertMeasure(new syvoza.productions.nens.Nene(introSistema.preferences.getString("nen", "--"),
                    introSistema.preferences.getString("sexe", "V"),
                    25,
                    4,
                    1000f,
                    1000f,
                    1000f,
                    introSistema.preferences.getString("medicion", "--")));

            dbHelper.close();

            Intent inte = new Intent(introSistema.getApplicationContext(), mimenutab.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing mimenutab in the task is brought forward
            // and the activities above it are closed.
            inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            introSistema.startActivity(inte);
        }
    }
}
