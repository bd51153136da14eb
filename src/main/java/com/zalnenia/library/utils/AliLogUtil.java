/*
 * Keeps one shared logger that stamps each message with a date and its caller frame, queues it,
 * and flushes the queue once 500 lines build up or when writeToTxt is called directly. A flush
 * drains the queue into one text block on the calling thread. It then appends that block to the
 * log file on the executor from SysUtil, first deleting the file if it exceeds 3 * 1024 * 1024 by
 * FileUtil's size measure. getUploadZip packs the current file for sending and deleteLog removes
 * both the text and zip files, all through the Context last passed to getInstance.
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
 * Buffers log lines in memory and appends them in batches to alog.txt under "zalnenia/Log". All
 * callers share one instance.
 */
public class AliLogUtil {

    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AliLogUtil aliLogUtil;
    /**
     * Static and overwritten on every getInstance call, so file paths resolve through the most
     * recently supplied Context, even in writes already queued on the executor.
     */
    private static Context mContext;
    private ConcurrentLinkedQueue<String> cacheQueue = new ConcurrentLinkedQueue<>();
    /**
     * Counts lines offered since the last flush; save compares it with 500 and writeToTxt resets
     * it to 0.
     */
    private int mSize = 0;

    private AliLogUtil() {
    }


    private String getFilePath() {
        return FileUtil.getLogPath(mContext, "zalnenia/Log", "alog.txt");
    }

    private String getZipPath() {
        return FileUtil.getLogPath(mContext, "zalnenia/Log", "alog.zip");
    }

    public static AliLogUtil getInstance(Context context) {
        mContext = context;
        if (aliLogUtil == null) {
            synchronized (AliLogUtil.class) {
                if (aliLogUtil == null) {
                    aliLogUtil = new AliLogUtil();
                }
            }
        }
        return aliLogUtil;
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
        // An absent or empty log gives "" so callers can tell there is nothing to upload.
        if (!file.exists() || file.length() == 0) {
            return "";
        }
        String zipPath = getZipPath();
        File zipFile = new File(zipPath);
        try {
            // Any previous archive is removed and a fresh empty file created before zipping.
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
        // Reached when zipping fails or throws, so the caller gets the plain text file path
        // instead.
        return filePath;
    }


    public synchronized void save(String message) {
        final String mLog = DateUtils.getFullDate() + "/" + getLogTitle() + message;
        LogUtil.LogI("AliLogUtil", mLog);
        cacheQueue.offer(mLog);
        mSize++;

        // With 499 lines counted the call returns; the 500th line triggers the flush.
        if (mSize < 500) {
            return;
        }
        writeToTxt();
    }

    public synchronized void writeToTxt() {
        if (cacheQueue.isEmpty()) {
            return;
        }
        LogUtil.LogI("AliLogUtil", "" + mSize + "条保存本地");
        final StringBuffer stringBuffer = new StringBuffer();
        // Each line is removed as it is copied, so it is written once; save and writeToTxt both
        // synchronize on the instance, so save cannot add lines mid-drain.
        Iterator<String> list = cacheQueue.iterator();
        while (list.hasNext()) {
            String text = list.next();
            stringBuffer.append(text);
            stringBuffer.append("\n");
            cacheQueue.remove(text);
        }
        mSize = 0;
        Observable.just(stringBuffer)
                .map(new Function<StringBuffer, Boolean>() {
                    @Override
                    public Boolean apply(StringBuffer stringBuffer) throws Exception {
                        FileOutputStream writer = null;
                        // Checked on the executor just before appending: above 3 * 1024 * 1024
                        // (3145728) the file is deleted and this batch starts a new one, so older
                        // lines are lost.
                        if (FileUtil.getFileOrFilesSize(getFilePath()) > 3 * 1024 * 1024) {
                            FileUtil.deleteFile(getFilePath());
                        }
                        try {
                            File log = FileUtil.getLogFile(mContext, "zalnenia/Log", "alog.txt");
                            writer = new FileOutputStream(log, true);
                            writer.write(stringBuffer.toString().getBytes());
                            // Each batch ends with an extra CRLF after its last newline, leaving a
                            // blank line between batches.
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
                        // Returns true even when the write failed; IOExceptions are only printed.
                        return true;
                    }
                })
                .subscribeOn(Schedulers.from(SysUtil.getSingleThreadExecutorFeedBack()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs on the main thread after the write and only empties the batch
                        // buffer.
                        stringBuffer.delete(0, stringBuffer.length());
                    }
                });
    }
}
