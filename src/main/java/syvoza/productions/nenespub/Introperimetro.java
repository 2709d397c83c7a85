/*
 * Sets up the perimeter step of the intro. It inflates introperimetro, requests a banner ad and
 * opens the shared private preferences file. It then connects the perimeter field to a text
 * watcher, the save button to a save listener and the back button to a close listener, each built
 * with this activity.
 */
package syvoza.productions.nenespub;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Introperimetro extends AppCompatActivity {
	
	Button saveButton;
	Button backButton;
	EditText perimeterField;
	Activity activity;
	
	SharedPreferences preferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.introperimetro);
		
		// Stores this activity in a package-private field; onCreate does not read it again.
		activity=this;
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
	    
	    perimeterField = (EditText) findViewById(R.id.txtintroperimetre);
	    saveButton = (Button) findViewById(R.id.btnguardamedida);
	    backButton = (Button) findViewById(R.id.btnatrasperimetre);
	    
	    // Save starts disabled; a disabled button delivers no clicks to PerimeterSaveListener, and
	    // this class never enables it.
	    saveButton.setEnabled(false);
	    
	    perimeterField.addTextChangedListener(new PerimeterTextWatcher(this));
	    saveButton.setOnClickListener(new PerimeterSaveListener(this));
	    
	    
	    backButton.setOnClickListener(new PerimeterCloseListener(this));
	   }

	
}
