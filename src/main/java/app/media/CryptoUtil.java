package app.media;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    private static final CryptoUtil INSTANCE = new CryptoUtil();

    /** 笔通信AES密钥与向量（WifiPenLibManager 初始化时写入） */
    public String key;
    public String iv;

    public static CryptoUtil getInstance() {
        return INSTANCE;
    }

    /**
     * AES/CBC加密，返回Base64密文
     */
    public String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return Base64.encodeToString(cipher.doFinal(content.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AES/CBC解密Base64密文
     */
    public String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 以key的MD5值为AES密钥，解密十六进制密文
     */
    public static String decryptString(String key, String hexData) throws Exception {
        byte[] result;

        result = CryptoUtil.md5(key.getBytes());
        result = CryptoUtil.aesDecrypt(result, CryptoUtil.hexToBytes(hexData));
        return new String(result);
    }

    /**
     * AES解密函数
     */
    public static byte[] aesDecrypt(byte[] keyData, byte[] encrypt)
            throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyData, "AES/ECB/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encrypt);
    }

    /**
     * 以key的MD5值为AES密钥加密内容，返回十六进制密文
     */
    public static String encryptString(String key, String content) throws Exception {
        byte[] result;

        result = CryptoUtil.md5(key.getBytes());
        result = CryptoUtil.aesEncrypt(result, content.getBytes());
        return CryptoUtil.bytesToHex(result);
    }


    /**
     * AES加密函数
     */
    public static byte[] aesEncrypt(byte[] keyData, byte[] content)
            throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyData, "AES/ECB/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(content);
    }

    public static final String HEX_DIGITS = "0123456789ABCDEF";

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            StringBuffer result = new StringBuffer(bytes.length * 2);

            for (int i = 0; i < bytes.length; ++i) {
                appendHexByte(result, bytes[i]);
            }

            return result.toString();
        }
    }


    public static byte[] md5(byte[] content) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(content, 0, content.length);
        return digest.digest();
    }

    /**
     * 十六进制转二进制
     */
    public static byte[] hexToBytes(String hex) {
        byte[] result = new byte[hex.length() / 2];

        for (int i = 0; i < result.length; ++i) {
            result[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }

        return result;
    }

    public static void appendHexByte(StringBuffer buffer, byte theByte) {
        buffer.append(HEX_DIGITS.charAt(theByte >> 4 & 15));
        buffer.append(HEX_DIGITS.charAt(theByte & 15));
    }
}
