package unnamed;

/**
 * The app's ad settings. The splash screen fills them from the ad service's answer; the screens
 * read them when they ask for ads.
 */
public class AppConfig {

    public static String packageName = "amobile.girl.voice.changer";
    public static String privacyPolicyUrl = "http://adservice.example/privacy.html";

    public static boolean adsEnabled = true;
    public static boolean hasAds = true;
    public static String isAdScreenActive = "";

    public static String fNativeAdId1 = "";
    public static String fNativeAdId2 = "";
    public static String fInterstitialAdId1 = "";
    public static String fInterstitialAdId2 = "";
    public static String fBannerAdId = "";

    public static String gRewardAdId = "";
    public static String gNativeAdId1 = "";
    public static String gNativeAdId2 = "";
    public static String gInterstitialAdId1 = "";
    public static String gInterstitialAdId2 = "";
    public static String gBannerAdId = "";

    public static String startAppId = "";
}
