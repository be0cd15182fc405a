package com.aliendroid.alienads;

import android.util.Log;

/** Stand-in for the ad SDK's app-open ad (the real SDK can't be had here): it only logs the call. */
public class AlienOpenAds {
    private static final String TAG = "AlienAds";

    public static void LoadOpenAds(String idOpenAds, boolean loadAds, String selectOpen) {
        Log.d(TAG, "LoadOpenAds " + selectOpen + " " + idOpenAds + " load=" + loadAds);
    }
}
