package app.media;

import com.google.gson.Gson;

/**
 * Json解析
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
