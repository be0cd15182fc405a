/*
 * Runs once per launch in onCreate: it requests GDPR consent for the configured ad network, makes
 * button1 open PrivacyActivity, and then loads one small banner into the layAds container. The
 * value of SELECT_ADS picks both the consent call's network and which AliendroidBanner loader
 * runs. All settings come from the statically imported SettingsAlien constants. No state is kept
 * between calls apart from the button reference.
 */
package com.valvonor.skinMaizenmaps;

import static com.valvonor.skinMaizenmaps.config.SettingsAlien.*;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.aliendroid.alienads.AlienGDPR;
import com.aliendroid.alienads.AliendroidBanner;

/**
 * After the splash: asks for GDPR consent, shows a small banner for the configured ad network, and
 * hands off to PrivacyActivity when button1 is tapped.
 */
public class MainSelect extends AppCompatActivity {

    private static final String TAG = "MainSelect";

    private CardView button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_select);

        // Consent is requested before the banner switch, with the same SELECT_ADS value that later
        // picks the loader and the child-directed flag.
        AlienGDPR.loadGdpr(this, SELECT_ADS, CHILD_DIRECT_GDPR);

        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent that targets PrivacyActivity within this app.
                Intent intent = new Intent(MainSelect.this, PrivacyActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back from
                // PrivacyActivity exits instead of returning here.
                MainSelect.this.finish();
            }
        });


        // The privacy-ads flag is only logged; nothing else in this method reads it.
        Log.d(TAG, "onCreate: " + ON_OFF_PRIVACY_ADS);

        // Every branch below hands its banner loader this container.
        RelativeLayout layAds = findViewById(R.id.layAds);
        // String switch matches exactly and case-sensitively; with no default branch, any other
        // value such as "admob" leaves layAds empty.
        switch (SELECT_ADS){
            case "ADMOB":
                // Only the ADMOB loader also takes the five keyword constants; the others take
                // just the backup network choice and the main and backup banner ids.
                AliendroidBanner.SmallBannerAdmob(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER,
                        HIGH_PAYING_KEYWORD1,
                        HIGH_PAYING_KEYWORD2,
                        HIGH_PAYING_KEYWORD3,
                        HIGH_PAYING_KEYWORD4,
                        HIGH_PAYING_KEYWORD5);

                break;

            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);
                break;

            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);

                break;

            case "UNITY":
                AliendroidBanner.SmallBannerUnity(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);

                break;

            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);
                break;

            case "IRON":
                AliendroidBanner.SmallBannerIron(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);

                break;

            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);

                break;

            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);

                break;

            // Every case ends with break; without it, a match would fall through and run the next
            // network's loader into the same container.
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(this,
                        layAds,
                        SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER,
                        BACKUP_ADS_BANNER);
                break;

        }
    }
}
