/*
 * Builds the age step of the intro. After inflating intro_edad it requests a banner ad, opens the
 * app's private preferences file, loads two string-array resources into the month and week
 * spinners, and attaches the next-button listener. The fields are package-private and the listener
 * is built with this activity, so it can reach the spinners and the preferences opened here.
 */
package syvoza.productions.nenespub;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Age step of the intro. The months and weeks spinners are filled here, and the next button is
 * handled by IntroEdadNextListener.
 */
public class IntroEdad extends AppCompatActivity {
	
	
	Spinner monthSpinner;
	Spinner weekSpinner;
	Button nextButton;
	Activity activity;
	
	SharedPreferences preferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every findViewById below depends on this layout being set first; run earlier, the
		// lookups would return null and loadAd or setAdapter would throw.
		setContentView(R.layout.intro_edad);
		
		activity=this;
		
		preferences = getSharedPreferences("syvoza.productions.nens", Context.MODE_PRIVATE);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		monthSpinner=(Spinner) findViewById(R.id.spinmeses);
		weekSpinner=(Spinner) findViewById(R.id.spinsemanas);
		nextButton=(Button) findViewById(R.id.btnsigueedad);
		
		 // Each spinner row is one entry of the resource array, in resource order, drawn with the
		 // platform dropdown item layout.
		 ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(
			        this, android.R.layout.simple_spinner_dropdown_item, 
			        getResources().getStringArray(R.array.meses_list)
			    );
		 
		monthSpinner.setAdapter(arrayAdapter1);
		
		ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(
			        this, android.R.layout.simple_spinner_dropdown_item, 
			        getResources().getStringArray(R.array.semanas_list)
			    );
		weekSpinner.setAdapter(arrayAdapter2);
		
		
		nextButton.setOnClickListener(new IntroEdadNextListener(this));
		
	}
}
