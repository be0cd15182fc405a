/*
 * Each load logs its method name, then the reward unit and backup unit. PrivacyActivityTest
 * matches on that name.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad SDK's rewarded ads (the real SDK can't be had here): each call only logs. */
public class AliendroidReward {
    private static final String TAG = "AlienAds";

    public static void LoadRewardAdmob(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardAdmob " + idReward + " " + idBackupReward);
    }

    public static void LoadRewardGoogleAds(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardGoogleAds " + idReward + " " + idBackupReward);
    }

    public static void LoadRewardApplovinDis(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardApplovinDis " + idReward + " " + idBackupReward);
    }

    public static void LoadRewardApplovinMax(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardApplovinMax " + idReward + " " + idBackupReward);
    }

    public static void LoadRewardIron(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardIron " + idReward + " " + idBackupReward);
    }

    public static void LoadRewardStartApp(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardStartApp " + idReward + " " + idBackupReward);
    }

    public static void LoadRewardUnity(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        Log.d(TAG, "LoadRewardUnity " + idReward + " " + idBackupReward);
    }
}
