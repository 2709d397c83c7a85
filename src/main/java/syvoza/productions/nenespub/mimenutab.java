package syvoza.productions.nenespub;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main screen. Allows access to nene's options, and also to measure them.
 *
 */
public class mimenutab extends Activity {

    /**
     * Identifies the extra to obtain the tab to open this activity into.
     */
    public static String tabIndexExtra;

    //Database object
    syvoza.productions.nens.NeneDatabase dbHelper;

    // Used for showing measures
    ListView medidasList;
    syvoza.productions.nens.MeasureAdapter medidasAdapter;

    // Used for showing nenes
    ListView neneList;
    syvoza.productions.nens.NeneAdapter nenesAdapter;

    // Used to access to graphic menus
    private ListView graficaList;
    private ArrayAdapter graficasAdapter;
    private String graficaNames []; // Array of graph names

    // General shared preferences
    SharedPreferences prefs;

    // Tab host container for the three tabs
    TabHost tabHost;

    String storedSex; // Sex of the selected nene
    String storedMeasureUnit; // Measure unit of the selected nene
    String selectedName; // Name for nene in selected measure
    int selectedMonths; // Months of the selected measure
    Activity activity; // Reference to current activity
    int selectedWeeks; // Weeks of the selected measure

    boolean sentTokenToServer; // Set to true if GCM token has been sent
    private BroadcastReceiver tokenReceiver; // Receives events when gcm is initiated

    /**
     * Builds the three tabs and, only when at least one nene exists, fills the lists and attaches
     * their item listeners; with none, onResume starts the introduction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mimenutab);

        // Get preferences
        prefs = getSharedPreferences("syvoza.productions.nens", MODE_PRIVATE);
        // Display the ad
        // Get adview from view
        final AdView adView = (AdView) this
                .findViewById(R.id.adView);

        // Request ad from google
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Load the ad
        adView.loadAd(adRequest);
        // Loaded before the adapters are built; the graphs tab lists these names in array order.
        graficaNames = this.getResources().getStringArray(R.array.menuGraficas);

        // Start the GCM registration; the receiver tracks whether the token was sent
        tokenReceiver = new TokenSentReceiver(this);
        // The receiver only records whether the token was sent; the registration service is
        // started on every creation of this screen.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);

        // Set activity
        activity = this;

        // setup() must run before addTab on a TabHost obtained by id, or adding the tabs fails.
        tabHost = (TabHost)findViewById(R.id.tabhost);
        tabHost.setup();

        // Create Tab Spec for new nene
        String tabSpecName = this.getResources().getString(R.string.tabNene);
        // Tab order fixes the indexes: 0 nenes, 1 measures, 2 graphs. The tab index extra refers
        // to these.
        TabHost.TabSpec spec = tabHost.newTabSpec(tabSpecName);
        spec.setContent(R.id.tabNenes);
        spec.setIndicator(tabSpecName);
        tabHost.addTab(spec);

        // Create Tab Spec for measures
        tabSpecName = this.getResources().getString(R.string.tabMedida);
        spec = tabHost.newTabSpec(tabSpecName);
        spec.setContent(R.id.tabMedidas);
        spec.setIndicator(tabSpecName);
        tabHost.addTab(spec);

        // Create tab spec for graphs
        tabSpecName = this.getResources().getString(R.string.tabGrafica);
        spec = tabHost.newTabSpec(tabSpecName);
        spec.setContent(R.id.tabGraficas);
        spec.setIndicator(tabSpecName);
        tabHost.addTab(spec);

        //Open the selected tab
        Integer intValue = (Integer)this.getIntent().getSerializableExtra(mimenutab.tabIndexExtra);
        // Without the extra the nenes tab (index 0) opens; any other integer is passed to
        // setCurrentTab as is.
        if(intValue!=null)
            tabHost.setCurrentTab(intValue.intValue());
        else
            tabHost.setCurrentTab(0);


        // Find the listviews
        neneList = (ListView) findViewById(R.id.listViewNene);
        medidasList = (ListView) findViewById(R.id.listMedidas);
        graficaList = (ListView) findViewById(R.id.listViewGrafica);

        // Highlight for long click
        neneList.setLongClickable(true);
        medidasList.setLongClickable(true);

        prefs = getSharedPreferences("syvoza.productions.nens", MODE_PRIVATE);
        // Open database
        dbHelper = new syvoza.productions.nens.NeneDatabase(this);

        // Check if there is any nene.
        int num = dbHelper.countNens();

        // With an empty database the lists get no adapters or item listeners, but the tab change
        // listener below is still set.
        if (num == 0) { // No nenes: onResume, which always follows, shows the introduction once
        } else { // There is at least a nene. This activity can be shown.
            // Both queries use the stored "nen" name, or "-" when none is stored yet.
            medidasAdapter = new syvoza.productions.nens.MeasureAdapter(this,
                    dbHelper.getMeasures(prefs.getString("nen", "-")));
            nenesAdapter = new syvoza.productions.nens.NeneAdapter(this,
                    dbHelper.getNenes(prefs.getString("nen", "-")));
            graficasAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, graficaNames);
            // Load the adapters into the view
            medidasList.setAdapter(medidasAdapter);
            neneList.setAdapter(nenesAdapter);
            graficaList.setAdapter(graficasAdapter);
            medidasList.setOnItemLongClickListener(new MeasureLongClickListener(this));
            medidasList.setOnItemClickListener(new NewMeasureClickListener(this));
            neneList.setOnItemClickListener(new NeneSelectListener(this));
            neneList.setOnItemLongClickListener(new NeneLongClickListener(this));
            graficaList.setOnItemClickListener(new GraphMenuClickListener(this));
        }
        // Add the callback
        tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
    }



    /**
     * Unregisters the token receiver.
     * */
    @Override
    protected void onPause() {
        // This runs on every pause, so the receiver must be registered again each time the screen
        // returns.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
        super.onPause();
    }

