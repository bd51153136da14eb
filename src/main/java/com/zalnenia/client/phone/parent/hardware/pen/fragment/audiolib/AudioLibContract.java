/*
 * Pairs a presenter that loads the pen audio library with a view that shows loading, the loaded
 * items, an empty state or an error state.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.hardware.PenAudioLib;

import java.util.List;

/**
 * 功能描述：点读笔音频库Contract
 */
public interface AudioLibContract {

    interface Presenter {
        void getAudioLib();
    }

    interface View extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void onGetPenAudioLib(List<PenAudioLib> penAudioLibs);

        void showEmptyView();

        void showErrorView();
    }
}
