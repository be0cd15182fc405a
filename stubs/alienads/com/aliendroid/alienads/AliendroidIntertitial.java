/*
 * Load and Show calls log their method name, then the unit and backup unit; only the AdMob pair
 * adds keywords. PrivacyActivityTest matches on those name prefixes.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad SDK's interstitials (the real SDK can't be had here): each call only logs. */
public class AliendroidIntertitial {
    private static final String TAG = "AlienAds";

    public static void LoadIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.d(TAG, "LoadIntertitialAdmob " + idIntertitial + " " + idBackupIntertitial + " keywords "
                + String.join(",", keyword1, keyword2, keyword3, keyword4, keyword5));
    }

    public static void LoadIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialGoogleAds " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void LoadIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialFAN " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialApplovinDis " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialApplovinMax " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void LoadIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialIron " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void LoadIntertitialStartApp(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialStartApp " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void LoadIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
        Log.d(TAG, "LoadIntertitialUnity " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval, String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        Log.d(TAG, "ShowIntertitialAdmob " + idIntertitial + " " + idBackupIntertitial + " keywords "
                + String.join(",", keyword1, keyword2, keyword3, keyword4, keyword5));
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialGoogleAds " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialFAN " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialApplovinDis " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialApplovinMax " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialIron " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialSartApp " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialMopub " + idIntertitial + " " + idBackupIntertitial);
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial, int interval) {
        Log.d(TAG, "ShowIntertitialUnity " + idIntertitial + " " + idBackupIntertitial);
    }
}
