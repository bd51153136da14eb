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

    public BookDownLoadService() {
        super("BookDownLoadService");
    }

    /**
     * 下载绘本资源文件
     */
    private void downloadBook() {
        String endUrl = bookUrl.substring(bookUrl.lastIndexOf("/"));
        String[] urls = bookUrl.split(endUrl);

        Log.i(TAG, "endUrl:" + endUrl);
        String headUrl = urls[0] + "/";
        String fileUrl = endUrl.substring(1, endUrl.length());

        BookRetrofitManager.getInstance(ZalneNiaApplication.j(), headUrl, fileUrl).downLoadBook(downloadDir, bookFileName, downloadObserver);
    }

    /**
     * 启动绘本下载
     */
    public static void startDownload(Context context, String url, String modifyTime, String bookId, FileDownLoadObserver<File> observer) {
        BookDownLoadService.appContext = context;
        bookUrl = url;
        downloadObserver = observer;
        if (TextUtils.isEmpty(bookUrl)) {
            downloadObserver.onDownLoadFail(null);
            return;
        }

        baseDir = FileUtil.getDownLoadFileDir(appContext, "zalnenia/book");
        downloadDir = bookDir = baseDir + bookId;

        String destDir = bookDir + File.separator + bookId;

        bookFileName = url.substring(url.lastIndexOf("/")).replace(".zip",
                "");

        String dir = downloadDir + bookFileName;


        if (FileUtil.isFileExist(dir)) { //判断本地文件是否存在
            if (modifyTime.equals(String.valueOf(FileUtil.getFileOrFilesSize(dir)))) {
                downloadObserver.hadDownLoad(destDir);
            } else {
                if (FileUtil.isFileExist(bookDir)) {
                    FileUtil.deleteFile(bookDir);
                }
                context.startService(new Intent(appContext, BookDownLoadService.class));
            }
        } else {
            if (FileUtil.isFileExist(bookDir)) {
                FileUtil.deleteFile(bookDir);
            }
            context.startService(new Intent(appContext, BookDownLoadService.class));
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        downloadBook();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;

}
