/*
 * Each banner method logs its own name, then the unit and backup unit, and adds one TextView
 * labelled with the network and unit to layAds. MainSelectTest and PrivacyActivityTest read both
 * traces.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banners (the real SDK can't be had here): each call logs and puts a
 * plain labelled slot naming the network and the unit into the layout that it is given.
 */
public class AliendroidBanner {
    private static final String TAG = "AlienAds";

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner,
                                        String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        show(activity, layAds, "AdMob", "SmallBannerAdmob " + idBanner + " " + idBackupBanner + " keywords "
                + String.join(",", keyword1, keyword2, keyword3, keyword4, keyword5), idBanner);
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "Google Ads", "SmallBannerGoogleAds " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "Facebook", "SmallBannerFAN " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "Unity", "SmallBannerUnity " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "StartApp", "SmallBannerStartApp " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "IronSource", "SmallBannerIron " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "AppLovin MAX", "SmallBannerApplovinMax " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "AppLovin Discovery", "SmallBannerApplovinDis " + idBanner + " " + idBackupBanner, idBanner);
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        show(activity, layAds, "MoPub", "SmallBannerMopub " + idBanner + " " + idBackupBanner, idBanner);
    }

    /**
     * Each call adds a new child, so a layout that is given two banners holds two slots, which
     * MainSelectTest's banner() would reject.
     */
    private static void show(Activity activity, RelativeLayout layAds, String network, String call, String idBanner) {
        Log.d(TAG, call);
        TextView slot = new TextView(activity);
        slot.setText(network + " banner: " + idBanner);
        slot.setGravity(Gravity.CENTER);
        slot.setPadding(0, 24, 0, 24);
        slot.setTextColor(Color.BLACK);
        slot.setBackgroundColor(0xFFFFE082);
        layAds.addView(slot, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
