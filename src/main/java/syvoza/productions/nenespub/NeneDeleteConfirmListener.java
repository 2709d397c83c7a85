package syvoza.productions.nenespub;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import syvoza.productions.nens.Nene;
import syvoza.productions.nens.NeneAdapter;

/**
 * Confirming the delete removes the child by name, wipes all preferences and returns to the first
 * tab.
 */
class NeneDeleteConfirmListener implements DialogInterface.OnClickListener {

	NeneDeleteConfirmListener(NeneLongClickListener neneLongClickListener) {
		parent = neneLongClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Preparar para enviar el nene a l'esborrada
		Nene nene = new Nene();
		// Only the name is set, and deleteNene receives a Nene whose other fields keep their
		// defaults.
		nene.setName(parent.tabs.selectedName);

		// Eseborrar de la base de dades
		parent.tabs.dbHelper.deleteNene(nene);

		// Cambiar a la vista donde solo se ha seleccionado el nombre
		// Reset de les variables globals
		SharedPreferences.Editor editor = parent.tabs.prefs.edit();
		editor.clear();
		editor.remove("nen");
		editor.remove("sexe");
		editor.remove("medicion");
		editor.commit();
		editor.clear();

		// Cargar el adapter de niños
		parent.tabs.nenesAdapter =
				new NeneAdapter(parent.tabs.activity, parent.tabs.dbHelper.getNenes(parent.tabs.prefs.getString("nen", "-")));
		// After the wipe there is no nen key, so getNenes is called with the fallback "-".
		parent.tabs.neneList.setAdapter(parent.tabs.nenesAdapter);

		// Hacer el reset de la primera pantalla
		TextView nenLabel1 = (TextView) parent.tabs.findViewById(R.id.txtneng);
		// Only the first tab's label and image are reset here.
		ImageView nenImage1 = (ImageView) parent.tabs.findViewById(R.id.imgBorrar);

		// Poner nombre por defecto
		nenLabel1.setText("----");
		nenImage1.setImageResource(R.drawable.stop);

		// Cargar la primera tab
		parent.tabs.tabHost.setCurrentTab(0);
	}

	final NeneLongClickListener parent;

}
