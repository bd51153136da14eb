package com.zalnenia.client.phone.activity.child.presenter;

import com.zalnenia.client.phone.activity.child.view.ChildInfoView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

/**
 * 宝宝信息保存（登录用户 / 匿名用户）
 */
public class ChildInfoPresenter {
    private final ChildInfoView view;

    public ChildInfoPresenter(ChildInfoView view) {
        this.view = view;
    }

    /**
     * 登录用户保存宝宝信息，用户由请求的 token 确定
     */
    public void updateChildInfo(String userId, ChildInfo childInfo) {
        view.showLoading();
        RetrofitManager.getInstance().saveChildInfo(childInfo, new ZalneniaObserver<HttpResult<ChildInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.childInfoCallBack(null);
            }

            @Override
            public void onNext(HttpResult<ChildInfo> result) {
                super.onNext(result);
                view.hideLoading();
                view.childInfoCallBack(result != null ? result.getData() : null);
            }
        }, null);
    }

    /**
     * 匿名用户上报宝宝信息
     */
    public void saveAnonChild(ChildInfo childInfo) {
        RetrofitManager.getInstance().saveAnonChild(childInfo, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.saveAnonChildCallBack(null);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.saveAnonChildCallBack(msgInfo);
            }
        });
    }
}
