package com.zalnenia.client.phone.entity;

/**
 * 会员弹窗是否正在显示
 */
public class ShowVipEntity {
    private boolean show;

    public ShowVipEntity(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
