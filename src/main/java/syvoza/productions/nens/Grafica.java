/*
 * Shows a chart of one child's measurements in a WebView. It reads the chart kind from the GENERO
 * extra, and the selected child, sex and unit from shared preferences. It builds comma lists of
 * ages and values from NeneDatabase and passes them, with the screen size in dp, as a query string
 * to a bundled HTML page with JavaScript enabled.
 */
package syvoza.productions.nens;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import syvoza.productions.nenespub.R;

public class Grafica extends Activity {

	/**
	 * Chart kind from the caller: 0 is height, 1 is weight and 2 is perimeter; any other value
	 * loads no page.
	 */
	public int genre;
	SharedPreferences prefs = null;

   /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grafica);
        Intent caller = getIntent();
        genre = caller.getIntExtra("GENERO", 0);
        
        // per poder assignar amplada i alçada
        Display display = getWindowManager().getDefaultDisplay();
        
        Point size = new Point();
        display.getSize(size);
        

        float density = getResources().getDisplayMetrics().density;
        // Pixels divided by density give dp, e.g. 1080 px at density 3.0 is 360.0.
        float dpWidth = size.x / density;
        float dpHeight = size.y / density;
        
        prefs = getSharedPreferences("syvoza.productions.nens", MODE_PRIVATE);
        WebView w = (WebView) findViewById(R.id.webView1);
        w.getSettings().setJavaScriptEnabled(true);
        
        String sexe;
        String med;
        NeneDatabase db = new NeneDatabase( this );
        // Any stored sex other than Hombre, including the default --, maps to M.
        if ( prefs.getString("sexe", "--" ).equals("Hombre") ) sexe = "H"; else sexe = "M";
        med = prefs.getString( "medicion" , "--");
        
        String mesos = getResources().getString( R.string.mes );
        // Closing here does not block the later list calls, since each NeneDatabase query method
        // opens the database again through getWritableDatabase.
        db.close();
        // creació de gràfica.
        if ( this.genre == 0 ) // gràfica d'alçada
        {
        	 // Ages and values come from the same measurements, both sorted by age, so the nth
        	 // entries pair up; the gr parameter is H for height, W for weight and C for
        	 // perimeter.
        	 String patx = db.getAgeList( prefs.getString( "nen" , "--" ) , "A");
        	 String paty = db.getValueList( prefs.getString( "nen" , "--" ) , "A");
        	 // cm selects index2.html; any other unit, including the default --, selects
        	 // index3.html.
        	 if ( med.equals("cm") ) w.loadUrl( "file:///android_asset/index2.html?wid=" + dpWidth + "&hei=" +
        			 	dpHeight + "&se=" + sexe + "&gr=H&patx=" + patx + "&paty=" + paty + "&med=" + mesos );
        	 else w.loadUrl( "file:///android_asset/index3.html?wid=" + dpWidth + "&hei=" +
     			 	dpHeight + "&se=" + sexe + "&gr=H&patx=" + patx + "&paty=" + paty + "&med=" + mesos );
        	}
        if ( this.genre == 1 ) // gràfica de pes
        {
       	 String patx = db.getAgeList( prefs.getString( "nen" , "--" ) , "P");
       	 String paty = db.getValueList( prefs.getString( "nen" , "--" ) , "P");
       	if ( med.equals("cm") ) w.loadUrl( "file:///android_asset/index2.html?wid=" + dpWidth + "&hei=" +
			 	dpHeight + "&se=" + sexe + "&gr=W&patx=" + patx + "&paty=" + paty + "&med=" + mesos );
      	 else w.loadUrl( "file:///android_asset/index3.html?wid=" + dpWidth + "&hei=" +
    			 	dpHeight + "&se=" + sexe + "&gr=W&patx=" + patx + "&paty=" + paty + "&med=" + mesos );
       	}
        if ( this.genre == 2 ) // gràfica de perímetre
        {
       	 String patx = db.getAgeList( prefs.getString( "nen" , "--" ) , "C");
       	 String paty = db.getValueList( prefs.getString( "nen" , "--" ) , "C");
       	if ( med.equals("cm") ) w.loadUrl( "file:///android_asset/index2.html?wid=" + dpWidth + "&hei=" +
			 	dpHeight + "&se=" + sexe + "&gr=C&patx=" + patx + "&paty=" + paty + "&med=" + mesos );
      	 else w.loadUrl( "file:///android_asset/index3.html?wid=" + dpWidth + "&hei=" +
    			 	dpHeight + "&se=" + sexe + "&gr=C&patx=" + patx + "&paty=" + paty + "&med=" + mesos );
       	}
        
        
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
