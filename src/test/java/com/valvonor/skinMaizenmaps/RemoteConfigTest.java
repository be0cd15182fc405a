/*
 * Checks that SplashActivity copies each key of the first "Ads" entry of a served config file into
 * its SettingsAlien field. ConfigServer serves the file, and CONFIG_URL is pointed at it. Before
 * each case, every field in KEYS is set to "old", or -1 for the int INTERVAL, so a field the fetch
 * leaves alone still shows that value. The fetch must not start MainSelect by itself; only the
 * splash's 8-second timer does.
 */
package com.valvonor.skinMaizenmaps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;
import com.valvonor.skinMaizenmaps.config.SettingsAlien;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import appconfig.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Relative path, resolved against the working directory the tests run in.
     */
    private static final Path CONFIG = Paths.get("stubs/configserver/ads.json");

    /** Each key that the splash reads, in its order, with the SettingsAlien field it sets. */
    private static final String[][] KEYS = {
            {"status_app", "STATUS_APP"}, {"onoff_privacyads", "ON_OFF_PRIVACY_ADS"}, {"link_redirect", "LINK_REDIRECT"},
            {"select_main_ads", "SELECT_ADS"}, {"select_backup_ads", "SELECT_BACKUP_ADS"},
            {"main_ads_banner", "MAIN_ADS_BANNER"}, {"main_ads_intertitial", "MAIN_ADS_INTER"}, {"main_ads_reward", "MAIN_ADS_REWARD"},
            {"backup_ads_banner", "BACKUP_ADS_BANNER"}, {"backup_ads_intertitial", "BACKUP_ADS_INTER"}, {"backup_ads_reward", "BACKUP_ADS_REWARD"},
            {"survey_api_key", "KEY_SURVEY_ADS"}, {"initialize_sdk", "INITIALIZE_SDK"}, {"initialize_sdk_backup_ads", "INITIALIZE_SDK_BACKUP_ADS"},
            {"interval_intertitial", "INTERVAL"}, {"high_paying_keyword_1", "HIGH_PAYING_KEYWORD1"}, {"high_paying_keyword_2", "HIGH_PAYING_KEYWORD2"},
            {"high_paying_keyword_3", "HIGH_PAYING_KEYWORD3"}, {"high_paying_keyword_4", "HIGH_PAYING_KEYWORD4"}, {"high_paying_keyword_5", "HIGH_PAYING_KEYWORD5"}};

    /**
     * The first object of the file's "Ads" array. It gives the expected values, and the
     * missing-key case edits it.
     */
    private JSONObject entry;

    @Before
    public void oldValues() throws Exception {
        // ON_OFF_ADS at "1" turns the remote fetch on; SplashActivityTest sets "0" to keep it off.
        SettingsAlien.ON_OFF_ADS = "1";
        for (String[] key : KEYS) {
            Field field = SettingsAlien.class.getField(key[1]);
            // INTERVAL is the only int field in KEYS, so it gets -1; every other field gets "old".
            field.set(null, field.getType() == int.class ? (Object) (-1) : "old");
        }
        entry = new JSONObject(new String(Files.readAllBytes(CONFIG))).getJSONArray("Ads").getJSONObject(0);
    }

    /**
     * Reads field index by reflection and turns it into a string so it can be compared with the
     * JSON text. For example, INTERVAL 3 gives "3".
     */
    private static String setting(int index) throws Exception {
        return String.valueOf(SettingsAlien.class.getField(KEYS[index][1]).get(null));
    }

    /** Opens the splash with CONFIG_URL pointed at a server of file, and waits for the reply. */
    private static SplashActivity splashFetching(Path file) throws Exception {
        HttpServer server = ConfigServer.start(file);
        try {
            SettingsAlien.CONFIG_URL = ConfigServer.url(server);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits at most 200 × 25 ms, five seconds of real time, for the reply. The loop stops
            // once STATUS_APP, the first key read, leaves "old"; idle() runs whatever work the
            // reply posted to the main looper.
            for (int i = 0; i < 200 && SettingsAlien.STATUS_APP.equals("old"); i++) {
                Thread.sleep(25);
                shadowOf(getMainLooper()).idle();
            }
            // The reply is in, but nothing has been started yet, so the fetch itself opens no
            // screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
            return splash;
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    private static void assertOpensMainSelect(SplashActivity splash) {
        // Eight seconds of looper time, which is the splash delay that SplashActivityTest
        // measures.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(MainSelect.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fetchSetsEveryFieldBeforeMainSelectStarts() throws Exception {
        SplashActivity splash = splashFetching(CONFIG);

        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(KEYS[i][0], entry.getString(KEYS[i][0]), setting(i));
        }
        // Checked as an int as well, since setting(i) compares only its text.
        assertEquals(3, SettingsAlien.INTERVAL);
        assertOpensMainSelect(splash);
    }

    @Test
    public void aMissingKeyLeavesItAndTheLaterFieldsUnchanged() throws Exception {
        // Index 7 is main_ads_reward. Fields 0 to 6 take the file's values, and fields 7 to 19
        // keep "old" or -1. So reading stops at the first missing key, yet MainSelect still opens.
        int missing = 7;
        entry.remove(KEYS[missing][0]);
        Path file = Files.createTempFile("ads", ".json");
        // Writes the edited entry back in the same shape, {"Ads":[entry]}, so only the removed key
        // differs from the served file.
        Files.write(file, new JSONObject().put("Ads", new JSONArray().put(entry)).toString().getBytes());
        SplashActivity splash = splashFetching(file);

        for (int i = 0; i < KEYS.length; i++) {
            String unchanged = KEYS[i][1].equals("INTERVAL") ? "-1" : "old";
            assertEquals(KEYS[i][0], i < missing ? entry.getString(KEYS[i][0]) : unchanged, setting(i));
        }
        assertOpensMainSelect(splash);
        Files.delete(file);
    }
}
