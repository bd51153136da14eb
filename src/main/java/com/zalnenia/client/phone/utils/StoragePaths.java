/*
 * Resolves the app's folders and fixed files under one base directory taken from FileUtil's
 * download directory, and performs two file jobs: decrypting a file with AES and copying a bundled
 * asset out. Each directory getter creates its subfolder on demand and falls back to the internal
 * files directory when the base is missing or not a directory. The single-file getters build their
 * paths without that check. The public string constants hold relative paths that begin with the
 * base folder name, and callers resolve them themselves.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.library.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * 存储路径统一管理类
 */
public final class StoragePaths {

    /**
     * Decrypts inPath into a new file named inPath plus EXT_ENCRYPTED, deletes the input on
     * success and returns the new path; for example, /x/a.mp4 becomes /x/a.mp4.ubaby2. It returns
     * null if the input does not exist or any step throws.
     */
    public static String decryptFile(String inPath) {
        File inFile = new File(inPath);
        if (!inFile.exists()) return null;
        String outPath = inPath + EXT_ENCRYPTED;
        // Data is copied in 512 KiB chunks, using a buffer allocated once per call.
        int bufferSize = 512 * 1024;
        byte[] buffer = new byte[bufferSize];
        try (InputStream inputStream = new FileInputStream(inFile);
             OutputStream outputStream = new FileOutputStream(new File(outPath))) {

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // The key bytes come from KEY_STRING in the platform default charset. With the bare
            // AES transformation the provider picks its default mode and padding, so the
            // encrypting side must use the same settings.
            SecretKeySpec skey = new SecretKeySpec(KEY_STRING.getBytes(), CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, skey);
            // CipherInputStream decrypts as it is read and processes the cipher's final block when
            // the underlying stream ends.
            CipherInputStream cis = new CipherInputStream(inputStream, cipher);

            int len;
            while ((len = cis.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                outputStream.flush();
            }
            outputStream.close();
            inputStream.close();

            Log.i("解密", "decryptFile: 删除加密文件  " + inFile.getPath());
            // The input is deleted only after the whole output has been written, so a failure
            // earlier leaves the encrypted original in place.
            inFile.delete();
            return outPath;
        } catch (Exception e) {
            Log.e("解密", "decryptFile failed: " + inFile.getPath(), e);
            // Removes the half-written output so no truncated file is left under the result name.
            new File(outPath).delete();
            return null;
        }
    }
    
    /**
     * 基础目录名
     */
    private static final String APP_DIR_NAME = "zalnenia";
    
    /**
     * 视频目录
     */
    private static final String VOD_DIR = "vod";
    
    /**
     * 拍摄目录
     */
    private static final String SHOOT_DIR = "shoot";
    
    /**
     * PDF目录
     */
    private static final String PDF_DIR = "pdf";
    
    /**
     * 压缩包目录
     */
    private static final String ZIP_DIR = "zip";
    
    /**
     * 音乐目录
     */
    private static final String SONGS_DIR = "songs";
    
    /**
     * 微信二维码文件名
     */
    private static final String WECHAT_CODE_FILE_NAME = "zalnenia_wechat_code.png";
    public static final String EXT_ZALNENIA = ".zalnenia";
    /**
     * The suffix decryptFile appends to the path of its decrypted output.
     */
    public static final String EXT_ENCRYPTED = ".ubaby2";
    private static final String CIPHER_ALGORITHM = "AES";
    private static final String KEY_STRING = "REPLACE_WITH_KEY";

    /**
     * 获取基础目录
     * 所有其他目录都基于此目录
     * 
     * @param context 上下文
     * @return 基础目录文件对象
     */
    public static File getBaseDir(Context context) {
        // FileUtil yields a path string for the named download folder and getFileByPath turns it
        // into a File; the getters below treat a null or non-directory result as unusable.
        String downloadDir = FileUtil.getDownLoadFileDir(context, APP_DIR_NAME);
        return FileUtil.getFileByPath(downloadDir);
    }
    
    /**
     * 获取视频目录文件对象
     * 
     * @param context 上下文
     * @return 视频目录文件对象
     */
    public static File getVodDir(Context context) {
        // Pattern shared by each directory getter: create the named subfolder under the base on
        // first use and return it, or fall back to getFilesDir.
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File vodDir = new File(baseDir, VOD_DIR);

            if (!vodDir.exists()) {
                vodDir.mkdirs();
            }
            return vodDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }
    
    /**
     * 获取微信二维码文件对象
     * 
     * @param context 上下文
     * @return 微信二维码文件对象
     */
    public static File getWechatCodeFile(Context context) {
        // No base-directory check here: if getBaseDir returns null, new File(null, name) yields a
        // bare relative file name.
        File baseDir = getBaseDir(context);

        return new File(baseDir, WECHAT_CODE_FILE_NAME);
    }
    
    /**
     * 获取压缩包目录文件对象
     * 
     * @param context 上下文
     * @return 压缩包目录文件对象
     */
    public static File getZipDir(Context context) {
        // The fallback is the internal files directory itself, not a subfolder of it, so with no
        // usable base the zip, shoot, pdf, songs and other getters all return the same folder.
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File zipDir = new File(baseDir, ZIP_DIR);

            if (!zipDir.exists()) {
                zipDir.mkdirs();
            }
            return zipDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }
    
    /**
     * 获取拍摄目录
     * 
     * @param context 上下文
     * @return 拍摄目录文件对象
     */
    public static File getShootDir(Context context) {
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File shootDir = new File(baseDir, SHOOT_DIR);

            if (!shootDir.exists()) {
                shootDir.mkdirs();
            }
            return shootDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }
    
    /**
     * 获取PDF文件目录文件对象
     * 
     * @param context 上下文
     * @return PDF文件目录文件对象
     */
    public static File getPdfDir(Context context) {
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File pdfDir = new File(baseDir, PDF_DIR);

            if (!pdfDir.exists()) {
                pdfDir.mkdirs();
            }
            return pdfDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }

    public static File getBookDir(Context context) {
        // BOOK_DIR is a nested path, so mkdirs creates both levels, giving base/okido/book.
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File pdfDir = new File(baseDir, BOOK_DIR);

            if (!pdfDir.exists()) {
                pdfDir.mkdirs();
            }
            return pdfDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }

    /**
     * A compile-time constant, so declaring it below getBookDir has no effect on the value that
     * method sees.
     */
    private static final String BOOK_DIR = "okido/book";
    
    /**
     * 获取音乐目录文件对象
     * 
     * @param context 上下文
     * @return 音乐目录文件对象
     */
    public static File getSongsDir(Context context) {
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File songsDir = new File(baseDir, SONGS_DIR);

            if (!songsDir.exists()) {
                songsDir.mkdirs();
            }
            return songsDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }
    
    /**
     * 获取加密文件对象
     * 
     * @param context 上下文
     * @return 加密文件File对象
     */
    public static File getEncryptedAppFile(Context context) {
        // The same target that copyEncryptedAppFromAssets writes and whose name it matches against
        // the asset list.
        File baseDir = getBaseDir(context);
        return new File(baseDir, "encryptedApp.dat");
    }
    
    /**
     * 获取网络日志文件对象
     * 
     * @param context 上下文
     * @return 网络日志文件File对象
     */
    public static File getNetLogFile(Context context) {
        File baseDir = getBaseDir(context);
        return new File(baseDir, NET_LOG_FILE_NAME);
    }
    
    private static final String NET_LOG_FILE_NAME = "net_log.png";

    // ==================== APK 相关路径 ====================

    /**
     * APK 存储目录（相对于外部存储根目录）
     */
    public static final String APK_DIR = APP_DIR_NAME + "/apk";

    /**
     * APK 文件名
     */
    public static final String APK_FILE_NAME = APP_DIR_NAME + ".apk";

    // ==========启动视频====================================
    public static final String FIRST_SCREEN_DIR = APP_DIR_NAME + "/firstScreen";
    /**
     * A bare file name; no method here joins it with FIRST_SCREEN_DIR, so callers combine the two.
     */
    public static final String FIRST_SCREEN_VIDEO_NAME = "firstScreen.mp4";

    // ==================== 课程配乐（bgm）====================

    /**
     * 课程配乐下载目录
     */
    public static final String BGM_COURSE_DIR = APP_DIR_NAME + "/course/bgm";

    // ==================== jallevel bgm ====================

    /**
     * jallevel bgm 存储根目录
     */
    public static final String JALLEVEL_BGM_DIR = APP_DIR_NAME + "/jallevel/bgm";

    // ==================== jallevel 游戏资源 ====================

    /**
     * 游戏资源根目录（./jallevel/game）
     */
    private static final String GAME_DIR = "jallevel/game";

    /**
     * GAME_DIR is nested too, so the first call may create both the jallevel and game folders.
     */
    public static File getGameDir(Context context) {
        File baseDir = getBaseDir(context);
        if (baseDir != null && baseDir.isDirectory()) {
            File gameDir = new File(baseDir, GAME_DIR);
            if (!gameDir.exists()) {
                gameDir.mkdirs();
            }
            return gameDir;
        } else {
            return context.getFilesDir();
        }
    }

    // ==================== 下载缓存（cache） ====================

    /**
     * 下载器缓存目录（./cache）
     */
    private static final String CACHE_DIR = "cache";

    /**
     * Unlike Context.getCacheDir, this is a cache folder under the shared base directory, and its
     * fallback is getFilesDir, not the context cache.
     */
    public static File getCacheDir(Context context) {
        File baseDir = getBaseDir(context);
        if (baseDir != null && baseDir.isDirectory()) {
            File cacheDir = new File(baseDir, CACHE_DIR);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            return cacheDir;
        } else {
            return context.getFilesDir();
        }
    }

    // ==================== 课程音频（course/audio） ====================

    /**
     * 课程音频下载目录（./course/audio）
     */
    private static final String AUDIO_COURSE_DIR = "course/audio";

    public static File getAudioCourseDir(Context context) {
        File baseDir = getBaseDir(context);
        // 检查基础目录是否有效
        if (baseDir != null && baseDir.isDirectory()) {
            File musicDir = new File(baseDir, AUDIO_COURSE_DIR);

            if (!musicDir.exists()) {
                musicDir.mkdirs();
            }
            return musicDir;
        } else {
            // 目录无效时返回默认目录
            return context.getFilesDir();
        }
    }

    /**
     * Copies the root asset whose name matches the target file, encryptedApp.dat, in 1 KiB chunks,
     * replacing any earlier copy. It returns true once the copy finishes, and false when no asset
     * matches or an IOException occurs.
     */
    public static boolean copyEncryptedAppFromAssets(Context context) {
        AssetManager assetManager = context.getAssets();

        try {
            // list("") returns only top-level asset entries, so a copy kept inside an asset
            // subfolder is not found.
            String[] allFiles = assetManager.list("");
            File encryptFile = getEncryptedAppFile(context);
            for (String fileName : allFiles) {
                if (TextUtils.equals(fileName, encryptFile.getName())) {
                    InputStream in = assetManager.open(fileName);
                    OutputStream out = new FileOutputStream(encryptFile);

                    byte[] buffer = new byte[1024];
                    int read;

                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }

                    in.close();
                    out.close();
                    return true;
                }
            }
        } catch (IOException e) {
            Log.e("Storage", "Error copying asset files ", e);
        }
        return false;
    }
}