    /**
     * Common code when returning to activity.
     */
    @Override
    protected void onResume() {
        // Rebuilds both adapters on every return so nenes and measures added on other screens show
        // up. The count check repeats the one in onCreate, so an emptied database leads back to
        // the introduction.
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver,
                new IntentFilter(RegistrationIntentService.REGISTRATION_COMPLETE));
        prefs = getSharedPreferences("syvoza.productions.nens", MODE_PRIVATE);
        syvoza.productions.nens.NeneDatabase dbHelper = new syvoza.productions.nens.NeneDatabase(this);

        int num = dbHelper.countNens();

        if (num == 0) {
            Intent inte = new Intent(getApplicationContext(), IntroNom.class);
            startActivity(inte);

        } else {
            TextView txtneng = (TextView) findViewById(R.id.txtneng);
            ImageView imgBorrar = (ImageView) findViewById(R.id.imgBorrar);

            TextView txtneng2 = (TextView) findViewById(R.id.txtneng2);
            ImageView imgBorrar2 = (ImageView) findViewById(R.id.imgBorrar2);

            txtneng.setText(prefs.getString("nen", "--"));
            txtneng2.setText(prefs.getString("nen", "--"));

            //Reset images for boy/girl resources
            imgBorrar.setImageResource(R.drawable.stop);
            imgBorrar2.setImageResource(R.drawable.stop);

            // Both images first get the stop drawable, so any sex value other than the two stored
            // by the introduction keeps it.
            if (prefs.getString("sexe", "-").equals("Mujer")) {
                imgBorrar.setImageResource(R.drawable.tiatransparente50);
                imgBorrar2.setImageResource(R.drawable.tiatransparente50);
            }

            if (prefs.getString("sexe", "-").equals("Hombre")) {
                imgBorrar.setImageResource(R.drawable.tiotransparente50);
                imgBorrar2.setImageResource(R.drawable.tiotransparente50);
            }

            // Only measures and nenes are reloaded; the graphs list keeps the adapter from
            // onCreate.
            medidasAdapter = new syvoza.productions.nens.MeasureAdapter(this,
                    dbHelper.getMeasures(prefs.getString("nen", "-")));
            nenesAdapter = new syvoza.productions.nens.NeneAdapter(this,
                    dbHelper.getNenes(prefs.getString("nen", "-")));

            // Load the adapters into the view
            medidasList.setAdapter(medidasAdapter);
            neneList.setAdapter(nenesAdapter);

        }
    }

    /**
     * Shows the cookie policy dialog on the first run.
     */
    @Override
    public void onStart() {

        super.onStart();
        // The flag defaults to true, so the dialog appears on every start until isFirstRun is
        // stored as false in localPreferences.
        SharedPreferences localSettings = this.getSharedPreferences("localPreferences", MODE_PRIVATE);
        boolean isfirstrun =  localSettings.getBoolean("isFirstRun", Boolean.TRUE);
        if(isfirstrun){
            // Display the initial dialog
            new AlertDialog.Builder(this)
                    .setTitle("Politica Cookies")
                    .setMessage("En este sitio se usan identificadores de dispositivo para personalizar el contenido y los anuncios, con el fin de ofrecer funciones de medios sociales y para analizar el tráfico. Además, compartimos estos identificadores y otra información sobre su dispositivo con nuestros partners de medios sociales, de publicidad y de análisis web.")
                    .setPositiveButton("Cerrar", new FirstRunDismissListener(this, localSettings))
                    .show();

        }
    }

}
