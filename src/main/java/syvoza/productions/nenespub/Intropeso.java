/*
 * Sets up the weight step of the intro. It inflates intropeso, requests a banner ad and opens the
 * shared private preferences file. It then hands the weight field to a text watcher and the
 * continue and back buttons to click listeners, each constructed with this activity.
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

public class Intropeso extends AppCompatActivity {
	
	Button continueButton;
	Button backButton;
	EditText weightField;
	SharedPreferences preferences = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.intropeso);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
	   
	    weightField = (EditText) findViewById(R.id.txtintropeso);
	    continueButton = (Button) findViewById(R.id.btnsiguepeso);
	    backButton = (Button) findViewById(R.id.btnatraspeso);
	    
	    // Continue opens disabled, so IntropesoNextClick receives no taps until it is enabled;
	    // nothing in this class re-enables it.
	    continueButton.setEnabled(false);
	    
	    
	    weightField.addTextChangedListener(new WeightTextWatcher(this));
	    
	    
	    continueButton.setOnClickListener(new IntropesoNextClick(this));
	    backButton.setOnClickListener(new IntropesoCloseClick(this));
	   }
 	
 	

}
