package com.valvonor.skinMaizenmaps.config;

/**
 * The app's ad settings. The values here are the compiled-in defaults; SplashActivity overwrites
 * most of them from the remote config at CONFIG_URL before the other screens read them. The unit
 * ids are placeholders of no real account.
 */
public class SettingsAlien {
    /** Where SplashActivity fetches the remote ad config from. */
    public static String CONFIG_URL = "https://appconfig.example/ads.json";

    /**
     * SplashActivityTest sets this to "0" to keep the compiled-in values below. RemoteConfigTest
     * sets "1" so the splash fetches the remote config.
     */
    public static String ON_OFF_ADS = "1";
    /**
     * With "0" the next card of PrivacyActivity shows no interstitial; with "1" it does.
     */
    public static String ON_OFF_PRIVACY_ADS = "1";
    public static String STATUS_APP = "1";
    public static String LINK_REDIRECT = "";

    /**
     * Names the network whose banner, interstitial and reward calls the screens make, e.g.
     * "ADMOB", "GOOGLE-ADS", "UNITY". "APPLOVIN-M-NB" loads no banner.
     */
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_BANNER = "main-banner-id";
    public static String MAIN_ADS_INTER = "main-inter-id";
    public static String MAIN_ADS_REWARD = "main-reward-id";
    public static String BACKUP_ADS_BANNER = "backup-banner-id";
    public static String BACKUP_ADS_INTER = "backup-inter-id";
    public static String BACKUP_ADS_REWARD = "backup-reward-id";
    public static String KEY_SURVEY_ADS = "";
    public static String INITIALIZE_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    public static int INTERVAL = 0;

    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";

    public static boolean CHILD_DIRECT_GDPR = false;

    public static String ADMOB_OPENADS = "open-ads-id";
    public static boolean LOAD_ADS = true;
    public static String SELECT_OPEN = "ADMOB";
}
