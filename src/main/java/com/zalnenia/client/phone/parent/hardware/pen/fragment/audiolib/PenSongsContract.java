/*
 * Pairs a presenter that loads one audio album's songs and builds a play command string for a list
 * position with a view that shows loading, the songs, an empty state or an error state.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.hardware.AppPenSongVO;

import java.util.List;

/**
 * 功能描述：点读笔音频库 切换音频Contract
 */
public interface PenSongsContract {

    interface Presenter {
        void getPenSongs(String audioId);

        String buildCmdData(int position);
    }

    interface View extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void onGetPenSongs(List<AppPenSongVO> songs);

        void showEmptyView();

        void showErrorView();
    }
}
