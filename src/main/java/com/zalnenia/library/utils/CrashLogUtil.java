/*
 * Keeps one shared crash logger that prefixes each message with a date and caller frame, logs it
 * through LogUtil, queues it and flushes at once, so the queue normally holds only the line just
 * added. A flush drains the queue into one text block on the calling thread. It then appends that
 * block to the crash file on the executor from SysUtil, deleting the file first once it exceeds 3
 * * 1024 * 1024 by FileUtil's measure. getUploadZip packages the file for sending and deleteLog
 * removes both copies, all through the Context last given to getInstance.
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
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Appends crash log lines to crash_log.txt under "zalnenia/Log". Unlike a batched buffer, every save
 * triggers a write.
 */
public class CrashLogUtil  {

    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile CrashLogUtil crashLogUtil;
    /**
     * Replaced on each getInstance call; paths and the queued write read it when they run, so they
     * use the latest Context.
     */
    private static Context mContext;
    private ConcurrentLinkedQueue<String> cacheQueue = new ConcurrentLinkedQueue<>();

    private CrashLogUtil() {

    }


    private String getFilePath() {
        return FileUtil.getLogPath(mContext, "zalnenia/Log", "crash_log.txt");
    }

    private String getZipPath() {
        return FileUtil.getLogPath(mContext, "zalnenia/Log", "crash_log.zip");
    }


    public static CrashLogUtil getInstance(Context context) {
        mContext=context;
        if (crashLogUtil == null) {
            synchronized (CrashLogUtil.class) {
                if (crashLogUtil == null) {
                    crashLogUtil = new CrashLogUtil();
                }
            }
        }
        return crashLogUtil;
    }

    public static String getLogTitle() {
        String logTitle = "";
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[5];
            String callerClazz = element.getClassName();
            int last = callerClazz.lastIndexOf('.');
            if (last != -1) {
                callerClazz = callerClazz.substring(last + 1);
            }
            logTitle = callerClazz + "." + element.getMethodName()
                    + "(" + element.getLineNumber() + "): ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return logTitle;
    }

    public void deleteLog() {
        FileUtil.deleteFile(getFilePath());
        FileUtil.deleteFile(getZipPath());
    }


    public String getUploadZip() {
        String filePath = getFilePath();
        File file = new File(filePath);
        // A missing or empty crash log returns "", meaning there is nothing to upload.
        if (!file.exists() || file.length() == 0) {
            return "";
        }
        String zipPath = getZipPath();
        File zipFile = new File(zipPath);
        try {

            // The old archive is discarded so the zip holds only the current text file.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            zipFile.createNewFile();
            boolean isZip = ZipUtils.zipFile(filePath, zipPath);
            if (isZip) {
                return zipPath;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fallback when zipping fails or throws: the plain text path is returned.
        return filePath;
    }

    public synchronized void save(String message) {
        final String mLog = DateUtils.getFullDate() + "/" + getLogTitle() + message;

        LogUtil.LogI("CrashLogUtil", mLog);
        cacheQueue.offer(mLog);
        // Flushing on every save writes each crash line right away instead of waiting for a batch.
        writeToTxt();
    }

    public synchronized void writeToTxt() {
        if (cacheQueue.isEmpty()) {
            return;
        }
        LogUtil.LogI("CrashLogUtil", "==== writeToTxt ====");
        final StringBuffer stringBuffer = new StringBuffer();
        // Lines are removed as they are copied; save and writeToTxt synchronize on the same
        // instance, so no line is added mid-drain or written twice.
        Iterator<String> list = cacheQueue.iterator();
        while (list.hasNext()) {
            String text = list.next();
            stringBuffer.append(text);
            stringBuffer.append("\n");
            cacheQueue.remove(text);
        }
        Observable.just(stringBuffer)
                .map(new Function<StringBuffer, Boolean>() {
                    @Override
                    public Boolean apply(StringBuffer stringBuffer) throws Exception {
                        // The size check runs on the executor before appending; above 3145728 the
                        // old file is deleted and this block begins a new one.
                        if (FileUtil.getFileOrFilesSize(getFilePath()) > 3 * 1024 * 1024) {
                            FileUtil.deleteFile(getFilePath());
                        }
                        FileOutputStream writer = null;
                        try {
                            File log = FileUtil.getLogFile(mContext, "zalnenia/Log", "crash_log.txt");
                            writer = new FileOutputStream(log, true);
                            writer.write(stringBuffer.toString().getBytes());
                            // The trailing CRLF after the block's own newline puts a blank line
                            // between successive writes.
                            writer.write("\r\n".getBytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (writer != null) {
                                try {
                                    writer.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // True is returned whether or not the write succeeded; failures are only
                        // printed.
                        return true;
                    }
                })
                .subscribeOn(Schedulers.from(SysUtil.getSingleThreadExecutorFeedBack()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs on the main thread once the write finishes and empties the block's
                        // buffer.
                        stringBuffer.delete(0, stringBuffer.length());
                    }
                });

    }
}
