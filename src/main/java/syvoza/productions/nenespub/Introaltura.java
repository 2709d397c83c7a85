/*
 * Sets up the height step of the intro. It inflates introaltura, opens the shared private
 * preferences file and requests a banner ad. It then wires the height field and the continue and
 * back buttons to listeners that each receive this activity, so they can reach these
 * package-private fields.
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

public class Introaltura extends AppCompatActivity {
	
	Button continueButton;
	Button backButton;
	EditText heightField;
	
	SharedPreferences preferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.introaltura);
		
		preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    heightField = (EditText) findViewById(R.id.txtintroaltura);
	    continueButton = (Button) findViewById(R.id.btnsiguealtura);
	    backButton = (Button) findViewById(R.id.btnatrasaltura);
	    
	    // Continue is switched off before the watcher is attached, so the screen always opens with
	    // it disabled; nothing in this class turns it back on.
	    continueButton.setEnabled(false);
	    
	    heightField.addTextChangedListener(new HeightTextWatcher(this));
	    continueButton.setOnClickListener(new HeightNextListener(this));
	    backButton.setOnClickListener(new HeightCloseListener(this));
	   }

	
}
