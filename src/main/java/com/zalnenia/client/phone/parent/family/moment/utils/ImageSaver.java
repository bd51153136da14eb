/*
 * Saves a bitmap as a lossless PNG in the shared Pictures/SavedImages folder and reports the
 * outcome through SaveCallback on the calling thread. From Android 10 it inserts a MediaStore
 * entry and writes through the content resolver, returning a content URI string on success. Before
 * Android 10 it writes a file directly and asks the media scanner to index it, returning the
 * absolute path. Failures arrive as a message string.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {

    public interface SaveCallback {
        void onSuccess(String path);
        void onFailure(String error);
    }

    public static void saveBitmap(@NonNull Context context,
                                  @NonNull Bitmap bitmap,
                                  @NonNull SaveCallback callback) {
        // Names carry the current time in milliseconds, so two saves in the same millisecond share
        // a name; on the file path the second save overwrites the first.
        String fileName = "sampleapp_" + System.currentTimeMillis() + ".png";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(context, bitmap, fileName, callback);
        } else {
            saveToLegacyStorage(context, bitmap, fileName, callback);
        }
    }

    /**
     * Creates the folder if it is missing and fails early when that is impossible. The stream is
     * closed in finally whether compression succeeds, fails or throws, and any error on close is
     * ignored.
     */
    private static void saveToLegacyStorage(Context context,
                                            Bitmap bitmap,
                                            String fileName,
                                            SaveCallback callback) {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/SavedImages";
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onFailure("无法创建目录");
            return;
        }

        File file = new File(dir, fileName);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                // The scan is started without a completion callback, so success is reported before
                // the scanner has indexed the file.
                MediaScannerConnection.scanFile(context,
                        new String[]{file.getAbsolutePath()},
                        null,
                        null);
                callback.onSuccess(file.getAbsolutePath());
            } else {
                callback.onFailure("图片压缩失败");
            }
        } catch (Exception e) {
            callback.onFailure("保存失败: " + e.getMessage());
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Inserts an entry with name, PNG type and relative path, opens a stream on its URI and
     * compresses into it, and each failed step reports its own message. The saved flag is set only
     * after compression succeeds. In finally the stream is closed, and if the flag is still false
     * the inserted entry is deleted, so a failed save leaves no empty image behind.
     */
    private static void saveToMediaStore(Context context,
                                         Bitmap bitmap,
                                         String fileName,
                                         SaveCallback callback) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/SavedImages");

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        OutputStream os = null;
        boolean saved = false;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                os = resolver.openOutputStream(uri);
                if (os != null) {
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                        saved = true;
                        callback.onSuccess(uri.toString());
                    } else {
                        callback.onFailure("图片压缩失败");
                    }
                } else {
                    callback.onFailure("无法打开输出流");
                }
            } else {
                callback.onFailure("无法插入媒体库");
            }
        } catch (Exception e) {
            callback.onFailure("保存失败: " + e.getMessage());
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            if (!saved && uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
