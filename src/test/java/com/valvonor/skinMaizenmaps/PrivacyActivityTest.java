/*
 * Robolectric tests of PrivacyActivity. They check which load calls the stub SDK logs for a given
 * SELECT_ADS, and what each of the next, privacy and rate buttons starts. They also check whether
 * the screen finishes afterwards. log() drains the AlienAds messages, so each check sees only the
 * calls made since the previous drain.
 */
package com.valvonor.skinMaizenmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvonor.skinMaizenmaps.config.SettingsAlien;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * ShadowLog.reset clears the log after reading it. The next call then returns only newer
     * messages, so messages from creating a screen don't leak into a check on a click.
     */
    private static String log() {
        String log = ShadowLog.getLogsForTag("AlienAds").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
        ShadowLog.reset();
        return log;
    }

    /**
     * SELECT_ADS is set before the build because the screen picks its network while it is being
     * created.
     */
    private static PrivacyActivity open(String selectAds) {
        SettingsAlien.SELECT_ADS = selectAds;
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    @Test
    public void loadsBannerInterstitialAndRewardOfTheSelectedNetwork() {
        PrivacyActivity screen = open("UNITY");
        String log = log();
        assertTrue(log, log.contains("SmallBannerUnity") && log.contains("LoadIntertitialUnity") && log.contains("LoadRewardUnity"));
        assertEquals(1, ((RelativeLayout) screen.findViewById(R.id.layAds)).getChildCount());

        // With "APPLOVIN-M-NB" the screen loads the interstitial and the reward but logs no
        // SmallBanner call, so layAds keeps 0 children against 1 for UNITY.
        screen = open("APPLOVIN-M-NB");
        log = log();
        assertTrue(log, log.contains("LoadIntertitialApplovinMax") && log.contains("LoadRewardApplovinMax"));
        assertFalse(log, log.contains("SmallBanner"));
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.layAds)).getChildCount());
    }

    @Test
    public void nextOpensMainActivityAndShowsTheInterstitialOnlyWhenSwitchedOn() {
        // With ON_OFF_PRIVACY_ADS at "0", the next click logs no ShowIntertitial call of any
        // network.
        SettingsAlien.ON_OFF_PRIVACY_ADS = "0";
        PrivacyActivity screen = open("ADMOB");
        // This drain drops the load messages from opening, so the check after the click sees only
        // what the click logged.
        log();
        screen.findViewById(R.id.next).performClick();
        assertFalse(log().contains("ShowIntertitial"));

        SettingsAlien.ON_OFF_PRIVACY_ADS = "1";
        screen = open("ADMOB");
        log();
        screen.findViewById(R.id.next).performClick();
        assertTrue(log().contains("ShowIntertitialAdmob"));
        assertTrue(screen.isFinishing());

        // The intent that next started is fed to a real MainActivity build, which proves the
        // layout inflates and its title shows app_name.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void privacyOpensTheBundledPageInWebview() throws IOException {
        PrivacyActivity screen = open("ADMOB");
        screen.findViewById(R.id.privacy).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // open() throws IOException when privacy.html is not among the assets, so the URL checked
        // above names a file that exists.
        page.getAssets().open("privacy.html").close();
        // Privacy leaves the screen running, while next and rate both finish it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageAndFinishes() {
        PrivacyActivity screen = open("ADMOB");
        screen.findViewById(R.id.rate).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.skinapp", started.getDataString());
        assertTrue(screen.isFinishing());
    }
}
