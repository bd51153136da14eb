package com.zalnenia.client.phone.activity.history.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.history.view.HistoryView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放历史页：删除服务端播放记录
 */
public class HistoryPresenter {

    private HistoryView view;
    private LifecycleOwner lifecycleOwner;

    public HistoryPresenter(HistoryView view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 删除剧集的播放记录，contentType 为记录类型（0 动画，3 音频）；token 由请求头统一带上
     */
    public void deleteHistory(String token, List<Integer> episodeIds, int contentType) {
        List<PlayDmIdsEntity> dmIds = new ArrayList<>();
        for (Integer episodeId : episodeIds) {
            PlayDmIdsEntity dmId = new PlayDmIdsEntity();
            dmId.setDmId(episodeId);
            dmId.setEntrance(contentType);
            dmIds.add(dmId);
        }
        RetrofitManager.getInstance().deletePlayRecord(dmIds, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.onMessageReceived(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onMessageReceived(null);
            }
        }, lifecycleOwner);
    }
}
