/*
 * Player callback holding one operation the host implements, with no arguments.
 */
package com.zalnenia.client.phone.widget.listener;

public interface PlayCommonOperationListener {


    /**
     * 跳转到ip详情页
     */
    void toIpDetailPage();

}
