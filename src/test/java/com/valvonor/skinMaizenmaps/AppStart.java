package com.valvonor.skinMaizenmaps;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.valvonor.skinMaizenmaps.config.SettingsAlien;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import appconfig.ConfigServer;

/**
 * The README's start, not a test (mvn test runs only *Test classes): runs the app under
 * Robolectric as a device does, from the launcher activity that the manifest names, with the
 * config server stand-in serving stubs/configserver/ads.json. It prints each activity that opens
 * and saves a picture of its screen as target/screen-N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The paths here and below are relative to the working directory, so run from the module
        // root that holds stubs/ and target/.
        HttpServer server = ConfigServer.start(Paths.get("stubs/configserver/ads.json"));
        // Set before the splash is built, so its fetch goes to this server and not to the
        // compiled-in address.
        SettingsAlien.CONFIG_URL = ConfigServer.url(server);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Follows the chain of started activities. It ends at the first screen that starts no
        // other within its wait.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Opened " + type.getSimpleName());
            // A second of real time for the config reply and the images, then the screen's own timers.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap throws for a zero width or height, so the window must already be laid
            // out by setup() and the idling.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // FileOutputStream creates no folders, so target/ must already exist.
            try (OutputStream out = new FileOutputStream("target/screen-" + screen + "-" + type.getSimpleName() + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Eight seconds of looper time cover the splash's eight-second timer before the next
            // started activity is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop(0);
    }
}
