/*
 * Sets up the sex-choice step of the intro. It inflates introsex, requests a banner ad, opens the
 * shared private preferences file, and wires two image buttons, a back button and a continue
 * button to listeners built with this activity. The two check boxes start cleared and cannot be
 * tapped, so only code changes them, and continue starts disabled.
 */
package syvoza.productions.nenespub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Introsex extends AppCompatActivity {

	CheckBox boyCheckBox;
	CheckBox girlCheckBox;
	Button backButton;
	Button continueButton;
	ImageButton boyButton;
	ImageButton girlButton;

	SharedPreferences preferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.introsex);
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    
		preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
		
		boyButton = (ImageButton) findViewById(R.id.imgButtio);
		girlButton = (ImageButton) findViewById(R.id.imgButTia);
		
		boyCheckBox =(CheckBox) findViewById(R.id.chkchico);
		girlCheckBox = (CheckBox) findViewById(R.id.chkchica);
		
		backButton = (Button) findViewById(R.id.atrassexo);
		continueButton = (Button) findViewById(R.id.siguesexo);

		boyCheckBox.setChecked(false);
		girlCheckBox.setChecked(false);
		
		// With clicking off, taps on the check boxes do nothing; the image buttons take the user's
		// choice instead.
		boyCheckBox.setClickable(false);
		girlCheckBox.setClickable(false);
		
		// A disabled continue button delivers no clicks to IntroSexNextClick, and this class never
		// enables it.
		continueButton.setEnabled(false);

		
		backButton.setOnClickListener(new IntroSexCloseClick(this));
		continueButton.setOnClickListener(new IntroSexNextClick(this));
		
		boyButton.setOnClickListener(new IntroSexBoyClick(this));
		girlButton.setOnClickListener(new IntroSexGirlClick(this));

	

	}

	
	
}
