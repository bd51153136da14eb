/*
 * Keeps a per-key cache of JSON lines on disk, one file per key under a single directory, capped
 * at a maximum line count. Public calls post their work to one single-thread executor, so saves,
 * reads and deletes run one at a time, in the order they were submitted, off the caller's thread.
 * A write serializes the object with Gson and appends it as a line. Once the recorded count
 * reaches the cap, the oldest lines are dropped. Line counts are not taken from the files but kept
 * in an OperatingRecord, so every write and delete updates that record along with the file.
 */
package com.zalnenia.playerkit.io;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogDiskCache
{
    private static final int dis_cache_max_line = 10;
    /**
     * 0 means unset, in which case getMaxLine falls back to the default of 10.
     */
    private int maxLine;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile LogDiskCache logDiskCache;

    private ExecutorService executorService;

    private OperatingRecord operatingRecord;

    private Gson gson;

    /**
     * 缓存目录
     */
    private File cacheDir;

    private LogDiskCache(File file)
    {
        Log.d("LogDiskCache", "create");
        cacheDir = file;
        this.operatingRecord = new OperatingRecord(cacheDir);
        gson = new Gson();
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * 清除本地文件
     */
    private synchronized boolean deleteAll(String key)
    {
        File file = new File(cacheDir, key);
        operatingRecord.setCount(key, 0);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static LogDiskCache getInstance(File file)
    {
        // Only the first call's directory is used; later calls return the existing instance
        // whatever file they pass.
        if (logDiskCache == null) {
            synchronized (LogDiskCache.class) {
                if (logDiskCache == null) {
                    logDiskCache = new LogDiskCache(file);
                }
            }
        }
        return logDiskCache;
    }

    private int getMaxLine()
    {
        return maxLine != 0 ? maxLine : dis_cache_max_line;
    }

    /**
     * 读取本地文件
     */
    private synchronized <T> List<T> readAllFromLocal(String key)
    {
        File file = new File(cacheDir, key);
        FileController fileController = new FileController(file);
        List<String> stringList = fileController.readListLimitLine();
        List<T> list = null;

        // Stays null when the file yields no lines, so callers must handle a null list as well as
        // a filled one.
        if (stringList != null && !stringList.isEmpty()) {
            Type type = new TypeToken<T>() {}.getType();

            for (String s : stringList) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // One unparsable line deletes the whole key's file and resets its count, and the
                // caller gets null rather than a partial list.
                try {
                    list.add(gson.fromJson(s, type));
                } catch (JsonSyntaxException e) {
                    deleteAll(key);
                    return null;
                }
            }
        }
        return list;
    }

    /**
     * 写入本地
     */
    private synchronized <T> void writeToLocal(String key, T data)
    {
        String json = gson.toJson(data);

        File file = new File(cacheDir, key);
        FileController fileController = new FileController(file);
        //文件已存在，添加新的item
        if (file.exists()) {
            // The stored count, not the file's real line count, decides whether the cap has been
            // reached.
            int count = operatingRecord.getCount(key);
            //超过最大行，替换旧的item
            if (count >= getMaxLine()) {
                // Number of oldest lines to drop so that, with the new line, the file holds
                // exactly the cap. For example, cap 10 and count 10 give readCount 1 and a new
                // count of 10 - 1 + 1 = 10.
                int readCount = count - getMaxLine() + 1;
                StringBuilder builder = fileController.readFromPositionln(readCount);
                if (builder != null) {
                      // The kept text plus the new line replaces the whole file rather than being
                      // appended.
                      fileController.override(builder.append(json).append("\r\n").toString());

                    //更新文件记录
                    operatingRecord.setCount(key, count - readCount + 1);
                }
            }
            else {
                //追加一行并更新文件记录
                fileController.addln(json);
                operatingRecord.setCount(key, count + 1);

            }
        }
        else //不存在，新建一个文件
        {
            fileController.addln(json);
            operatingRecord.setCount(key, 1);
        }
    }

    /**
     * 异步删除
     */
    public void deleteInThread(String key)
    {
        executorService.execute(()->{
            Log.d("LogDiskCache", "deleteInThread");
            deleteAll(key);
        });
    }

    public boolean fileIsExists(String key)
    {
        File file = new File(cacheDir, key);
        return file.exists();
    }

    /**
     * 异步读取
     * @param <T> 本地日志list
     */
    public <T> void readListInThread(String key, final OnReadListCallBack<T> onReadListCallBack)
    {
        // Runs on the executor thread, so the callback is invoked there and not on the caller's
        // thread, and it may receive null.
        executorService.execute(() -> {
            Log.d("LogDiskCache", "readListInThread");
            Log.d("LogDiskCache", "r-->"+Thread.currentThread());
            List<T> list = readAllFromLocal(key);
            if (onReadListCallBack != null) {
                onReadListCallBack.onReadList(list);
            }
            Log.d("LogDiskCache", "r-->"+Thread.currentThread()+"--= done");
        });

    }

    /**
     * 异步保存
     */
    public <T> void saveInThread(String key, T data)
    {

        executorService.execute(( ) -> {
            Log.d("LogDiskCache", "s-->"+Thread.currentThread());
            // data.toString() is called before writing, so data must be non-null.
            Log.d("LogDiskCache", "saveToLocal-->" + data.toString());
            writeToLocal(key, data);
            Log.d("LogDiskCache", "s-->"+Thread.currentThread()+"--= done");
        });
    }

    /**
     * Takes effect on the next write; setting 0 restores the default of 10.
     */
    void setMaxLine(int maxLine)
    {
        this.maxLine = maxLine;
    }

    public interface OnReadListCallBack<T>
    {
        void onReadList(List<T> list);
    }
}
