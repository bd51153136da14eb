/*
 * Sends saved crash logs from the app's CrashLogs folder to EventLogReporter on a background
 * AsyncTask, deleting each file once its text has been read and handed over.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class CrashLogReporter {

    // 异步读取并发送崩溃日志
    public static void reportCrashLogs(Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                File crashDir = new File(context.getFilesDir(), "CrashLogs");
                // listFiles returns null when the folder does not exist, and then nothing is sent.
                File[] files = crashDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String crashLog = readCrashFile(file);
                        // A file that failed to read is kept and tried again on the next call.
                        if (crashLog != null) {
                            // 上报日志
                            EventLogReporter.getInstance().sendExceptionEvent("native", "", null, crashLog);
                            file.delete(); // 删除已上报的日志
                        }
                    }
                }
                return null;
            }
        }.execute();
    }

    // 读取文件内容
    private static String readCrashFile(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            // The whole file goes into one buffer sized from its length and is decoded as UTF-8;
            // on IOException the method returns null.
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            fis.close();
            return new String(data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
