package com.zalnenia.client.phone.activity.collect;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;

import java.util.List;

/**
 * 收藏页（季、剧集、音频）的界面回调
 */
public interface CollectView {

    void showLoading();

    void hideLoading();

    void onCollectResult(CollectResult result);

    void onCollectListLoaded(List<CollectEntity> result);

    void onAudioCollectResult(AudioCollectResult result);

    void onAudioCollectListLoaded(List<AudioCollectEntity> result);

    /**
     * 删除收藏成功
     */
    void onDeleteFinished(MsgInfo msgInfo);

    void onMessage(MsgInfo msgInfo);
}
