/*
 * Shows a start screen with three cards and an ad banner, choosing every ad call by the network
 * name held in SettingsAlien. onCreate binds the cards, then loadBanner fills the layAds container
 * and preloads interstitial and reward ads for the network named by SELECT_ADS. The Next card
 * opens MainActivity, closes this screen and, when ON_OFF_PRIVACY_ADS is "1", calls showInters,
 * which shows an interstitial through the same network switch. The Privacy card opens the bundled
 * privacy page in WebviewActivity, and the Rate card hands off to the store listing through rate.
 * Ad ids, backup network and keywords are all read from SettingsAlien static fields, so their
 * values at the moment onCreate or a click runs decide what is loaded or shown.
 */
package com.valvonor.skinMaizenmaps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidReward;
import com.valvonor.skinMaizenmaps.config.SettingsAlien;

public class PrivacyActivity extends AppCompatActivity {
    private static final String TAG = "PrivacyActivity";

    private CardView next, privacy, rate ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // findViewById only finds these ids after setContentView has inflated the layout, so
        // binding must follow it; a null result would fail at the setOnClickListener calls below.
        next = findViewById(R.id.next);
        privacy = findViewById(R.id.privacy);
        rate = findViewById(R.id.rate);

        // Ads are requested as soon as the view exists, so the interstitial has already been
        // requested by the time a Next tap reaches showInters.
        loadBanner();

        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting MainActivity and then finishing removes this screen from the back
                // stack, so Back from MainActivity does not return here.
                Intent intent = new Intent(PrivacyActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                // The flag must equal the exact string "1"; any other value, such as "0", skips
                // the interstitial. The call comes after finish(), which only schedules closing,
                // so this activity is still the context handed to the ad library.
                if (SettingsAlien.ON_OFF_PRIVACY_ADS.equals("1")) { showInters(); }
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(PrivacyActivity.this, WebviewActivity.class);
                intent.putExtra("url", "file:///android_asset/privacy.html");
                startActivity(intent);
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // rate() also finishes this activity after opening the store link.
                rate();
            }
        });
    }

    /**
     * Picks one branch by exact, case-sensitive match of SELECT_ADS, which must not be null
     * because a switch on a null String throws NullPointerException. A value matching no case
     * loads nothing and leaves layAds empty. Each branch passes SELECT_BACKUP_ADS plus the main
     * and backup id of the same ad type.
     */
    private void loadBanner() {
        // The container the banner calls place their ad into; it is looked up on each call.
        RelativeLayout layAds = findViewById(R.id.layAds);
        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":
                // ADMOB is the only branch that passes the five HIGH_PAYING_KEYWORD values, and it
                // passes them to banner and interstitial loading but not to reward loading.
                AliendroidBanner.SmallBannerAdmob(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER,
                        SettingsAlien.HIGH_PAYING_KEYWORD1,
                        SettingsAlien.HIGH_PAYING_KEYWORD2,
                        SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4,
                        SettingsAlien.HIGH_PAYING_KEYWORD5);
                AliendroidIntertitial.LoadIntertitialAdmob(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        SettingsAlien.HIGH_PAYING_KEYWORD1,
                        SettingsAlien.HIGH_PAYING_KEYWORD2,
                        SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4,
                        SettingsAlien.HIGH_PAYING_KEYWORD5);
                AliendroidReward.LoadRewardAdmob(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialGoogleAds(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardGoogleAds(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialFAN(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardApplovinDis(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialApplovinDis(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardApplovinDis(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialApplovinMax(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardApplovinMax(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "APPLOVIN-D-NB":
                // The -NB branches load no banner, so layAds stays empty and only the interstitial
                // and reward are preloaded.
                AliendroidIntertitial.LoadIntertitialApplovinDis(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardApplovinDis(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "APPLOVIN-M-NB":
                AliendroidIntertitial.LoadIntertitialApplovinMax(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardApplovinMax(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "IRON":
                AliendroidBanner.SmallBannerIron(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialIron(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardIron(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialStartApp(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardStartApp(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;

            case "UNITY":
                AliendroidBanner.SmallBannerUnity(PrivacyActivity.this, layAds,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER,
                        SettingsAlien.BACKUP_ADS_BANNER);
                AliendroidIntertitial.LoadIntertitialUnity(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER);
                AliendroidReward.LoadRewardUnity(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARD,
                        SettingsAlien.BACKUP_ADS_REWARD);
                break;
        }
    }

    /**
     * Shows an interstitial for the network in SELECT_ADS as it is at call time, using the same
     * ids as loadBanner. The -NB variants load their interstitial with the same ApplovinDis or
     * ApplovinMax call as their banner variants, so each pair shares one show branch here. A value
     * matching no case shows nothing.
     */
    private void showInters() {
        switch (SettingsAlien.SELECT_ADS){
            case "ADMOB":
                // ADMOB again passes the five keywords, matching the arguments it was loaded with.
                AliendroidIntertitial.ShowIntertitialAdmob(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0,
                        SettingsAlien.HIGH_PAYING_KEYWORD1,
                        SettingsAlien.HIGH_PAYING_KEYWORD2,
                        SettingsAlien.HIGH_PAYING_KEYWORD3,
                        SettingsAlien.HIGH_PAYING_KEYWORD4,
                        SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;

            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "APPLOVIN-D" :
            case "APPLOVIN-D-NB" :
                AliendroidIntertitial.ShowIntertitialApplovinDis(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "APPLOVIN-M" :
            case "APPLOVIN-M-NB" :
                AliendroidIntertitial.ShowIntertitialApplovinMax(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "IRON" :
                AliendroidIntertitial.ShowIntertitialIron(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "STARTAPP" :
                AliendroidIntertitial.ShowIntertitialSartApp(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "MOPUB" :
                AliendroidIntertitial.ShowIntertitialMopub(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;

            case "UNITY" :
                AliendroidIntertitial.ShowIntertitialUnity(PrivacyActivity.this,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTER,
                        SettingsAlien.BACKUP_ADS_INTER,
                        0);
                break;
        }
    }

    /**
     * ACTION_VIEW lets the system choose the app that opens the store URL; finishing afterwards
     * means Back from that app does not come back to this screen.
     */
    public void rate() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.skinapp"));
        startActivity(browserIntent);
        finish();
    }
}
