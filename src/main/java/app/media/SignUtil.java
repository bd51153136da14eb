package app.media;

import android.util.Base64;

import java.security.MessageDigest;

/**
 * 请求签名与密码编码
 */
public class SignUtil {

    /**
     * 密码Base64编码
     */
    public static String encode(String content) {
        return Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
    }

    /**
     * 时间戳签名：MD5十六进制小写
     */
    public static String sign(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return CryptoUtil.bytesToHex(digest.digest(content.getBytes())).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
