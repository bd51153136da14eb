package com.zalnenia.library.constant;

public class AppConstant {

    /**
     * 文件后缀与 MIME 类型的对应表
     */
    public static final String[][] MATCH_ARRAY = {
            {".pdf", "application/pdf"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".doc", "application/msword"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".xls", "application/vnd.ms-excel"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".txt", "text/plain"},
            {".zip", "application/zip"},
            {".apk", "application/vnd.android.package-archive"},
            {".mp3", "audio/mpeg"},
            {".mp4", "video/mp4"},
            {".jpeg", "image/jpeg"},
            {".jpg", "image/jpeg"},
            {".png", "image/png"},
            {".gif", "image/gif"}
    };
}
