package com.zalnenia.client.phone.utils;

/**
 * 邀请有礼：是否需要展示邀请入口
 */
public class InviteHelper {

    private static InviteHelper instance;

    private boolean needShowInvite;

    public static synchronized InviteHelper getInstance() {
        if (instance == null) {
            instance = new InviteHelper();
        }
        return instance;
    }

    public boolean isNeedShowInvite() {
        return needShowInvite;
    }
}
