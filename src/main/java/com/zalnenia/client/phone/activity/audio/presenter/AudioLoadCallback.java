/*
 * Receives the results of the audio model requests, and AudioPresenter implements it to pass each
 * result to a view. Most failures arrive through error(), which is inherited from
 * onHttpErrorListener. Some failure paths also call a typed method with null or with the
 * Throwable.
 */
package com.zalnenia.client.phone.activity.audio.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;

import java.util.List;

public interface AudioLoadCallback extends onHttpErrorListener {
    void onSongList(List<AudioSongEntity> data);

    void onPkgList(HttpListResult<AudioSeasonEntity> albumListEntity);

    void onAlbumList(HttpListResult<AudioSeasonEntity> albumListEntity);

    void onRequestFailed(Throwable e);

    /**
     * In AudioPresenter this clears the model's shared disposables, which stops every request
     * registered there.
     */
    void cancel();

    void onPlayAuth(PlayAuthEntity playAuthEntity);

    void onAudioTypes(List<ClassScreenEntity> data);

    void onAgeList(List<AgeEntity> ageEntities);
}
