/*
 * Robolectric tests of MainSelect. Each case sets the static SettingsAlien values that the screen
 * reads, builds the activity, then checks two traces left by the stub ad SDK: the messages logged
 * under the AlienAds tag and the labelled slot that the stub banner adds to layAds. SettingsAlien
 * is static, so a value set in one case stays in place for any later build in the same JVM.
 */
package com.valvonor.skinMaizenmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvonor.skinMaizenmaps.config.SettingsAlien;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainSelectTest {

    /**
     * Returns the label of the one slot in layAds. It fails if the screen added no banner or more
     * than one, and it casts the child to TextView because that is the view the stub banner adds.
     */
    private static String banner(MainSelect screen) {
        RelativeLayout layAds = screen.findViewById(R.id.layAds);
        assertEquals(1, layAds.getChildCount());
        return ((TextView) layAds.getChildAt(0)).getText().toString();
    }

    @Test
    public void asksConsentThenShowsTheBannerOfTheSelectedNetwork() {
        SettingsAlien.SELECT_ADS = "ADMOB";
        SettingsAlien.MAIN_ADS_BANNER = "banner-unit";
        SettingsAlien.HIGH_PAYING_KEYWORD1 = "k1";
        SettingsAlien.HIGH_PAYING_KEYWORD2 = "k2";
        SettingsAlien.HIGH_PAYING_KEYWORD3 = "k3";
        SettingsAlien.HIGH_PAYING_KEYWORD4 = "k4";
        SettingsAlien.HIGH_PAYING_KEYWORD5 = "k5";
        MainSelect screen = Robolectric.buildActivity(MainSelect.class).setup().get();

        // The messages are joined in the order they were logged, so startsWith proves that
        // loadGdpr ran before any banner call.
        String log = ShadowLog.getLogsForTag("AlienAds").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
        assertTrue(log, log.startsWith("loadGdpr ADMOB"));
        assertTrue(log, log.contains("SmallBannerAdmob banner-unit") && log.contains("keywords k1,k2,k3,k4,k5"));
        assertEquals("AdMob banner: banner-unit", banner(screen));

        // Only SELECT_ADS changes here; the unit and keywords set above are still in place. A
        // freshly built screen picks its banner branch again, so the label turns into the Google
        // Ads one.
        SettingsAlien.SELECT_ADS = "GOOGLE-ADS";
        assertEquals("Google Ads banner: banner-unit", banner(Robolectric.buildActivity(MainSelect.class).setup().get()));
    }

    @Test
    public void button1OpensPrivacyAndFinishes() {
        MainSelect screen = Robolectric.buildActivity(MainSelect.class).setup().get();
        screen.findViewById(R.id.button1).performClick();

        // Button1 both starts PrivacyActivity and finishes MainSelect.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
