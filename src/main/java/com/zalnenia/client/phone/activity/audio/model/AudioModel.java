/*
 * Declares the audio data requests a presenter can start. Each method answers asynchronously
 * through the AudioLoadCallback it is given, by a typed result method or by error().
 */
package com.zalnenia.client.phone.activity.audio.model;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.audio.presenter.AudioLoadCallback;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface AudioModel {

    /**
     * Only this request takes a LifecycleOwner, so only the song list call can be tied to a
     * caller's lifecycle.
     */
    void getSongList2(String albumId, AudioLoadCallback callback, LifecycleOwner owner);

    void getPkgList(int albumId, AudioLoadCallback callback);

    void getAlbumList2(int subType, int age, int sort, int order, int folderId, int type, int page, AudioLoadCallback callback);

    void requestFenbeDor(int position, int audioId, String classType, AudioLoadCallback callback);

    void getAudioTypes(AudioLoadCallback callback);

    void getAgeList(int position, AudioLoadCallback callback);

    void saveSetting3(String zalneniaStatKey, SettingEntity body3, AudioLoadCallback callback);
}
