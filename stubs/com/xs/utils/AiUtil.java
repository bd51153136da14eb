// Stand-in for the SingSound speech evaluation SDK (com.xs.utils.AiUtil), not served by the registry.
package com.xs.utils;

import android.content.Context;

import java.io.File;

public class AiUtil {
    /**
     * 引擎存放录音等文件的目录
     */
    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }
}
