package app.galnerex.prefs;

import android.content.Context;

/**
 * Singleton holding the SDK's stored values. Every accessor names the galnerex_sdk file itself,
 * so PS_PREFS_NAME only reaches the helper's constructor.
 */
public class GalnerexPrefs {

    private static final String TAG = "SharedPreferencesUtilsManager";
    private static final String PS_PREFS_NAME = "galnerex_sdk_ps";
    private static final String AUTH_PREFS_NAME = "galnerex_auth";
    private static final String SDK_PREFS_NAME = "galnerex_sdk";

    private static GalnerexPrefs instance;

    private SharedPrefsHelper sharedPrefs;

    private GalnerexPrefs(Context context) {
        if (sharedPrefs == null) {
            // The application context is passed on so the static helper never keeps an Activity
            // alive.
            sharedPrefs = SharedPrefsHelper.getInstance(context.getApplicationContext(), PS_PREFS_NAME);
        }
    }

    public static GalnerexPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new GalnerexPrefs(context);
        }
        return instance;
    }

    /**
     * 获取basic_urls数据
     *
     * @return basic_urls数据
     */
    public String getBasicUrls() {
        // An empty string is returned when nothing is stored, so callers see "" and not null.
        return (String) sharedPrefs.get(SDK_PREFS_NAME, "basic_urls", "");
    }

    /**
     * 获取唯一标识符
     *
     * @return 唯一标识符
     */
    public String getUid() {
        return (String) sharedPrefs.get(SDK_PREFS_NAME, "uid", "");
    }

    /**
     * 获取可用IP
     *
     * @return 可用IP
     */
    public String getUsableIp() {
        return (String) sharedPrefs.get(SDK_PREFS_NAME, "usable_ip", "");
    }

    /**
     * 保存basic_urls数据
     *
     * @param basicUrls basic_urls数据
     */
    public void setBasicUrls(String basicUrls) {
        sharedPrefs.put(SDK_PREFS_NAME, "basic_urls", basicUrls);
    }

    /**
     * 保存唯一标识符
     *
     * @param uid 唯一标识符
     */
    public void setUid(String uid) {
        sharedPrefs.put(SDK_PREFS_NAME, "uid", uid);
    }

    /**
     * 保存可用IP
     *
     * @param ip 可用IP
     */
    public void setUsableIp(String ip) {
        sharedPrefs.put(SDK_PREFS_NAME, "usable_ip", ip);
    }

    /**
     * 清空可用IP
     */
    public void clearUsableIp() {
        // Writes "" instead of removing the key. getUsableIp then returns the same value as if it
        // had never been set.
        sharedPrefs.put(SDK_PREFS_NAME, "usable_ip", "");
    }
}
