/*
 * Negative button of the child-delete dialog from NeneLongClickListener: instead of deleting, it
 * selects the long-pressed child, as a normal tap in NeneSelectListener does. It replaces the
 * preferences with the child's name, unit and sex, refreshes the name labels and icons on both
 * tabs and switches to tab 1.
 */
package syvoza.productions.nenespub;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

class NeneDeleteCancelListener implements DialogInterface.OnClickListener {

	NeneDeleteCancelListener(NeneLongClickListener neneLongClickListener) {
		parent = neneLongClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reset de les variables globals
		SharedPreferences.Editor editor = parent.tabs.prefs.edit();
		// Whatever the call order, clear() is applied first on commit, so this commit empties
		// every key in the file, not only the three removed ones.
		editor.clear();
		editor.remove("nen");
		editor.remove("sexe");
		editor.remove("medicion");
		editor.commit();
		editor.clear();
		// These values come from tabs fields that NeneLongClickListener filled before showing the
		// dialog.
		editor.putString("nen", parent.tabs.selectedName);
		editor.putString("medicion", parent.tabs.storedMeasureUnit);
		editor.putString("sexe", parent.tabs.storedSex);
		editor.commit();

		// Actualizar els textos i les imatges
		TextView nenLabel1 = (TextView) parent.tabs.findViewById(R.id.txtneng);
		ImageView nenImage1 = (ImageView) parent.tabs.findViewById(R.id.imgBorrar);
		TextView nenLabel2 = (TextView) parent.tabs.findViewById(R.id.txtneng2);
		ImageView nenImage2 = (ImageView) parent.tabs.findViewById(R.id.imgBorrar2);

		nenLabel1.setText(parent.tabs.prefs.getString("nen", "--"));
		nenLabel2.setText(parent.tabs.prefs.getString("nen", "--"));
		// The stop image is the default and stays when sexe is neither "Mujer" nor "Hombre".
		nenImage1.setImageResource(R.drawable.stop);
		nenImage2.setImageResource(R.drawable.stop);

		if (parent.tabs.prefs.getString("sexe", "-").equals("Mujer")) {
			nenImage1.setImageResource(R.drawable.tiatransparente50);
			nenImage2.setImageResource(R.drawable.tiatransparente50);
		}

		if (parent.tabs.prefs.getString("sexe", "-").equals("Hombre")) {
			nenImage1.setImageResource(R.drawable.tiotransparente50);
			nenImage2.setImageResource(R.drawable.tiotransparente50);
		}

		// Cargar la segunda tab
		parent.tabs.tabHost.setCurrentTab(1);
	}

	final NeneLongClickListener parent;

}
