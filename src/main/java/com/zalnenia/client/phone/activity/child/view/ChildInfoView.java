package com.zalnenia.client.phone.activity.child.view;

import app.base.BaseView;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;

/**
 * 宝宝信息保存结果回调
 */
public interface ChildInfoView extends BaseView {
    /**
     * 登录用户保存宝宝信息的结果，失败时为 null
     */
    void childInfoCallBack(ChildInfo childInfo);

    /**
     * 匿名用户上报宝宝信息的结果
     */
    void saveAnonChildCallBack(MsgInfo msgInfo);
}
