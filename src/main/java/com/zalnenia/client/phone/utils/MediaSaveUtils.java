/*
 * Moves files between app storage and the shared media collections. copyFileToDir streams a
 * content Uri into a local path, and saveImageToAlbum inserts a pending image row, writes the file
 * into it and then clears the pending flag. saveVideoToAlbum2 takes the MediaStore insert path on
 * Android 10 and up and, below that, copies the file into public DCIM and asks the media scanner
 * to index it. Failures are logged and reported as false, except in the image method, which
 * returns nothing.
 */
package com.zalnenia.client.phone.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class MediaSaveUtils {
    private static final String TAG = "UriUtils";

    /**
     * 拷贝文件到媒体Uri
     *
     * @param contentResolver ContentResolver
     * @param from            文件
     * @param to              Media Uri
     * @throws IOException
     */
    private static void copyToMediaUri(Context context, ContentResolver contentResolver, File from, Uri to) throws IOException {
        // The copy happens only when both the device and the app's target SDK are at Q or above;
        // otherwise nothing is written to the Uri and the method returns normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            // try-with-resources closes the output stream even when Files.copy throws, and the
            // IOException then propagates to the caller.
            try (OutputStream out = contentResolver.openOutputStream(to)) {
                Files.copy(from.toPath(), out);
            }
        }
    }

    public static boolean copyFileToDir(Context context, String uri, String path) {
        long start = System.currentTimeMillis();

        ParcelFileDescriptor pfd = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        File file = null;

        try {
            // Mode "r" opens the Uri read-only; the AutoCloseInputStream closes pfd when in is
            // closed.
            pfd = context.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
            in = new BufferedInputStream(new ParcelFileDescriptor.AutoCloseInputStream(pfd));
            file = new File(path);
            // FileOutputStream creates or truncates the target file, and the parent directory must
            // already exist.
            out = new BufferedOutputStream(new FileOutputStream(file));
            // 开始读取字节，“写”入输出流
            byte[] buffer = new byte[2048];
            int cnt = 0;
            // Copies in 2 KB chunks until read returns -1, flushing after each chunk.
            while ((cnt = in.read(buffer)) >= 0) {
                out.write(buffer, 0, cnt);
                out.flush();
            }
        } catch (Exception e) {
            Log.e(TAG, "copyFileToDir failure ,path = " + path + " ,msg = " + e.getMessage());
            e.printStackTrace();
            // Any failure deletes the partly written file, so no truncated copy is left at path,
            // and the caller only sees false.
            if (file != null && file.exists()) {
                file.delete();
            }
            return false;
        } finally {
            // 关闭流
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The size is logged in MiB: a file of 3,145,728 bytes logs as 3.0 M.
        double size = (double) new File(path).length() / 1024 / 1024;
        Log.i(TAG, "log_duration : " + (System.currentTimeMillis() - start) + " ,size : " + size + " M");
        return true;
    }

    /**
     * Builds the MediaStore row for an mp4 video. The millisecond timestamp fills the taken date and,
     * converted to seconds, the modified and added dates, and the file name serves as both title and
     * display name.
     */
    public static ContentValues buildVideoValues(Context context, File videoFile, long timestamp) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, videoFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.DATE_TAKEN, timestamp);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000);
        values.put(MediaStore.MediaColumns.SIZE, videoFile.length());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存到 DCIM/包名 目录下
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        return values;
    }

    private static void logSavedVideo(String path, Uri uri) {
        Log.d(TAG, "saveVideoToAlbum: " + path + " " + uri);
    }

    /**
     * Writes the file at path into a new image row named "<start millis>-photo.jpg" on the primary
     * external volume. The row is inserted with IS_PENDING 1, so other apps do not see it while it
     * is being written. The flag is reset to 0 afterwards, even when the copy threw an
     * IOException.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveImageToAlbum(Context context, String path) {
        long start = System.currentTimeMillis();
        /**
         * 使用MediaStore保存到外部存储默认图片文件夹
         */

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, start + "-photo.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        // 获取一个ContentResolver
        ContentResolver resolver = context.getContentResolver();
        // 获取外部存储的根URI
        Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
        // 在根URI下，获取一个新纪录的地址
        Uri item = resolver.insert(collection, values);
        // "w" - Write access
        // "r" - Read access
        // "wt" - Write access, truncating (clearing) any previous contents
        // "wa" - Write access, appending to previous contents
        // "rw" - Read and write access
        // "rwt" - Read and write access, truncating (clearing) any previous contents
        try (ParcelFileDescriptor pdf = resolver.openFileDescriptor(item, "w", null);
             BufferedInputStream in = new BufferedInputStream(new FileInputStream(path))) {

            // 开始读取字节，“写”入输出流
            BufferedOutputStream out = new BufferedOutputStream(new ParcelFileDescriptor.AutoCloseOutputStream(pdf));
            // 取得2KB的缓冲区
            byte[] buffer = new byte[2048];
            int readCount;
            // Same 2 KB copy loop as copyFileToDir, flushing after every chunk.
            while ((readCount = in.read(buffer)) >= 0) {
                out.write(buffer, 0, readCount);
                out.flush();
            }
            // 清理工作，关闭流
            in.close();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Clearing first makes the update change only IS_PENDING instead of rewriting the name and
        // type again.
        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        resolver.update(item, values, null, null);

        Log.i(TAG, "duration : " + (System.currentTimeMillis() - start));
    }

    /**
     * 保存视频提供者
     *
     * @param context
     * @param videoFile
     * @return
     */
    public static boolean saveVideoToAlbum2(Context context, String videoFile) {
        Log.d(TAG, "saveVideoToAlbum() videoFile = [" + videoFile + "]");
        // Android 10 (Q) is the split: below it the file goes straight into public DCIM, and from
        // it on through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveVideoLegacy(context, videoFile);
        } else {
            return saveVideoToMediaStore(context, videoFile);
        }
    }

    private static boolean saveVideoToMediaStore(Context context, String videoFile) {
        try {
            ContentResolver resolver = context.getContentResolver();

            File videoFile2 = new File(videoFile);
            ContentValues values = buildVideoValues(context, videoFile2, System.currentTimeMillis());
            // The row is inserted first to get a Uri for the copy; buildVideoValues sets no
            // IS_PENDING flag, and the update after the copy sets it to 0.
            Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            copyToMediaUri(context, resolver, videoFile2, insertUri);
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(insertUri, values, null, null);
            // The scan request goes out only after the row has been updated.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the file to DCIM/<package>/<name> on public storage, then runs the media scanner on
     * the copy. The DCIM/<package> directory is created first if it does not exist.
     */
    private static boolean saveVideoLegacy(Context context, String videoFile) {
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File toFile = new File(videoFile);
        String name = toFile.getName();
        File dir = new File(picDir, context.getPackageName() + File.separator + name);
        BufferedOutputStream out = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(toFile);
            // mkdirs' result is ignored; if the directory cannot be made, the FileOutputStream
            // constructor throws and the method returns false.
            dir.getParentFile().mkdirs();
            out = new BufferedOutputStream(new FileOutputStream(dir));
            String filePath = dir.getAbsolutePath();
            byte[] buffer = new byte[1024];
            int len = 0;
            // FileInputStream.read returns -1 at end of file, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            // The scan result only reaches the log through logSavedVideo; true is returned without
            // waiting for it.
            MediaScannerConnection.scanFile(context, new String[]{
                            filePath},
                    new String[]{"video/*"}, (path, uri) -> {
                        logSavedVideo(path, uri);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
