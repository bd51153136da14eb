package com.zalnenia.client.phone.activity.collect.presenter;

import com.zalnenia.client.phone.activity.collect.CollectView;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏页：加载收藏的季与音频专辑，删除收藏。token 由请求头统一带上
 */
public class CollectPresenter extends BasePresenter {

    private CollectView view;

    public CollectPresenter(CollectView view) {
        this.view = view;
    }

    private int filterLang() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    public void loadVideoCollectList(String token, int page, int size) {
        view.showLoading();
        RetrofitManager.getInstance().getVideoCollectList(page, size, filterLang(), new ZalneniaObserver<HttpListResult<CollectEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<CollectEntity> result) {
                super.onNext(result);
                view.hideLoading();
                view.onCollectListLoaded(result == null ? null : result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }
        }, null);
    }

    public void loadAudioCollectList(String token, int page, int size) {
        view.showLoading();
        RetrofitManager.getInstance().getAudioCollectList(page, size, filterLang(), new ZalneniaObserver<HttpListResult<AudioCollectEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<AudioCollectEntity> result) {
                super.onNext(result);
                view.hideLoading();
                view.onAudioCollectListLoaded(result == null ? null : result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }
        }, null);
    }

    /**
     * 删除收藏，ids 为逗号分隔的 id（如 "3,8,"），type 5 视频，6 音频
     */
    public void deleteCollect(String token, int type, String ids) {
        List<BatchSaveCollVdReq> reqs = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) {
                reqs.add(new BatchSaveCollVdReq(type, 0, Integer.parseInt(id)));
            }
        }
        view.showLoading();
        RetrofitManager.getInstance().delCollByVds(reqs, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideLoading();
                view.onDeleteFinished(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.onMessage(null);
            }
        }, null);
    }
}
