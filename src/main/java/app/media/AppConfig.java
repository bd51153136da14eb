package app.media;

import com.fenbetia.wifipenlib.net.http.PreferenceUtil;

public class AppConfig {

    public static AppConfig instance = null;

    public static String deviceStartUrl = "";
    public static int[] ports = new int[]{9602, 9603, 9604, 9605, 9606};
    public static int counter = 0;

    public String baseUrl = "";
    public String videoIpAddress = "";

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    AppConfig config = new AppConfig();
                    config.baseUrl = PreferenceUtil.getString("BASEURL");
                    config.videoIpAddress = PreferenceUtil.getString("VIDEO_IP_ADDRESS");
                    deviceStartUrl = PreferenceUtil.getString("DEVICESTARURL");
                    instance = config;
                }
            }
        }
        return instance;
    }
}
