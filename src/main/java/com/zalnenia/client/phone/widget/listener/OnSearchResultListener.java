/*
 * Single callback carrying a type code and an untyped payload that the receiver must cast.
 */
package com.zalnenia.client.phone.widget.listener;

/**
 * 描述： 搜索页面返回监听
 */
public interface OnSearchResultListener {
    void onClick(int type, Object obj);
}
