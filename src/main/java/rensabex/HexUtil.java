package rensabex;

import java.nio.charset.StandardCharsets;

/**
 * 字节数组与十六进制、文本之间的转换
 */
public class HexUtil {

    /**
     * 转成小写十六进制；withSpace 为 true 时字节之间加空格。空数组返回 null
     */
    public static String formatHexString(byte[] data, boolean withSpace) {
        if (data == null || data.length < 1)
            return null;
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xFF));
            if (withSpace) {
                sb.append(" ");
            }
        }
        return sb.toString().trim();
    }

    /**
     * 按 UTF-8 转成文本
     */
    public static String bytesToString(byte[] data) {
        if (data == null)
            return null;
        return new String(data, StandardCharsets.UTF_8);
    }
}
