package com.zalnenia.library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具类
 */
public class ZipUtils {

    /**
     * 把单个文件压缩为 zip
     */
    public static boolean zipFile(String filePath, String zipPath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath));
             FileInputStream in = new FileInputStream(file)) {
            zos.putNextEntry(new ZipEntry(file.getName()));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
            zos.closeEntry();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
