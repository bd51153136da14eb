/*
 * Callback set through which BabyCenterModelImpl delivers results, one method per model operation,
 * with failures reported through error() inherited from onHttpErrorListener. Each callback gets
 * the server reply unchanged: paged lists as HttpListResult and deletion outcomes as MsgInfo.
 * Implementers must supply every method, including onDone, which BabyCenterModelImpl never calls.
 */
package com.zalnenia.client.phone.activity.babyCenter.model;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.duball.DubEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;

import java.util.List;

/**
 * 监听model处理结果
 */
public interface BabyCenterModelListener extends onHttpErrorListener {
    /**
     * Declared here, but BabyCenterModelImpl calls only the result methods and error, never this
     * one.
     */
    void onDone();

    void onFilmCollectsLoaded(HttpListResult<FilmCollectEntity> httpListResult);

    void onPlaylistCollectsLoaded(HttpListResult<PlaylistCollListVO> httpListResult);

    void onAudioCollectsLoaded(HttpListResult<AudioCollectEntity> httpListResult);

    /**
     * BabyCenterModelImpl sends parent dub IPs to BabyCenterPresenter rather than through this
     * method.
     */
    void onParentDubIpsLoaded(List<DubRecordIpEntity> dubRecordIpEntities);

    void onChildDubDataLoaded(DubEntity dubEntity);

    /**
     * Called once the collection deletion request returns, whatever the MsgInfo says.
     */
    void onCollectionsDeleted(MsgInfo msgInfo);

    void onSongListLoaded(List<AudioSongEntity> songs);

    void onPlaylistsDeleted(MsgInfo msgInfo);

    void onAccompanyDeleted(MsgInfo msgInfo);

    void onPlayRecordsDeleted(MsgInfo msgInfo);

    void onSongsByLikeLoaded(HttpListResult<AudioSongEntity> audioSongEntityHttpListResult);

    void onVideoCollectsLoaded(HttpListResult<CollectEntity> collectEntityHttpListResult);
}
