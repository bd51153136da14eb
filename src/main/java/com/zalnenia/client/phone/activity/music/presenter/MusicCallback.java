/*
 * Receives results from MusicModel, with one method for each kind of loaded data. It also carries
 * error(), which comes from the extended onHttpErrorListener, since MusicPresenter overrides
 * error() although it is not declared here.
 */
package com.zalnenia.client.phone.activity.music.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import java.util.List;

public interface MusicCallback extends onHttpErrorListener {
    void onStagesLoaded(List<FamilyStageEntity.StageVOSBean.SubVOSBean> stageVOSBeans);
    void onSongsLoaded(HttpListResult<AudioSongEntity> datas);
    void onQuickSongsLoaded(HttpListResult<QuickAudioEntity> datas);
}
