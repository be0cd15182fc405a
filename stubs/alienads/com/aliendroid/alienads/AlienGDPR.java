package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad SDK's consent form (the real SDK can't be had here): it only logs the call. */
public class AlienGDPR {
    private static final String TAG = "AlienAds";

    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
        Log.d(TAG, "loadGdpr " + selectAds + " childDirected=" + childDirected);
    }
}
