/*
 * Buffers log lines in memory and appends them in batches to a text log file, which it can also
 * zip for upload. save stamps each message with a date and the caller's class, method and line,
 * then queues it. After 50 queued lines, save calls writeToTxt. writeToTxt drains the queue into
 * one string and hands the file append to a background executor, deleting the file first once it
 * passes a size limit. One shared instance holds the queue and the counter, while the context used
 * for file paths is static and is replaced on every getInstance call.
 */
package com.zalnenia.library.utils;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FeedBackUtil {

    /**
     * Lines waiting to be written; save fills it and writeToTxt drains it.
     */
    private ConcurrentLinkedQueue<String> cacheQueue = new ConcurrentLinkedQueue();
    private static Context mContext;
    private static volatile FeedBackUtil feedBackUtil;
    /**
     * Counts lines queued since the last flush; save flushes at 50 and writeToTxt resets it to 0.
     */
    private  int mSize=0;//一定数量后保存数据

    private FeedBackUtil() {
    }

    private String getFilePath() {
        return FileUtil.getLogPath(mContext,"zalnenia/Log", "log.txt");
    }

    public static FeedBackUtil getInstance(Context context) {
        // Overwritten on every call, so the log paths follow whichever context was passed last,
        // even when the instance already exists.
        mContext = context;
        // Double-checked locking; the volatile field lets the unsynchronized first check see a
        // fully built instance.
        if (feedBackUtil == null) {
            synchronized (FeedBackUtil.class) {
                if (feedBackUtil == null) {
                    feedBackUtil = new FeedBackUtil();
                }
            }
        }
        return feedBackUtil;
    }

    private String getZipPath() {
        return FileUtil.getLogPath(mContext,"zalnenia/Log","log.zip");
    }

    public void deleteLog() {
        FileUtil.deleteFile(getFilePath());
        FileUtil.deleteFile(getZipPath());
    }

    public String getUploadZip() {
        String filePath = getFilePath();
        File file = new File(filePath);
        // A missing or empty log gives an empty string rather than a path.
        if (!file.exists() || file.length() == 0) {
            return "";
        }
        String zipPath = getZipPath();
        File copyF = new File(zipPath);
        try {
            // Any earlier zip is removed so the archive holds only the current log.
            if (copyF.exists()) {
                copyF.delete();
            }
            copyF.createNewFile();
            if (ZipUtils.zipFile(filePath, zipPath)) {
                return zipPath;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when zipping fails or throws, so the caller gets the plain log file instead of
        // the zip.
        return filePath;
    }

    public static String getLogTitle() {
        try {
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Takes frame index 5, so the result depends on how many calls sit between
            // getStackTrace and the code being logged. A shorter stack throws, the exception is
            // caught, and the title is empty.
            final StackTraceElement e = stackTrace[5];
            String tag = e.getClassName();
            final int pos = tag.lastIndexOf('.');
            if (pos != -1) {
                tag = tag.substring(pos + 1);
            }
            return tag + '.' + e.getMethodName() + "(" + e.getLineNumber() + "): ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public void save(String str) {
        String temp = DateUtils.getFullDate() + "/" + getLogTitle() + str;
        Log.i("FeedBackUtil", temp);
        cacheQueue.offer(temp);
        mSize++;
        // Below 50 lines the message stays in memory only; the 50th call flushes.
        if (mSize < 50) {
            return;
        }
        writeToTxt();
    }


    public synchronized void writeToTxt() {
        if (cacheQueue.isEmpty()) {
            return;
        }
        LogUtil.LogI("FeedBackUtil",mSize+"条保存本地");
        StringBuffer stringBuffer = new StringBuffer();
        // The queue's iterator tolerates removal during the loop; each line is removed as it is
        // copied, followed by one newline.
        for (String info : cacheQueue) {
            stringBuffer.append(info);
            stringBuffer.append("\n");
            cacheQueue.remove(info);
        }
        // Reset here, not after the write, because the lines have already left the queue.
        mSize=0;
        // The append runs on the executor from SysUtil.getSingleThreadExecutorFeedBack(), and its
        // result is delivered on the main thread, so writeToTxt returns before the file is
        // written.
        Observable.just(stringBuffer).map(new Function<StringBuffer, Boolean>() {
            @Override
            public Boolean apply(StringBuffer stringBuffer) throws Exception {
                // When the existing file exceeds 3 * 1024 * 1024 = 3145728, it is deleted so the
                // append below starts a fresh file.
                if (FileUtil.getFileOrFilesSize(getFilePath()) > (1024 * 1024 * 3)) {
                    FileUtil.deleteFile(getFilePath());
                }
                FileOutputStream fs = null;
                try {
                    File file = FileUtil.getLogFile(mContext,"zalnenia/Log","log.txt");
                    // With no file available, this batch is dropped and false is reported.
                    if (file == null) {
                        return false;
                    }
                    fs = new FileOutputStream(file, true);
                    fs.write(stringBuffer.toString().getBytes());
                    // A trailing CRLF after each batch separates it from the next one in the file.
                    fs.write("\r\n".getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fs != null) {
                        try {
                            fs.close();
                            fs = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Returned after the write attempt whether or not it raised an IOException; only a
                // null file gives false.
                return true;
            }
        }).subscribeOn(Schedulers.from(SysUtil.getSingleThreadExecutorFeedBack()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Empties the buffer once the background write has finished.
                        stringBuffer.delete(0, stringBuffer.length());
                    }
                });
    }
}
