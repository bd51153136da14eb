/*
 * Buffers ping log lines in memory and appends them in batches to their own text file, which it
 * can also zip for upload. save stamps each message with a date and the caller's class, method and
 * line, queues it, and after 500 lines calls writeToTxt. writeToTxt drains the queue into one
 * string and hands the file append to a background executor, deleting the file first once it
 * passes a size limit. save, writeToTxt and isCacheQueueEmpty lock the shared instance. The
 * context used for paths is static and replaced on every getInstance call.
 */
package com.zalnenia.library.utils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PingLogUtil {

    private ConcurrentLinkedQueue<String> cacheQueue = new ConcurrentLinkedQueue();
    private static Context mContext;
    private static volatile PingLogUtil pingLogUtil;
    private  int mSize=0;//一定数量后保存数据

    private PingLogUtil() {
    }

    private String getFilePath() {
        return FileUtil.getLogPath(mContext,"zalnenia/Log", "pingLog.txt");
    }

    public static PingLogUtil getInstance(Context context) {
        // Overwritten on every call, so paths follow the most recently passed context.
        mContext = context;
        if (pingLogUtil == null) {
            synchronized (PingLogUtil.class) {
                if (pingLogUtil == null) {
                    pingLogUtil = new PingLogUtil();
                }
            }
        }
        return pingLogUtil;
    }

    private String getZipPath() {
        return FileUtil.getLogPath(mContext,"zalnenia/Log","pingLog.zip");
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
        // Reached when zipping fails or throws, so the caller gets the plain log file instead.
        return filePath;
    }

    public static String getLogTitle() {
        try {
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Frame index 5 depends on the call depth from the logged code. A shorter stack
            // throws, the exception is caught, and the title is empty.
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

    /**
     * Locks the same monitor as save and writeToTxt, so it reads the queue between those calls,
     * not during them.
     */
    public synchronized boolean isCacheQueueEmpty(){
        return cacheQueue != null && cacheQueue.isEmpty();
    }

    public synchronized void save(String str) {
        String temp = DateUtils.getFullDate() + "/" + getLogTitle() + str;
        LogUtil.LogI("PingLogUtil",temp);
        cacheQueue.offer(temp);
        mSize++;
        // Below 500 lines the message stays in memory only; the 500th call flushes.
        if (mSize < 500) {
            return;
        }
        writeToTxt();
    }


    public synchronized void writeToTxt() {
        if (cacheQueue.isEmpty()) {
            return;
        }
        LogUtil.LogI("PingLogUtil",mSize+"条保存本地");
        StringBuffer stringBuffer = new StringBuffer();
        // Each line is removed as it is copied, and the concurrent queue's iterator allows this.
        for (String info : cacheQueue) {
            stringBuffer.append(info);
            stringBuffer.append("\n");
            cacheQueue.remove(info);
        }
        mSize=0;
        // Uses the same executor getter as FeedBackUtil, and the result comes back on the main
        // thread after writeToTxt has returned.
        Observable.just(stringBuffer).map(new Function<StringBuffer, Boolean>() {
            @Override
            public Boolean apply(StringBuffer stringBuffer) throws Exception {
                // When the file exceeds 3145728 (3 * 1024 * 1024), it is deleted so this batch
                // starts a fresh file.
                if (FileUtil.getFileOrFilesSize(getFilePath()) > (1024 * 1024 * 3)) {
                    FileUtil.deleteFile(getFilePath());
                }
                FileOutputStream fs = null;
                try {
                    File file = FileUtil.getLogFile(mContext,"zalnenia/Log","pingLog.txt");
                    fs = new FileOutputStream(file, true);
                    fs.write(stringBuffer.toString().getBytes());
                    // A CRLF after each batch separates it from the next one.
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
                // Returned whether or not the write raised an IOException.
                return true;
            }
        }).subscribeOn(Schedulers.from(SysUtil.getSingleThreadExecutorFeedBack()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        stringBuffer.delete(0, stringBuffer.length());
                    }
                });
    }
}
