package com.zalnenia.client.phone.activity.custom.presenter;

import com.zalnenia.client.phone.activity.custom.view.CustomIpView;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * 定制页：加载爱好类型、IP 列表，保存所选属性
 */
public class CustomIpPresenter extends BasePresenter {

    private CustomIpView view;

    public CustomIpPresenter(CustomIpView view) {
        this.view = view;
    }

    /**
     * 按适用年龄加载爱好类型，失败时回调 null
     */
    public void loadHobbyList(int applyAge) {
        view.showLoading();
        RetrofitManager.getInstance().getHobbyTypeList(applyAge, new ZalneniaObserver<List<HobbyTypeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<HobbyTypeEntity> hobbyTypeEntities) {
                super.onNext(hobbyTypeEntities);
                view.hideLoading();
                view.showHobbyTypes(hobbyTypeEntities);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showHobbyTypes(null);
            }
        });
    }

    /**
     * 按适用年龄加载 IP 列表，失败时回调 null
     */
    public void loadChildIps(int applyAge) {
        view.showLoading();
        RetrofitManager.getInstance().getChildIpList(applyAge, new ZalneniaObserver<List<ChildIpEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<ChildIpEntity> childIpEntities) {
                super.onNext(childIpEntities);
                view.hideLoading();
                view.showChildIps(childIpEntities);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showChildIps(null);
            }
        });
    }

    /**
     * 保存属性（attrKey/attrVal），失败时回调 null
     */
    public void updateCustomAttr(String token, Map<String, String> map) {
        view.showLoading();
        RetrofitManager.getInstance().saveChildAttr(token, map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideLoading();
                view.onMsgInfo(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.onMsgInfo(null);
            }
        });
    }
}
