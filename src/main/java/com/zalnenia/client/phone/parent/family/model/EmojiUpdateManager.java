/*
 * Keeps a local set of emoji PNG images up to date and resolves emoji codes such as "[em:7]" to
 * image files or bitmaps. An update takes a version from the download URL and compares it with the
 * one stored in SharedPreferences. If they differ, it downloads the ZIP into the cache directory,
 * extracts the matching PNG entries into a folder under the app's files directory, and only then
 * stores the new version. Lookups try the extracted file first and then a bundled mipmap resource,
 * which is copied to a cache file. The class is a singleton, and init(Context) must run before
 * anything else, because context, prefs and emojiDir are set only there. Async work runs on one
 * shared pool of three threads, and callbacks are called on those pool threads.
 */
package com.zalnenia.client.phone.parent.family.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EmojiUpdateManager {
    private static final String TAG = "EmojiUpdateManager";
    private static final String PREFS_NAME = "emoji_update_prefs";
    private static final String KEY_EMOJI_VERSION = "emoji_version";
    private static final String KEY_LAST_UPDATE_TIME = "last_update_time";

    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a reference to a half-built instance.
     */
    private static volatile EmojiUpdateManager instance;
    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity alive. It stays null until init runs.
     */
    private Context context;
    private OkHttpClient httpClient;
    private File emojiDir;
    private SharedPreferences prefs;
    /**
     * Update and load tasks share these three threads, so an update can run alongside lookups. The
     * field is final in practice: shutdown does not recreate it.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * The 30-second read timeout limits each wait for data, not the whole download, so a slow but
     * steady transfer can take longer.
     */
    private EmojiUpdateManager() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The outer null check avoids locking after the first call, and the inner one stops two racing
     * threads from each building an instance.
     */
    public static EmojiUpdateManager getInstance() {
        if (instance == null) {
            synchronized (EmojiUpdateManager.class) {
                if (instance == null) {
                    instance = new EmojiUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * this.context must be assigned before ensureEmojiDir, which reads it. getSharedPreferences
     * returns the same app-wide file whichever context calls it.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        ensureEmojiDir();
        Log.d(TAG, "EmojiUpdateManager 初始化完成");
    }

    /**
     * Queued tasks still finish, but new work is refused. Because the pool is never recreated,
     * later async calls are rejected with RejectedExecutionException.
     */
    public void shutdown() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }

    /**
     * An update calls onStart first, then any number of onDownloadProgress and onProgress values
     * from 0 to 100. It ends with onUpToDate, onComplete or onError. Extraction reports through
     * onProgress. onComplete is only ever called with success set to true.
     */
    public interface UpdateCallback {
        void onStart();

        void onDownloadProgress(int progress);

        void onProgress(int progress);

        void onComplete(boolean success, String message, List<String> updatedEmojis);

        void onError(String error);

        void onUpToDate(String version);
    }

    /**
     * Returns at once. The check, download and extraction all run on a pool thread, so the
     * callback methods are not called on the caller's thread.
     */
    public void checkUpdateAsync(String downloadUrl, UpdateCallback callback) {
        executor.execute(() -> doUpdate(callback,downloadUrl));
    }

    private void doUpdate(UpdateCallback callback,String downloadUrl) {
        try {
            if (callback != null) {
                callback.onStart();
            }

            Log.d(TAG, "开始检查表情包更新");
            Log.d(TAG, "下载地址: " + downloadUrl);

            // An empty version stops the update before any network access, so a URL without the
            // expected "zip/em….zip" pattern never downloads.
            String version = extractVersion(downloadUrl);
            if (version.isEmpty()) {
                throw new IOException("无法从URL中提取版本号");
            }

            Log.d(TAG, "提取的版本号: " + version);

            // Any difference counts as new, not only a greater version, so pointing back at an
            // older ZIP also downloads and extracts it again.
            if (!isNewVersion(version)) {
                Log.d(TAG, "表情包已是最新版本: " + version);
                if (callback != null) {
                    callback.onUpToDate(version);
                }
                return;
            }

            Log.d(TAG, "发现新版本表情包: " + version);

            File zipFile = downloadZip(downloadUrl, callback);
            if (zipFile == null) {
                throw new IOException("下载ZIP文件失败");
            }

            // The version is saved only after extraction succeeds, so a failed update is retried
            // by the next check. The finally block deletes the temporary ZIP on both success and
            // failure.
            List<String> updatedEmojis;
            try {
                updatedEmojis = unzipEmojis(zipFile, callback);

                saveVersion(version);
            } finally {
                if (zipFile.exists()) {
                    zipFile.delete();
                }
            }
            Log.d(TAG, "表情包更新完成，版本: " + version + ", 更新了 " + updatedEmojis.size() + " 个表情");
            if (callback != null) {
                callback.onComplete(true, "更新到版本: " + version, updatedEmojis);
            }

        } catch (Exception e) {
            Log.e(TAG, "表情包更新失败: " + e.getMessage(), e);
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * Worked example: ".../zip/em20.zip" matches the pattern and gives "em20". The pattern forbids
     * dots and slashes in the version, so ".../zip/em1.2.zip" fails it. The fallback then cuts
     * from the last "zip/" to the next ".zip" and gives "em1.2". A null or empty URL, or a result
     * not starting with "em", gives "".
     */
    public static String extractVersion(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return "";
        }
        try {
            Pattern pattern = Pattern.compile("zip/(em[^/.]+)\\.zip");
            Matcher matcher = pattern.matcher(downloadUrl);
            if (matcher.find()) {
                return matcher.group(1);
            }
            int zipIndex = downloadUrl.lastIndexOf("zip/");
            if (zipIndex != -1) {
                int start = zipIndex + 4;
                int end = downloadUrl.indexOf(".zip", start);
                if (end != -1 && start < end) {
                    String version = downloadUrl.substring(start, end);
                    if (version.startsWith("em")) {
                        return version;
                    }
                }
            }
            return "";
        } catch (Exception e) {
            Log.e(TAG, "提取版本号失败: " + e.getMessage(), e);
            return "";
        }
    }

    /**
     * Returns "" before the first successful update and after clearCache. It needs init, because
     * prefs is null until then.
     */
    public String getCurrentVersion() {
        return prefs.getString(KEY_EMOJI_VERSION, "");
    }

    /**
     * An empty stored version means nothing has been installed yet, so any extracted version
     * counts as new.
     */
    private boolean isNewVersion(String newVersion) {
        String currentVersion = getCurrentVersion();
        if (currentVersion.isEmpty()) {
            return true;
        }
        return !currentVersion.equals(newVersion);
    }

    /**
     * The request blocks the pool thread. A non-2xx status throws with the code and message. On
     * success the caller owns the returned file and must delete it; on failure the partial file is
     * removed here and the exception is rethrown.
     */
    private File downloadZip(String url, UpdateCallback callback) throws IOException {
        Log.d(TAG, "开始下载ZIP文件: " + url);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", "Mozilla/5.0 ( compatible ) ")
                .addHeader("Accept", "*/*")
                .build();

        Response response = httpClient.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("下载失败: " + response.code() + " - " + response.message());
        }

        if (response.body() == null) {
            throw new IOException("响应体为空");
        }

        File tempDir = new File(context.getCacheDir(), "emoji_temp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        // The millisecond timestamp keeps concurrent or repeated downloads from writing to the
        // same temporary file.
        File zipFile = new File(tempDir, "emojis_" + System.currentTimeMillis() + ".zip");

        try (InputStream is = response.body().byteStream();
             FileOutputStream fos = new FileOutputStream(zipFile)) {

            byte[] buffer = new byte[8192];
            // The length is -1 when the server sends no Content-Length, and then no download
            // progress is reported.
            long contentLength = response.body().contentLength();
            long totalRead = 0;
            int bytesRead;

            while ((bytesRead = is.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
                totalRead += bytesRead;
                if (callback != null && contentLength > 0) {
                    // The product is computed in long, so large files don't overflow. Example:
                    // 50,000 of 200,000 bytes gives 5,000,000 / 200,000 = 25.
                    callback.onDownloadProgress((int) (totalRead * 100 / contentLength));
                }
            }

            Log.d(TAG, "ZIP文件下载完成: " + zipFile.getAbsolutePath() + ", 大小: " + zipFile.length() + " bytes");
            return zipFile;

        } catch (Exception e) {
            if (zipFile.exists()) {
                zipFile.delete();
            }
            throw e;
        }
    }

    /**
     * Works in two passes. It first collects the entries accepted by isEmojiFileName so the total
     * is known for percentages, then extracts them. A missing or empty ZIP, or one with no
     * matching entries, throws. Any failure is wrapped in an IOException, and files already
     * extracted stay in emojiDir.
     */
    private List<String> unzipEmojis(File zipFile, UpdateCallback callback) throws IOException {
        Log.d(TAG, "开始解压ZIP文件: " + zipFile.getAbsolutePath());

        List<String> updatedEmojis = new ArrayList<>();

        if (!zipFile.exists() || zipFile.length() == 0) {
            throw new IOException("ZIP文件不存在或为空");
        }

        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            List<ZipEntry> pngEntries = new ArrayList<>();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && isEmojiFileName(entry.getName())) {
                    pngEntries.add(entry);
                    Log.d(TAG, "找到表情文件: " + entry.getName());
                }
            }

            Log.d(TAG, "总共找到 " + pngEntries.size() + " 个表情文件");

            if (pngEntries.isEmpty()) {
                throw new IOException("ZIP文件中未找到表情文件");
            }

            int totalFiles = pngEntries.size();
            int processedFiles = 0;

            for (ZipEntry entry : pngEntries) {
                String emojiCode = toEmojiCode(entry.getName());
                Log.d(TAG, "处理表情: " + emojiCode + ", 原始文件名: " + entry.getName());

                // The target name comes from the code, not the entry name. Entries whose names
                // give the same index, such as "07" and "7", therefore write one file: the later
                // entry overwrites it, and the code appears twice in the returned list.
                File outFile = new File(emojiDir, toFileName(emojiCode));

                // The entry stream is closed by extractFile's try-with-resources, through the
                // BufferedInputStream that wraps it.
                extractFile(zip.getInputStream(entry), outFile);
                updatedEmojis.add(emojiCode);
                Log.d(TAG, "成功更新表情: " + emojiCode);

                processedFiles++;
                if (callback != null && totalFiles > 0) {
                    // Example: with 68 entries, the 17th gives 17 * 100 / 68 = 25. The totalFiles
                    // check guards the division, although the empty case has already thrown.
                    callback.onProgress(processedFiles * 100 / totalFiles);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "解压ZIP文件异常: " + e.getMessage(), e);
            throw new IOException("解压失败: " + e.getMessage(), e);
        }

        Log.d(TAG, "解压完成，共更新 " + updatedEmojis.size() + " 个表情");
        return updatedEmojis;
    }

    /**
     * Overwrites any existing file with the same name. If writing fails, the partial output is
     * deleted and the exception is rethrown, so a broken PNG does not stay where lookups would
     * accept it as downloaded.
     */
    private void extractFile(InputStream inputStream, File outFile) throws IOException {
        File parentDir = outFile.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        try (BufferedInputStream bis = new BufferedInputStream(inputStream);
             FileOutputStream fos = new FileOutputStream(outFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {

            byte[] buffer = new byte[8192];
            int length;
            while ((length = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, length);
            }
            Log.d(TAG, "文件提取成功: " + outFile.getAbsolutePath() + ", 大小: " + outFile.length() + " bytes");

        } catch (Exception e) {
            Log.e(TAG, "文件提取失败: " + outFile.getAbsolutePath(), e);
            if (outFile.exists()) {
                outFile.delete();
            }
            throw e;
        }
    }

    /**
     * apply writes to disk in the background, but getCurrentVersion sees the new value at once
     * through the in-memory copy.
     */
    private void saveVersion(String version) {
        prefs.edit()
                .putString(KEY_EMOJI_VERSION, version)
                .putLong(KEY_LAST_UPDATE_TIME, System.currentTimeMillis())
                .apply();
        Log.d(TAG, "版本信息更新为: " + version);
    }

    /**
     * The folder is in internal storage, so the system does not clear it the way it clears the
     * cache. Only clearCache empties it. The mkdirs result is only logged, so a failure shows up
     * later when extraction writes.
     */
    private void ensureEmojiDir() {
        emojiDir = new File(context.getFilesDir(), "zalnenia_emojis");
        if (!emojiDir.exists()) {
            boolean success = emojiDir.mkdirs();
            Log.d(TAG, "创建表情目录: " + emojiDir.getAbsolutePath() + ", 结果: " + success);
        } else {
            Log.d(TAG, "表情目录已存在: " + emojiDir.getAbsolutePath());
        }
    }

    /**
     * The check is case-insensitive. The name must end in ".png", contain "zalnenia", and also
     * contain "emoticon" or "emoji".
     */
    private boolean isEmojiFileName(String fileName) {
        if (fileName == null) return false;
        String lowerName = fileName.toLowerCase();

        if (!lowerName.endsWith(".png")) {
            return false;
        }

        return lowerName.contains("zalnenia") &&
                (lowerName.contains("emoticon") || lowerName.contains("emoji"));
    }

    /**
     * "[em:7]" gives "zalnenia_emoji_7.png", and any other code gives code + ".png". getEmojiList
     * parses this naming back, so both must change together.
     */
    private String toFileName(String emojiCode) {
        if (emojiCode.startsWith("[em:") && emojiCode.endsWith("]")) {
            String index = emojiCode.substring(4, emojiCode.length() - 1);
            return "zalnenia_emoji_" + index + ".png";
        }
        return emojiCode + ".png";
    }

    /**
     * Uses the same mapping as toFileName but without the extension, giving the mipmap name looked
     * up by getLocalResourceId. A code outside the bracket form is used as the resource name
     * unchanged.
     */
    private String toResourceName(String emojiCode) {
        if (emojiCode.startsWith("[em:") && emojiCode.endsWith("]")) {
            String index = emojiCode.substring(4, emojiCode.length() - 1);
            return "zalnenia_emoji_" + index;
        }
        return emojiCode;
    }

    /**
     * "ZalneniaEmoticon7.png" and "zalnenia_emoji_007.png" both give "[em:7]", since parseInt drops the
     * leading zeros. The prefix checks are case-sensitive while isEmojiFileName is not, so
     * "ukidsemoticon3.png" gives "ukidsemoticon3". A non-numeric suffix also gives the bare name.
     * The name must contain a dot, or substring throws. Filtered entries always end in ".png".
     */
    private String toEmojiCode(String fileName) {

        // getName drops any folder path from the ZIP entry name, so entries in subfolders still
        // land directly in emojiDir.
        File file = new File(fileName);
        String actualFileName = file.getName();
        String name = actualFileName.substring(0, actualFileName.lastIndexOf('.'));

        Log.d(TAG, "提取表情名称，原始文件名: " + actualFileName);

        if (actualFileName.startsWith("ZalneniaEmoticon")) {
            try {
                String indexStr = name.replace("ZalneniaEmoticon", "");
                int index = Integer.parseInt(indexStr);
                return "[em:" + index + "]";
            } catch (NumberFormatException e) {
                Log.e(TAG, "解析表情数字失败: " + actualFileName, e);
                return name;
            }
        }

        if (actualFileName.startsWith("zalnenia_emoji_")) {
            try {
                String indexStr = name.replace("zalnenia_emoji_", "");
                int index = Integer.parseInt(indexStr);
                return "[em:" + index + "]";
            } catch (NumberFormatException e) {
                Log.e(TAG, "解析表情数字失败: " + actualFileName, e);
                return name;
            }
        }

        return name;
    }

    /**
     * Throws NumberFormatException for codes outside the bracket form, for non-numeric text and
     * for indexes beyond int range. sortEmojis relies on that exception to push such codes to the
     * end.
     */
    private int parseEmojiIndex(String emojiCode) {
        if (emojiCode.startsWith("[em:") && emojiCode.endsWith("]")) {
            String numStr = emojiCode.substring(4, emojiCode.length() - 1);
            return Integer.parseInt(numStr);
        }
        throw new NumberFormatException("Invalid emoji format: " + emojiCode);
    }

    /**
     * Pairs a code with its numeric sort key so each code is parsed only once during sorting.
     */
    private static class EmojiEntry {
        String code;
        int index;

        EmojiEntry(String code, int index) {
            this.code = code;
            this.index = index;
        }
    }

    /**
     * Sorts by number, not by text: ["a", "[em:10]", "[em:2]"] becomes ["[em:2]", "[em:10]", "a"].
     * Codes that cannot be parsed get Integer.MAX_VALUE and go last. Collections.sort is stable,
     * so they, and any duplicate indexes, keep their input order.
     */
    private List<String> sortEmojis(List<String> emojiList) {
        List<EmojiEntry> entries = new ArrayList<>();

        for (String emojiCode : emojiList) {
            try {
                int index = parseEmojiIndex(emojiCode);
                entries.add(new EmojiEntry(emojiCode, index));
            } catch (Exception e) {
                entries.add(new EmojiEntry(emojiCode, Integer.MAX_VALUE));
            }
        }

        Collections.sort(entries, (a, b) -> Integer.compare(a.index, b.index));

        List<String> sortedList = new ArrayList<>();
        for (EmojiEntry entry : entries) {
            sortedList.add(entry.code);
        }

        return sortedList;
    }

    /**
     * Needs init for emojiDir. The result always holds the 68 default codes even when nothing has
     * been downloaded, plus any extra downloaded names, with each code added once. listFiles
     * returns files in no fixed order, so only the numeric codes come out in a predictable order.
     */
    public List<String> getEmojiList() {
        List<String> emojiList = new ArrayList<>();

        if (emojiDir.exists()) {
            File[] emojiFiles = emojiDir.listFiles((dir, name) -> name.endsWith(".png"));
            if (emojiFiles != null) {
                for (File emojiFile : emojiFiles) {
                    // replace removes every ".png" in the name, not only the suffix. The index is
                    // kept as text, so "zalnenia_emoji_abc" becomes "[em:abc]", and sortEmojis then
                    // places it last.
                    String fileName = emojiFile.getName().replace(".png", "");
                    if (fileName.startsWith("zalnenia_emoji_")) {
                        try {
                            String index = fileName.replace("zalnenia_emoji_", "");
                            String code = "[em:" + index + "]";
                            emojiList.add(code);
                        } catch (Exception e) {
                            emojiList.add(fileName);
                        }
                    } else {
                        emojiList.add(fileName);
                    }
                }
            }
        }

        List<String> defaultEmojis = buildDefaultEmojiList();
        for (String emojiCode : defaultEmojis) {
            // contains is a linear search, so the merge costs 68 scans of the list. That is fine
            // for lists of this size.
            if (!emojiList.contains(emojiCode)) {
                emojiList.add(emojiCode);
            }
        }

        return sortEmojis(emojiList);
    }

    private List<String> buildDefaultEmojiList() {
        List<String> fallback = new ArrayList<>();
        // The loop stops before 69, so the defaults are "[em:1]" through "[em:68]", 68 codes in
        // all.
        for (int i = 1; i < 69; i++) {
            fallback.add("[em:" + i + "]");
        }
        return fallback;
    }

    /**
     * Deletes only the files inside the three folders; the folders stay, so emojiDir is still
     * usable afterwards. Removing the stored version makes the next update check treat any URL
     * version as new.
     */
    public void clearCache() {
        if (emojiDir.exists()) {
            File[] files = emojiDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    boolean success = file.delete();
                    Log.d(TAG, "删除下载表情: " + file.getName() + ", 结果: " + success);
                }
            }
        }

        File localCacheDir = new File(context.getCacheDir(), "local_emojis");
        if (localCacheDir.exists()) {
            File[] files = localCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }

        File tempDir = new File(context.getCacheDir(), "emoji_temp");
        if (tempDir.exists()) {
            File[] files = tempDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }

        prefs.edit()
                .remove(KEY_EMOJI_VERSION)
                .remove(KEY_LAST_UPDATE_TIME)
                .apply();

        Log.d(TAG, "已清除所有表情缓存");
    }

    /**
     * fromDownload is true when the image came from the extracted update folder and false when it
     * came from a bundled resource.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap, boolean fromDownload);
        void onError(String error);
    }

    public interface FileCallback {
        void onFileLoaded(File file, boolean fromDownload);
        void onError(String error);
    }

    /**
     * Checks the downloaded folder only, not bundled resources, so it is false for codes that
     * exist only in the app's resources.
     */
    public boolean hasEmojiFile(String emojiCode) {
        File downloadedFile = findDownloadedFile(emojiCode);
        if (downloadedFile != null && downloadedFile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * A zero-length file counts as absent, so lookups fall through to the bundled resource.
     */
    private File findDownloadedFile(String emojiCode) {
        if (TextUtils.isEmpty(emojiCode)) {
            return null;
        }

        String fileName = toFileName(emojiCode);
        File file = new File(emojiDir, fileName);
        if (file.exists() && file.length() > 0) {
            return file;
        }

        return null;
    }

    /**
     * getIdentifier returns 0 when no mipmap has that name, and the catch also maps errors to 0.
     * Callers treat 0 as "no resource".
     */
    private int getLocalResourceId(String emojiCode) {
        try {
            String resourceName = toResourceName(emojiCode);
            return context.getResources().getIdentifier(resourceName, "mipmap", context.getPackageName());
        } catch (Exception e) {
            Log.e(TAG, "获取本地表情资源ID失败: " + emojiCode, e);
            return 0;
        }
    }

    /**
     * Resources have no file path of their own, so the resource is copied to a cache file that can
     * be returned as a File. Returns null for an empty code, a missing resource or a failed copy.
     */
    private File findLocalResourceFile(String emojiCode) {
        if (TextUtils.isEmpty(emojiCode)) {
            return null;
        }

        try {
            int resId = getLocalResourceId(emojiCode);
            if (resId != 0) {
                return copyRawResourceToCache(resId, emojiCode);
            }
        } catch (Exception e) {
            Log.e(TAG, "获取本地表情资源失败: " + emojiCode, e);
        }

        return null;
    }

    /**
     * A non-empty copy made earlier is reused as is. It is written again only after clearCache or
     * after the system clears the cache. A failed copy is deleted, so the next call tries again.
     */
    private File copyRawResourceToCache(int resId, String emojiCode) {
        File cacheDir = new File(context.getCacheDir(), "local_emojis");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        String fileName = toFileName(emojiCode);
        File cacheFile = new File(cacheDir, fileName);

        if (cacheFile.exists() && cacheFile.length() > 0) {
            return cacheFile;
        }

        try (java.io.InputStream is = context.getResources().openRawResource(resId);
             FileOutputStream fos = new FileOutputStream(cacheFile)) {

            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            Log.d(TAG, "本地资源复制到缓存: " + cacheFile.getAbsolutePath());
            return cacheFile;

        } catch (Exception e) {
            Log.e(TAG, "复制资源到缓存失败: " + emojiCode, e);
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            return null;
        }
    }

    /**
     * Downloaded files take priority over bundled ones, so an update replaces a bundled emoji
     * without any change to the resources. Returns null when neither source has the code,
     * including an empty or null code.
     */
    public File getEmojiFile(String emojiCode) {
        try {
            File downloadedFile = findDownloadedFile(emojiCode);
            if (downloadedFile != null && downloadedFile.exists()) {
                Log.d(TAG, "使用下载的表情文件: " + emojiCode);
                return downloadedFile;
            }

            File localFile = findLocalResourceFile(emojiCode);
            if (localFile != null) {
                Log.d(TAG, "使用本地资源表情文件: " + emojiCode);
                return localFile;
            }
            Log.w(TAG, "表情文件不存在: " + emojiCode + ",默认展示[em:1]");
            return null;
        } catch (Exception e) {
            Log.e(TAG, "获取表情文件失败: " + emojiCode + ",默认展示[em:1]", e);
            return null;
        }
    }

    /**
     * Does disk reads, a possible resource copy and decoding on the calling thread. decodeFile
     * returns null for data it cannot decode, and that null is passed on.
     */
    public Bitmap getBitmap(String emojiCode) {
        try {
            File emojiFile = getEmojiFile(emojiCode);

            if (emojiFile != null && emojiFile.exists()) {
                return BitmapFactory.decodeFile(emojiFile.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.e(TAG, "获取表情Bitmap失败: " + emojiCode, e);
        }
        return null;
    }

    /**
     * Runs loadFile on the shared pool, so the callback comes from a pool thread.
     */
    public void loadFileAsync(String emojiCode, FileCallback callback) {
        executor.execute(() -> loadFile(emojiCode, callback));
    }

    public void loadBitmapAsync(String emojiCode, BitmapCallback callback) {
        executor.execute(() -> {
            loadBitmap(emojiCode, callback);
        });
    }

    /**
     * Uses the same two-step lookup as getEmojiFile, but reports where the file came from through
     * the flag and reports a missing emoji through onError instead of returning null.
     */
    private void loadFile(String emojiCode, FileCallback callback) {
        try {
            File downloadedFile = findDownloadedFile(emojiCode);
            if (downloadedFile != null && downloadedFile.exists()) {
                Log.d(TAG, "使用下载的表情文件: " + emojiCode);
                if (callback != null) {
                    callback.onFileLoaded(downloadedFile, true);
                }
                return;
            }
            File localFile = findLocalResourceFile(emojiCode);
            if (localFile != null) {
                Log.d(TAG, "使用本地资源表情文件: " + emojiCode);
                if (callback != null) {
                    callback.onFileLoaded(localFile, false);
                }
                return;
            }
            if (callback != null) {
                callback.onError("表情文件不存在: " + emojiCode);
            }

        } catch (Exception e) {
            Log.e(TAG, "获取表情文件失败: " + emojiCode, e);
            if (callback != null) {
                callback.onError("获取表情文件异常: " + e.getMessage());
            }
        }
    }

    /**
     * The source flag comes from a second lookup through hasEmojiFile. Example: a code that exists
     * only as a resource decodes from the cache copy and reports fromDownload as false. A file
     * that cannot be decoded ends in onError.
     */
    private void loadBitmap(String emojiCode, BitmapCallback callback) {
        try {
            File emojiFile = getEmojiFile(emojiCode);
            if (emojiFile != null && emojiFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(emojiFile.getAbsolutePath());
                if (bitmap != null) {
                    boolean fromDownload = hasEmojiFile(emojiCode);
                    if (callback != null) {
                        callback.onBitmapLoaded(bitmap, fromDownload);
                    }
                    return;
                }
            }

            if (callback != null) {
                callback.onError("无法加载表情图片: " + emojiCode);
            }

        } catch (Exception e) {
            Log.e(TAG, "获取表情Bitmap失败: " + emojiCode, e);
            if (callback != null) {
                callback.onError("获取表情图片异常: " + e.getMessage());
            }
        }
    }
}
