/*
 * Downloads lyric (.lrc) files over HTTP into an app download directory, one at a time on a
 * background thread, and reports each outcome to a caller-supplied listener. getInstance lazily
 * builds the shared downloader, whose init creates the HTTP client, a single-thread executor and
 * the target directory path. download submits one DownloadTask per URL. The task turns the URL's
 * last path segment into a local file name, reports an existing file through onFileExists, and
 * otherwise streams the response body into that file. All listener callbacks run on the executor
 * thread, not on the caller's thread.
 */
package com.zalnenia.client.phone.utils.download;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LrcDownloader {
    private static LrcDownloader instance;
    private static final int TIMEOUT_SECONDS = 20;
    /**
     * With one thread, submitted downloads run strictly one after another in submission order.
     */
    private final int poolSize = 1;
    private String lrcDir;
    private ExecutorService executor;
    private OkHttpClient client;
    private boolean needRebuild;

    public interface DownloadListener {
        void onFileExists(String filePath);

        void onError(Throwable e);

        void onDownLoadSuccess(File file);
    }

    private LrcDownloader() {
        init();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static LrcDownloader getInstance() {
        if (instance == null) {
            synchronized (LrcDownloader.class) {
                if (instance == null) {
                    instance = new LrcDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Runs from the constructor and again from download when the executor has been shut down or
     * needRebuild is set; each run replaces the client, the executor and the directory path. Only
     * the connect phase is bounded by TIMEOUT_SECONDS.
     */
    private void init() {
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        executor = Executors.newFixedThreadPool(poolSize);
        lrcDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/lrc");
    }

    public void download(String url, DownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A shut-down executor would reject submit, so a fresh one is built before queuing.
        if (executor.isShutdown() || needRebuild) {
            init();
        }
        // Clearing the flag lets later calls reuse the components that were just built.
        needRebuild = false;
        executor.submit(new DownloadTask(client, url, lrcDir, listener));
    }


    public static class DownloadTask implements Runnable {
        private OkHttpClient client;
        private String url;
        private String lrcDir;
        private DownloadListener listener;
        private String localPath;

        public DownloadTask(OkHttpClient client, String url, String lrcDir, DownloadListener listener) {
            this.client = client;
            this.url = url;
            this.lrcDir = lrcDir;
            this.listener = listener;
        }

        /**
         * Resumes from the current file length. For example, with 1000 bytes on disk the request
         * carries "bytes=1000-" and the file pointer is moved to offset 1000, so the bytes
         * received are written after the existing data. In "rwd" mode each write reaches storage
         * synchronously.
         */
        private void downloadFile() {

            long downFileLength = 0;
            ResponseBody body = null;
            InputStream is = null;
            BufferedInputStream fis = null;
            RandomAccessFile rfile = null;

            try {
                //判断文件东否存在
                File file = new File(localPath);
                if (file.exists()) {
                    downFileLength = file.length();
                }

                rfile = new RandomAccessFile(localPath, "rwd");

                //请求
                Request request = new Request.Builder()
                        .url(url)
                        .header("RANGE", "bytes=" + downFileLength + "-")
                        .build();
                //下载
                rfile.seek(downFileLength);//文件定位

                Response response = client.newCall(request).execute();
                // A non-2xx status such as 404 closes the response and throws, which sends control
                // to the catch block.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                body = response.body();
                if (body != null) {
                    body.contentLength();
                    is = body.byteStream();
                    fis = new BufferedInputStream(is);
                    byte[] buffer = new byte[2048];
                    int len;
                    // The read loop copies the body in chunks of up to 2048 bytes and stops when
                    // read returns -1 at end of stream.
                    while ((len = fis.read(buffer)) > 0) {
                        rfile.write(buffer, 0, len);
                    }
                }
                // Success is reported with the File for localPath, even when the response had no
                // body.
                if (listener != null) {
                    listener.onDownLoadSuccess(file);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure deletes the file at localPath, so an error leaves no partial file
                // behind.
                new File(localPath).delete();
                if (listener != null) {
                    listener.onError(e);
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (rfile != null) {
                    try {
                        rfile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void run() {
            String fileName = url.substring(url.lastIndexOf("/"));
            fileName = fileName.substring(1, fileName.length()).replace(".lrc", "");
            localPath = lrcDir + fileName + ".lrc";
            boolean fileExist = FileUtil.isFileExist(localPath);
            if (fileExist) {
                if (listener != null) {
                    listener.onFileExists(localPath);
                }
            } else {
                downloadFile();
            }
        }
    }
}
