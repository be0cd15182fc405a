/*
 * Robolectric tests of SplashActivity with the remote fetch switched off. They cover the loading
 * image, the delay before MainSelect starts, splashes left early, the no-connection dialog and the
 * permission result. Starts are read from the activity's shadow, or from the application's shadow
 * where several splash instances could start MainSelect.
 */
package com.valvonor.skinMaizenmaps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valvonor.skinMaizenmaps.config.SettingsAlien;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void noRemoteConfig() {
        // The fetch has tests of its own (RemoteConfigTest); these keep to the compiled-in values.
        SettingsAlien.ON_OFF_ADS = "0";
    }

    @Test
    public void showsLoadingThenOpensMainSelectAfterEightSeconds() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView loading = splash.findViewById(R.id.loading);
        // The loading drawable only appears after real time passes, so the loop sleeps and idles
        // for up to 100 × 20 ms, two seconds, until it is set.
        for (int i = 0; i < 100 && loading.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(loading.getDrawable());

        // No start after 7 seconds of looper time but a start after 8, so the delay lies in (7, 8]
        // seconds. After starting MainSelect the splash also finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainSelect.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashLeftByBackOrRotationOpensNoMainSelect() {
        // One splash is backed out of and destroyed, and a second is recreated as on rotation. Of
        // the three instances, only one MainSelect start gets recorded within 8 seconds; the
        // second read of the application's starts is null.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().getOnBackPressedDispatcher().onBackPressed();
        left.pause().stop().destroy();
        ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class).setup();
        rotated.recreate();

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(MainSelect.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutConnectionShowsBadConnectionAndReloadFinishes() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the splash show the Bad Connection dialog instead of
        // starting MainSelect, even after 8 seconds.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // alertTitle is the appcompat id of the dialog's title view.
        assertEquals("Bad Connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers a button click through a Handler message, so idle() is needed
        // before the listener runs and the splash finishes.
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionGrantedForRequest112OpensMainSelect() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String[] permissions = {"android.permission.INTERNET"};

        // Only request code 112 together with a grant opens MainSelect. Code 112 denied and a
        // grant under code 7 both leave the splash as it was.
        splash.onRequestPermissionsResult(112, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        splash.onRequestPermissionsResult(7, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        splash.onRequestPermissionsResult(112, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainSelect.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
