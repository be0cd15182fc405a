/*
 * Shows a loading image while fetching remote ad settings into SettingsAlien, starts open-ad
 * loading, and after eight seconds moves on to MainSelect. onCreate checks connectivity twice:
 * once to decide whether loadUrlData sends the config request, and again to either start the
 * CountDownTimer or show the no-internet dialog. loadUrlData parses the JSON reply and overwrites
 * the shared SettingsAlien statics that screens such as PrivacyActivity read. A permission result
 * with code 112 can also open MainSelect.
 */
package com.valvonor.skinMaizenmaps;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valvonor.skinMaizenmaps.config.SettingsAlien;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity{
    private static final String TAG = "SplashActivity";
    /**
     * Static, so one queue outlives each SplashActivity; it is built from the application context
     * so this static holds no activity.
     */
    private static RequestQueue requestQueue;
    private CountDownTimer splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        ImageView loadGif = findViewById(R.id.loading);
        // Glide.with(this) ties the image load to this activity's lifecycle, so it stops when the
        // splash is destroyed.
        Glide.with(this).load(R.drawable.loading).into(loadGif);

        // The config is requested only when online and ON_OFF_ADS is exactly "1"; otherwise
        // SettingsAlien keeps whatever values it already holds.
        if (checkConnectivity()) {
            if (SettingsAlien.ON_OFF_ADS.equals("1")){
                loadUrlData();
            }
        }

        // Runs whether or not the device is online, with the SettingsAlien values as they are now;
        // the config reply is delivered only after onCreate returns, so it cannot change these
        // arguments.
        AlienOpenAds.LoadOpenAds(SettingsAlien.ADMOB_OPENADS,
                SettingsAlien.LOAD_ADS,
                SettingsAlien.SELECT_OPEN);

        if (checkConnectivity()) {
            // 8000 ms total in 1000 ms ticks; onTick does nothing, so MainSelect opens about eight
            // seconds after onCreate whether or not the config reply has arrived.
            splashTimer = new CountDownTimer(8000, 1000) {
                public void onTick(long millisUntilFinished) {}
                public void onFinish() {
                    Intent intent = new Intent(getBaseContext(), MainSelect.class);
                    startActivity(intent);
                    finish();
                }
            }.start();
        } else {
            // Offline, splashTimer stays null and the screen advances to MainSelect only through
            // onRequestPermissionsResult.
            nointernetp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wait of a splash left by back or recreated on rotation, so only the live one
        // opens MainSelect.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    private static final int REQUEST = 112;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST: {
                // Only the first permission's result is checked; empty results or a denial leave
                // the splash as it is.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getBaseContext(), MainSelect.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    private void nointernetp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back dismisses the dialog without finishing, leaving the splash open with no timer
        // running.
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_network_check_24);
        builder.setTitle("Bad Connection");
        builder.setMessage("No internet access, please activate the internet to use the app!");
        builder   .setInverseBackgroundForced(true);

        // The Reload button finishes this activity and starts nothing else.
        builder.setNegativeButton("Reload", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void loadUrlData() {
        // Volley delivers the reply on the main thread, so the SettingsAlien writes below run on
        // the same thread as activity code that reads them.
        StringRequest request = new StringRequest(Request.Method.GET, SettingsAlien.CONFIG_URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject data = new JSONObject(response);
                    // Expects a top-level object with an "Ads" array. Each element overwrites
                    // every field, so with two elements the second one's values win; an empty
                    // array changes nothing.
                    JSONArray jsonArray = data.getJSONArray("Ads");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);

                        // A missing key throws JSONException midway: fields assigned before it
                        // keep their new values and the rest keep their old ones. Example: without
                        // "main_ads_reward", STATUS_APP through MAIN_ADS_INTER update while
                        // MAIN_ADS_REWARD and later stay unchanged.
                        SettingsAlien.STATUS_APP =
                                jObj.getString("status_app");

                        SettingsAlien.ON_OFF_PRIVACY_ADS =
                                jObj.getString("onoff_privacyads");

                        SettingsAlien.LINK_REDIRECT =
                                jObj.getString("link_redirect");

                        SettingsAlien.SELECT_ADS =
                                jObj.getString("select_main_ads");

                        SettingsAlien.SELECT_BACKUP_ADS =
                                jObj.getString("select_backup_ads");

                        SettingsAlien.MAIN_ADS_BANNER =
                                jObj.getString("main_ads_banner");

                        SettingsAlien.MAIN_ADS_INTER =
                                jObj.getString("main_ads_intertitial");

                        SettingsAlien.MAIN_ADS_REWARD =
                                jObj.getString("main_ads_reward");

                        SettingsAlien.BACKUP_ADS_BANNER =
                                jObj.getString("backup_ads_banner");

                        SettingsAlien.BACKUP_ADS_INTER =
                                jObj.getString("backup_ads_intertitial");

                        SettingsAlien.BACKUP_ADS_REWARD =
                                jObj.getString("backup_ads_reward");

                        SettingsAlien.KEY_SURVEY_ADS =
                                jObj.getString("survey_api_key");

                        SettingsAlien.INITIALIZE_SDK =
                                jObj.getString("initialize_sdk");

                        SettingsAlien.INITIALIZE_SDK_BACKUP_ADS =
                                jObj.getString("initialize_sdk_backup_ads");

                        // getInt needs a value convertible to int; otherwise it throws and the
                        // keyword fields below are not assigned.
                        SettingsAlien.INTERVAL =
                                jObj.getInt("interval_intertitial");

                        SettingsAlien.HIGH_PAYING_KEYWORD1 =
                                jObj.getString("high_paying_keyword_1");

                        SettingsAlien.HIGH_PAYING_KEYWORD2 =
                                jObj.getString("high_paying_keyword_2");

                        SettingsAlien.HIGH_PAYING_KEYWORD3 =
                                jObj.getString("high_paying_keyword_3");

                        SettingsAlien.HIGH_PAYING_KEYWORD4 =
                                jObj.getString("high_paying_keyword_4");

                        SettingsAlien.HIGH_PAYING_KEYWORD5 =
                                jObj.getString("high_paying_keyword_5");
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged; the timer still opens MainSelect with
                    // whatever SettingsAlien then holds.
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // One queue serves every splash of the process, so its dispatcher threads start only once.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    /**
     * True only when an active network exists and reports both connected and available; no active
     * network gives null and so false. Each call queries afresh, so the two checks in onCreate can
     * disagree.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return ((networkInfo != null) && (networkInfo.isConnected()) && (networkInfo.isAvailable()));
    }
}
