/*
 * Wraps the download calls of Jni.AudioProcessor and mirrors their callbacks onto a ProgressDialog
 * or a Handler. It also turns a millisecond count into an hh:mm:ss string. The dialog-based
 * methods create the target directory if absent, reset the dialog to 0 and show it, then start the
 * download. The callback scales the 0-to-1 progress fraction to 0-100 for the dialog and dismisses
 * it on success or failure.
 */
package com.zalnenia.client.phone.utils;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.Date;

public class DownloadUtils {
    /**
     * 用于显示下载音频的进度信息
     */
    public static synchronized void downloadWithHandler(final String url, String path, final Jni.AudioProcessor.FileType fileType, final ProgressDialog dialog, final Handler handler) {
        // Messages go out only for MP4 downloads; other file types produce no handler traffic. The
        // method is static synchronized, so concurrent calls wait on DownloadUtils.class until
        // downloadByType returns.
        Jni.AudioProcessor.downloadByType(url, path, fileType, new Jni.CutCallback() {

            @Override
            public void onFailure() {
                if (fileType.equals(Jni.AudioProcessor.FileType.MP4)) {
                    // Success and failure both send a bare Message whose arg1 stays at its default
                    // of 0.
                    Message message = new Message();
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onProgress(float progress) {
                if (fileType.equals(Jni.AudioProcessor.FileType.MP4)) {
                    Message message = new Message();
                    // The int cast truncates: a progress of 0.425 gives arg1 = 42.
                    message.arg1 = (int) (progress * 100);
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onSuccess() {
                if (fileType.equals(Jni.AudioProcessor.FileType.MP4)) {
                    Message message = new Message();
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 显示一个 下载进度框
     *
     * @param url     下载的音频
     * @param path    音频文件存放的路径
     * @param xmlPath xml序列化后的存放路径
     * @param dialog  进度框
     */
    public static void downloadWithDialog(String url, String path, String xmlPath, final ProgressDialog dialog) {
        // 创建本地文件保存路径
        File f = new File(xmlPath);
        // mkdir creates only the last path segment, so the parent of xmlPath must already exist.
        if (!f.exists() && !f.isDirectory()) {
            f.mkdir();
        }

        // Resetting before show keeps a reused dialog from starting at its previous value.
        dialog.setProgress(0);
        dialog.show();
        Jni.AudioProcessor.downloadWithXml(url, path, xmlPath, new Jni.CutCallback() {

            @Override
            public void onSuccess() {
                // 表示完成加载，则关闭 进度框
                dialog.dismiss();
            }

            @Override
            public void onProgress(float progress) {
                dialog.setProgress((int) (progress * 100));
                // progress is a fraction from 0 to 1. The dialog closes as soon as it reaches exactly 1,
                // and onSuccess dismisses it again.
                if (progress == 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure() {
                // A failure only closes the dialog; nothing tells the user the download failed.
                dialog.dismiss();
            }
        });

    }

    /**
     * 下载文件到本地，并返回本地路径。
     *
     * @param suffix    格式名称 如：.xml .mp3等等 注意带点
     */
    public static String downloadToDir(String url, final String localPath, String fileName, String suffix, final ProgressDialog d2) {
        File f = new File(localPath);
        // As above, mkdir needs the parent of localPath to exist already.
        if (!f.exists() && !f.isDirectory()) {
            f.mkdir();
        }
        d2.setProgress(0);
        d2.show();
        // fileName and suffix are passed separately; suffix carries its own dot, as in ".mp3".
        Jni.AudioProcessor.downloadFile(url, localPath, fileName, suffix, new Jni.CutCallback() {

            @Override
            public void onSuccess() {
                d2.dismiss();
            }

            @Override
            public void onProgress(float progress) {
                d2.setProgress((int) (progress * 100));
                if (progress == 1) {
                    d2.dismiss();
                }
            }

            @Override
            public void onFailure() {
                d2.dismiss();

            }
        });
        // Returns localPath unchanged; fileName and suffix are not joined onto it.
        return localPath;
    }

    /**
     * 将毫秒时长格式化为 时:分:秒
     */
    public static String formatDuration(Long duration) {
        String strDuration = null;
        // A null duration yields null rather than a formatted string.
        if (duration == null) {
            return strDuration;
        }

        Date date = new Date(duration);

        // Integer division splits the count into whole hours, leftover minutes and leftover
        // seconds; 3,725,000 ms gives 1 h, 2 min and 5 s, formatted as "01:02:05".
        Long durationHour = duration / (1000 * 60 * 60);
        Long durationMins = (duration - durationHour * 60 * 60 * 1000) / (1000 * 60);
        Long durationSecond = (duration - durationHour * 60 * 60 * 1000 - durationMins * 60 * 1000) / 1000;

        StringBuilder stringBufHour = new StringBuilder();
        StringBuilder stringBufMins = new StringBuilder();
        StringBuilder stringBufSecond = new StringBuilder();

        if (durationHour == 0) {
            stringBufHour.append("00");
        } else {
            // Parts below 10 get a leading zero; hours of 100 or more print in full, so 100 hours
            // gives "100:00:00".
            if (durationHour >= 10) {
                stringBufHour.append(durationHour);
            } else {
                stringBufHour.append("0").append(durationHour);
            }
        }

        if (durationMins == 0) {
            stringBufMins.append("00");
        } else {
            if (durationMins >= 10) {
                stringBufMins.append(durationMins);
            } else {
                stringBufMins.append("0").append(durationMins);
            }
        }
        if (durationSecond != 0) {
            if (durationSecond >= 10) {
                stringBufSecond.append(durationSecond);
            } else {
                stringBufSecond.append("0").append(durationSecond);
            }
        } else {
            stringBufSecond.append("00");
        }
        strDuration = stringBufHour.toString() + ":" + stringBufMins.toString() + ":" + stringBufSecond.toString();

        return strDuration;
    }

    /**
     * @param url       需要下载的zip包路径
     */
    public static void downloadWithProgress(String save_name, String url, String path, final ProgressDialog dia) {
        // 创建本地文件保存路径
        File f = new File(path);
        if (!f.exists() && !f.isDirectory()) {
            f.mkdir();
        }

        // A null or empty url skips the download and leaves the dialog hidden, but the directory
        // has already been created.
        if (url != null && !"".equals(url)) {
            dia.setProgress(0);
            dia.show();
            Jni.AudioProcessor.downloadZip(url, save_name, path, 0, 1,
                    new Jni.CutCallback() {

                        @Override
                        public void onSuccess() {
                            dia.dismiss();

                        }

                        @Override
                        public void onProgress(float progress) {
                            // Unlike the other dialog methods, reaching full progress does not
                            // close the dialog here; only onSuccess or onFailure does.
                            float percent = progress * 100;
                            dia.setProgress((int) percent);
                        }

                        @Override
                        public void onFailure() {
                            dia.dismiss();
                        }
                    });
        }
    }
}
