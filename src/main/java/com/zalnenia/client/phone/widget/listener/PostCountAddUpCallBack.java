/*
 * Single no-argument callback fired after a play record count is saved.
 */
package com.zalnenia.client.phone.widget.listener;

/**
 * 描    述：动画播放记录统计：回调
 */
public interface PostCountAddUpCallBack {

    void savePlayRecordCountByUTagCallBack();
}
