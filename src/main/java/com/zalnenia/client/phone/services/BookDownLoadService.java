/*
 * Downloads a book archive into a per-book folder and skips the download when a stored file
 * matches. startDownload runs on the caller's thread. It records the request in static fields and
 * also in an Intent whose id keys the observer in pendingObservers, then starts the service.
 * onHandleIntent, on the worker thread, takes that observer back out and passes the URL, split
 * into base and file parts, to BookRetrofitManager.
 */
package com.zalnenia.client.phone.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.BookRetrofitManager;
import com.zalnenia.library.utils.FileDownLoadObserver;
import com.zalnenia.library.utils.FileUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class BookDownLoadService extends IntentService {

    private static final String TAG = "BookDownLoadService";
    public static final String BOOK_JSON_PATH = "/book.json";
    public static final String PAGE_JSON_PATH = "/page.json";
    public static final String QUESTION_JSON_PATH = "/question.json";
    public static final String PAGE_IMAGE_PATH = "/page.jpg";
    public static final String QUESTION_DIR_PATH = "/question";
    public static final String BG_IMAGE_PATH = "/bg.png";
    public static final String PAGE_GIF_PATH = "/page.gif";
    public static final String PAGE_AUDIO_PATH = "/page.mp3";
    private static Context appContext;
    private static String bookUrl;
    public static String baseDir;
    public static String bookDir;
    public static String downloadDir;
    public static String bookFileName;
    private static FileDownLoadObserver<File> downloadObserver;
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_DIR = "extra_dir";
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_ID = "extra_id";
    /**
     * Ids from this counter key pendingObservers, so each queued Intent finds its own observer
     * when several downloads are waiting.
     */
    private static final AtomicInteger requestSeq = new AtomicInteger();
    private static final Map<Integer, FileDownLoadObserver<File>> pendingObservers = new ConcurrentHashMap<>();

    public BookDownLoadService() {
        super("BookDownLoadService");
    }

    /**
     * 下载绘本资源文件
     */
    private void downloadBook() {
        downloadBook(bookUrl, downloadDir, bookFileName, downloadObserver);
    }

    private void downloadBook(String bookUrl, String downloadDir, String bookFileName, FileDownLoadObserver<File> downloadObserver) {
        // For x/y/b.zip, endUrl is /b.zip and urls[0] is x/y, so headUrl becomes x/y/ and fileUrl
        // becomes b.zip.
        String endUrl = bookUrl.substring(bookUrl.lastIndexOf("/"));
        String[] urls = bookUrl.split(Pattern.quote(endUrl));

        Log.i(TAG, "endUrl:" + endUrl);
        String headUrl = urls[0] + "/";
        String fileUrl = endUrl.substring(1, endUrl.length());

        BookRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), headUrl, fileUrl).downLoadBook(downloadDir, bookFileName, downloadObserver);
    }

    private static Intent downloadIntent(Context context, String url, String dir, String name, FileDownLoadObserver<File> observer) {
        int id = requestSeq.incrementAndGet();
        // The observer stays in the map until onHandleIntent removes it, since Intent extras
        // cannot carry it.
        pendingObservers.put(id, observer);
        return new Intent(context, BookDownLoadService.class).putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_DIR, dir).putExtra(EXTRA_NAME, name).putExtra(EXTRA_ID, id);
    }

    /**
     * 启动绘本下载
     */
    public static void startDownload(Context context, String url, String modifyTime, String bookId, FileDownLoadObserver<File> observer) {
        BookDownLoadService.appContext = context;
        bookUrl = url;
        downloadObserver = observer;
        if (TextUtils.isEmpty(bookUrl)) {
            // An empty URL fails at once with a null throwable and starts no service.
            downloadObserver.onDownLoadFail(null);
            return;
        }

        baseDir = FileUtil.getDownLoadFileDir(appContext, "zalnenia/book");
        // downloadDir and bookDir are the same string: baseDir plus the book id, with no separator
        // added here.
        downloadDir = bookDir = baseDir + bookId;

        String destDir = bookDir + File.separator + bookId;

        // The file name keeps its leading slash and loses .zip, so x/y/b.zip gives /b and
        // downloadDir + bookFileName forms the path checked below.
        bookFileName = url.substring(url.lastIndexOf("/")).replace(".zip",
                "");

        String dir = downloadDir + bookFileName;


        if (FileUtil.isFileExist(dir)) { //判断本地文件是否存在
            // The stored file's size, as a decimal string, is compared with modifyTime; if they
            // are equal, the observer gets destDir and nothing is downloaded.
            if (modifyTime.equals(String.valueOf(FileUtil.getFileOrFilesSize(dir)))) {
                downloadObserver.hadDownLoad(destDir);
            } else {
                // Otherwise the whole book folder is removed before downloading again, so old
                // files are not left beside new ones.
                if (FileUtil.isFileExist(bookDir)) {
                    FileUtil.deleteFile(bookDir);
                }
                context.startService(downloadIntent(appContext, url, downloadDir, bookFileName, observer));
            }
        } else {
            if (FileUtil.isFileExist(bookDir)) {
                FileUtil.deleteFile(bookDir);
            }
            context.startService(downloadIntent(appContext, url, downloadDir, bookFileName, observer));
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // An Intent without an id falls back to the last request stored in the static fields.
        if (intent == null || !intent.hasExtra(EXTRA_ID)) {
            downloadBook();
            return;
        }
        downloadBook(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_DIR),
                intent.getStringExtra(EXTRA_NAME), pendingObservers.remove(intent.getIntExtra(EXTRA_ID, 0)));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;

}
