/*
 * Saves images to files and then asks FileUtil to update the gallery, either by compressing a
 * Bitmap to PNG or by downloading a URL through Glide and copying the downloaded file. Each async
 * method does the file work on RxJava's io scheduler, switches to the main thread and reports
 * through an optional SaveCallback. A failed save or copy is turned into an IOException so it
 * reaches the error consumer and onSavedFailed. saveBitmapToFile can also be called directly and
 * blocks the calling thread while it writes.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class ImageSaveUtils {

    /**
     * Called on the main thread; one of the two methods runs for each save request, and a null
     * callback is allowed.
     */
    public interface SaveCallback {
        void onSavedSuccess();
        void onSavedFailed();
    }

    /**
     * 保存bitmap到本地
     * @param bitmap bitmap
     * @param file 要保存的文件
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        // The result is compress's return value; any exception while opening or writing leaves it
        // false.
        boolean success = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream when opening succeeded but compressing or flushing threw.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * 文件拷贝
     * @param src 源文件
     * @param target 目标文件
     * @return 是否拷贝成功
     */
    private static boolean copyFile(File src, File target) {
        // Copies in 1 KB chunks until read returns -1, overwriting target; returns true after a
        // full copy and false on any exception.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed whether the copy succeeded or failed; a failed close is only
            // printed.
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 使用Glide下载资源
     * @param url 资源地址
     * @return 文件
     */
    private static File downloadFileWithGlide(Context context, String url)
            throws ExecutionException, InterruptedException {
        // Blocks until Glide has the file, so it must run off the main thread, as it does inside
        // the io-scheduled map below. The file belongs to Glide, which is why the caller copies it
        // to the destination.
        return Glide.with(context).asFile().load(url).submit().get();
    }

    /**
     * bitmap保存完毕后通知图库更新
     * @param bitmap bitmap
     * @param file 通知的文件
     * @param callback 回调
     */
    public static void saveBitmapAndNotify(Bitmap bitmap, final File file, final SaveCallback callback) {
        // Observable.just rejects a null item, so a null bitmap throws at once on the caller's
        // thread instead of reaching the callback.
        Observable
                .just(bitmap)
                .map(new Function<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) throws Exception {
                        // A false result becomes an IOException so the failure goes through the
                        // error consumer to onSavedFailed.
                        if (!saveBitmapToFile(bitmap, file)) {
                            throw new IOException("Bitmap could not be saved");
                        }
                        return file;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (file != null) {
                            // The gallery update uses the application context here, while
                            // downloadAndSaveFile uses the caller's context.
                            FileUtil.updateGallery(ZalneNiaApplication.getAppContext(), file);
                            if (callback != null) {
                                callback.onSavedSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onSavedFailed();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives the IOException from the map as well as any other error in the
                        // chain, then reports failure.
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onSavedFailed();
                        }
                    }
                });
    }

    /**
     * Glide下载完文件拷贝，通知图库更新
     * @param url 图片地址
     * @param file 要保存的文件
     * @param callback 回调
     */
    public static void downloadAndSaveFile(final Context context, String url, final File file, final SaveCallback callback) {
        // A null url is rejected by Observable.just in the same way as a null bitmap above.
        Observable
                .just(url)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String url) throws Exception {
                        // Download and copy both run on the io thread; ExecutionException or
                        // InterruptedException from Glide propagate to the error consumer.
                        File downloadFile = downloadFileWithGlide(context, url);
                        if (!copyFile(downloadFile, file)) {
                            throw new IOException("File could not be copied");
                        }
                        return file;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (file != null) {
                            // The caller's context is held until this main-thread callback runs.
                            FileUtil.updateGallery(context, file);
                            if (callback != null) {
                                callback.onSavedSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onSavedFailed();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onSavedFailed();
                        }
                    }
                });
    }
}
