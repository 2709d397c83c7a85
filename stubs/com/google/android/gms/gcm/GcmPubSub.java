// Stand-in for Play services' topic subscriptions: keeps the topics each token is subscribed to
// in the app's preferences.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {

    private final SharedPreferences store;

    private GcmPubSub(Context context) {
        store = context.getSharedPreferences("com.google.android.gms.gcm", Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    public void subscribe(String token, String topic, Bundle extras) {
        Set<String> topics = new HashSet<String>(store.getStringSet(token, new HashSet<String>()));
        topics.add(topic);
        store.edit().putStringSet(token, topics).commit();
    }
}
