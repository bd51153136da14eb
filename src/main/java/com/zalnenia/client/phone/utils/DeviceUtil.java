package com.zalnenia.client.phone.utils;

import android.text.TextUtils;

/**
 * 资源类型判断工具
 */
public class DeviceUtil {

    /** 地址是否为 Lottie 动画（json） */
    public static boolean isLottieUrl(String url) {
        return !TextUtils.isEmpty(url) && url.endsWith("json");
    }
}
