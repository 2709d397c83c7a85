/*
 * Sets up the name step of the intro: it inflates introname, requests a banner ad, opens the
 * shared private preferences file, clears the name field, and wires a text watcher and a
 * continue-button listener that are both given this activity.
 */
package syvoza.productions.nenespub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class IntroNom extends AppCompatActivity {
	
	
	Button continueButton;
	EditText nameField;
	
	SharedPreferences preferences = null;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.introname);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
		preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
		
		nameField = (EditText) findViewById(R.id.txtNombre);
		// The field is cleared before the watcher is attached, so this setText does not reach
		// NameTextWatcher.
		nameField.setText("");
		continueButton = (Button) findViewById(R.id.btnsiguenombre);
		
		nameField.addTextChangedListener(new NameTextWatcher(this));
		continueButton.setOnClickListener(new NameNextListener(this));
		
		// The button starts disabled, and nothing in this class enables it again.
		continueButton.setEnabled(false);
	

 	}

	

}
