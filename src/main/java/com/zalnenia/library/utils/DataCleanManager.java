package com.zalnenia.library.utils;

import android.content.Context;

import java.util.List;

/**
 * 缓存清理
 */
public class DataCleanManager {

    /**
     * 缓存大小(字节)
     */
    public static long getTotalCacheSize(Context context) throws Exception {
        long size = FileUtil.getFileOrFilesSize(context.getCacheDir().getPath());
        if (context.getExternalCacheDir() != null) {
            size += FileUtil.getFileOrFilesSize(context.getExternalCacheDir().getPath());
        }
        return size;
    }

    /**
     * 清除缓存
     */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir().getPath());
        if (context.getExternalCacheDir() != null) {
            deleteChildren(context.getExternalCacheDir().getPath());
        }
    }

    private static void deleteChildren(String dir) {
        List<String> files = FileUtil.getFilesAllName(dir);
        if (files != null) {
            for (String file : files) {
                FileUtil.deleteFile(file);
            }
        }
    }
}
