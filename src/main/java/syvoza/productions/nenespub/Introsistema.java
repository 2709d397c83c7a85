/*
 * Sets up the unit-system step of the intro, the cm or inch choice. It inflates introsistema,
 * requests a banner ad and opens the shared private preferences file. It then attaches listeners
 * built with this activity to the two unit image buttons and to the back and continue buttons. The
 * check boxes start cleared and unclickable, and continue starts disabled.
 */
package syvoza.productions.nenespub;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Introsistema extends AppCompatActivity {

	CheckBox cmCheckBox;
	CheckBox inchCheckBox;
	Activity activity;
	ImageButton inchButton;
	ImageButton cmButton;
	Button backButton;
	Button continueButton;
	SharedPreferences preferences = null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.introsistema);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
	    
	    activity =this;
	    
		cmButton = (ImageButton) findViewById(R.id.imgButCM);
		inchButton = (ImageButton) findViewById(R.id.imgButIN);
		
		cmCheckBox = (CheckBox) findViewById(R.id.chkCms);
		inchCheckBox = (CheckBox) findViewById(R.id.chkInch);
		
		// Both check boxes start cleared, and with clicking off they only show state set by code
		// while the image buttons take the taps.
		inchCheckBox.setChecked(false);
		cmCheckBox.setChecked(false);
		
		inchCheckBox.setClickable(false);
		cmCheckBox.setClickable(false);
		
		inchButton.setOnClickListener(new IntroSistemaInchClick(this));
		cmButton.setOnClickListener(new IntroSistemaCmClick(this));
		
		backButton = (Button) findViewById(R.id.button2);
		continueButton = (Button) findViewById(R.id.button3);
		
		// While disabled, continue passes no clicks to IntroSistemaSaveClick, and this class never
		// enables it.
		continueButton.setEnabled(false);
		
		backButton.setOnClickListener(new IntroSistemaCloseClick(this));
		continueButton.setOnClickListener(new IntroSistemaSaveClick(this));
		   
		}

	
	
	
}
