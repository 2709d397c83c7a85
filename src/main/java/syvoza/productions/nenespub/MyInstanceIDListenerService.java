/*
 * On token refresh, starts RegistrationIntentService so the new token is fetched, posted and
 * subscribed.
 */
package syvoza.productions.nenespub;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {


	@Override
	public void onTokenRefresh() {
		Intent intent = new Intent(this, RegistrationIntentService.class);
		
		startService(intent);
	}

}
