package com.zalnenia.client.phone.constants;

/**
 * 分享功能开关
 */
public class ShareFeatureFlags {
    /** 隐藏分享入口 */
    public static final boolean HIDE_SHARE = false;
}
