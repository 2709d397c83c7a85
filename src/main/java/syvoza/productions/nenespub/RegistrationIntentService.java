/*
 * Registers the device for GCM on the IntentService worker thread. onHandleIntent gets an instance
 * ID token, posts it with the first topic to a server through sendTokenToServer and postRequest,
 * then subscribes the token to every topic in TOPICS. Whether all three steps finished is stored
 * as SENT_TOKEN_TO_SERVER in the default preferences, and a local broadcast announces the end
 * either way.
 */
package syvoza.productions.nenespub;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RegistrationIntentService extends IntentService {
	

	/**
	 * Only the first entry is posted to the server, while subscribeToTopics subscribes to every
	 * entry.
	 */
	private static final String[] TOPICS = {"telepub"};

	/** Local broadcast sent once the outcome is recorded under SENT_TOKEN_TO_SERVER. */
	static final String REGISTRATION_COMPLETE = "registrationComplete";


	public RegistrationIntentService() {
		super("RegIntentService");
	}
	
	
	private void sendTokenToServer(String token) throws IOException
	{
		String topic=RegistrationIntentService.TOPICS[0];
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("user", token);
		params.put("topic", topic);
		
		// An IOException is printed and passed on, so onHandleIntent stores false.
		try {
			// The server's address is the GCM_SERVER setting of the default preferences.
			postRequest(PreferenceManager.getDefaultSharedPreferences(this)
					.getString("GCM_SERVER", "http://203.0.113.10") + "/storegcm.php", "POST", params);
		} catch (IOException e1) {
			e1.printStackTrace();
			throw e1;
		}
		
		
	}

	private void subscribeToTopics(String token) throws IOException {
		    GcmPubSub pubSub = GcmPubSub.getInstance(this);
		    for (String topic : TOPICS) {
		        // Each name is addressed under /topics/, so the single entry gives
		        // /topics/telepub.
		        pubSub.subscribe(token, "/topics/" + topic, null);
		    }
		}
	
	
	 /**
	  * Only the POST method sends anything; for any other method no connection is opened and 0 is
	  * returned. The body is form-encoded as u=<user>&t=<topic>, with the map values appended
	  * unchanged.
	  */
	 public int postRequest(String postURL, String requestMethod, Map<String, String> params) throws IOException
	    {
		 String paramsChain = "";
		 
		 if(requestMethod.equals("POST"))
		 {
			
			 URL  url = new URL(postURL);
			 HttpURLConnection httpCon = (HttpURLConnection) url.openConnection();
			
			 httpCon.setDoInput(true);
			 httpCon.setDoOutput(true);
			 httpCon.setUseCaches(false);
			 httpCon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			 
			 paramsChain+="&u="+params.get("user");
			 paramsChain+="&t="+params.get("topic");
			 
			 paramsChain=paramsChain.substring(1); //We get rid of the first '&'
			
			 
			 DataOutputStream writer = new DataOutputStream(httpCon.getOutputStream());
		     writer.writeBytes(paramsChain);
		     writer.flush();
		     writer.close();
		     
		     // Reading the status waits for the server's reply; the code is discarded, so any
		     // status still lets the method return 0.
		     httpCon.getResponseCode();
		    			
		 }
		
		 
		return 0;
	}

	
	
	@Override
	protected void onHandleIntent(Intent intent) {
		       SharedPreferences sharedPreferences =
		                PreferenceManager.getDefaultSharedPreferences(this);
		        String token = null;
		        try {
		            InstanceID instanceID = InstanceID.getInstance(this);
		            token = instanceID.getToken("GCM_SENDER_ID", "GCM", null); //We pass in the sender ID
		            // Order matters: if fetching, posting or subscribing throws, the later steps
		            // are skipped and the catch stores false.
		            sendTokenToServer(token);
		            subscribeToTopics(token);
		            // apply writes to disk asynchronously but updates the in-memory value at once,
		            // so receivers of the broadcast below read the new flag.
		            sharedPreferences.edit().putBoolean("SENT_TOKEN_TO_SERVER", true).apply();
		        } catch (Exception e) {
		            // Any exception from getting the token, posting it or subscribing records false.
		            sharedPreferences.edit().putBoolean("SENT_TOKEN_TO_SERVER", false).apply();
		        }
		        // Sent after both success and failure, so listeners must check
		        // SENT_TOKEN_TO_SERVER for the outcome.
		        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(REGISTRATION_COMPLETE));
		        
		    }

}
