/*
 * Loads the pen audio album list and drives the view through loading, error, empty or data states.
 * It hides loading in both the error and result callbacks. A null or empty list shows the empty
 * view instead of the album list.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.presenter;

import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.AudioLibContract;
import com.zalnenia.library.bean.hardware.PenAudioLib;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

public class PenAudioLibPresenter implements AudioLibContract.Presenter {
    private final AudioLibContract.View mView;

    public PenAudioLibPresenter(AudioLibContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getAudioLib() {
        mView.showLoading();
        RetrofitManager.getInstance().getPenAudioLibe(new ZalneniaObserver<HttpListResult<PenAudioLib>>() {
            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the loading indicator is dismissed and
                // the error state shown.
                super.onError(e);
                mView.hideLoading();
                mView.showErrorView();
            }

            @Override
            public void onNext(HttpListResult<PenAudioLib> httpListResult) {
                mView.hideLoading();
                List<PenAudioLib> data = httpListResult.getData();
                if (data == null || data.isEmpty()) {
                    mView.showEmptyView();
                } else {
                    mView.onGetPenAudioLib(data);
                }
            }
        }, mView);
    }
}
