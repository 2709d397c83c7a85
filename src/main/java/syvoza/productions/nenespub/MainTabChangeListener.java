package syvoza.productions.nenespub;

import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import syvoza.productions.nens.MeasureAdapter;
import syvoza.productions.nens.NeneAdapter;

/**
 * Reloads lists and child labels whenever the tab changes. It checks the current tab index and
 * ignores tabId.
 */
class MainTabChangeListener implements TabHost.OnTabChangeListener {
	
	MainTabChangeListener(mimenutab parent) {
		tabs = parent;
	}
	
	/**
	 * Every branch needs the nen key. After a confirmed delete has wiped preferences, no tab
	 * refreshes anything.
	 */
	@Override
	public void onTabChanged(String tabId) {
		// Si hacemos click en la primera tab
		if (tabs.tabHost.getCurrentTab() == 0) {
			
			// Si hay guardado algún niño
			if (tabs.prefs.contains("nen")) {
				// Cargar del adapter los valores
				tabs.nenesAdapter =
						new NeneAdapter(tabs.activity, tabs.dbHelper.getNenes(tabs.prefs
								.getString("nen", "-")));
				// First tab: the child list is rebuilt from the database for the stored name.
				tabs.neneList.setAdapter(tabs.nenesAdapter);
			}
		}
		
		// Si hacemos click en la segunda tab
		if (tabs.tabHost.getCurrentTab() == 1) {
			
			// Si hay guardado algún niño
			if (tabs.prefs.contains("nen")) {
				
				// Cargar del adapter los valores
				tabs.medidasAdapter =
						new MeasureAdapter(tabs.activity, tabs.dbHelper.getMeasures(tabs.prefs
								.getString("nen", "-")));
				// Second tab: the stored child's measures are reloaded, then both labels and
				// images are refreshed.
				tabs.medidasList.setAdapter(tabs.medidasAdapter);
				
				// En el resto de layouts cambiar la informacón
				TextView nenLabel1 = (TextView) tabs.findViewById(R.id.txtneng);
				ImageView nenImage1 = (ImageView) tabs.findViewById(R.id.imgBorrar);
				TextView nenLabel2 = (TextView) tabs.findViewById(R.id.txtneng2);
				ImageView nenImage2 = (ImageView) tabs.findViewById(R.id.imgBorrar2);
				
				nenLabel1.setText(tabs.prefs.getString("nen", "--"));
				nenLabel2.setText(tabs.prefs.getString("nen", "--"));
				// The stop image stays unless sexe is exactly Mujer or Hombre.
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
			}
			
		}
		
		// Si hacemos click en la tercera tab
		if (tabs.tabHost.getCurrentTab() == 2) {
			// Si hay guardado algún niño
			if (tabs.prefs.contains("nen")) {
				// En todos los layouts cambiar la informacón
				TextView nenLabel1 = (TextView) tabs.findViewById(R.id.txtneng);
				// The third tab refreshes labels and images only and reloads no list.
				ImageView nenImage1 = (ImageView) tabs.findViewById(R.id.imgBorrar);
				TextView nenLabel2 = (TextView) tabs.findViewById(R.id.txtneng2);
				ImageView nenImage2 = (ImageView) tabs.findViewById(R.id.imgBorrar2);
				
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
			}
		}
	}
	
	final mimenutab tabs;
}
