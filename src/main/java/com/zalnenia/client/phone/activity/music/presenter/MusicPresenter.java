/*
 * Presenter for the music screens. When the view asks for data, it shows the loading indicator,
 * starts the request, and on success hides the indicator and hands the result to the matching show
 * method. Quick songs go through MusicModelImpl with the presenter itself as callback. The song
 * home and liked-songs requests call RetrofitManager directly and are given the LifecycleOwner
 * instead. dispose acts only on the model's subscriptions.
 */
package com.zalnenia.client.phone.activity.music.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.music.model.MusicModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

public class MusicPresenter implements MusicCallback {

    private final view.MusicView view;
    private final MusicModelImpl model;
    private final LifecycleOwner lifecycleOwner;

    public MusicPresenter(view.MusicView view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner=lifecycleOwner;
        model = new MusicModelImpl();
    }

    @Override
    public void onSongsLoaded(HttpListResult<AudioSongEntity> datas) {
        Log.d("checkeLoding","hideLoading1");
        view.hideLoading();
         view.showSongs(datas);
    }

    @Override
    public void onQuickSongsLoaded(HttpListResult<QuickAudioEntity> datas) {
        Log.d("checkeLoding","hideLoading4");
        view.hideLoading();
        // datas is null when the request failed, because MusicModelImpl passes null from onError.
        view.showQuickSongs(datas);
    }

    public void dispose() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        Log.d("checkeLoding","hideLoading5");
        view.hideLoading();
    }

    @Override
    public void onStagesLoaded(List<FamilyStageEntity.StageVOSBean.SubVOSBean> stageVOSBeans) {
        Log.d("checkeLoding","hideLoading3");
        view.hideLoading();
        view.showStages(stageVOSBeans);
    }

    public void loadQuickSongs() {
        view.showLoading();
        model.loadQuickSongs(this);
    }

    public void loadSongHome() {
        view.showLoading();
        // Sends the content mode selected in LanguagePrefs. This subscription is not added to the
        // model's disposables; the request receives lifecycleOwner instead.
        RetrofitManager.getInstance().getSongHomeData(LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), new ZalneniaObserver<List<HomeDataEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MusicPresenter.this.error();
            }

            @Override
            public void onNext(List<HomeDataEntity> data) {
                super.onNext(data);
                view.hideLoading();
                view.showSongHomeData(data);
            }
        }, lifecycleOwner);
    }

    public void loadMySongs(int pageNo, int pageSize) {
        // Default for a first load, which always shows the indicator.
        loadMySongsPage(pageNo, pageSize, true);
    }

    /**
     * With showLoading false, for example when fetching a further page, neither showLoading nor
     * hideLoading is called on success. A failure still goes through error(), which hides the
     * indicator regardless of the flag.
     */
    public void loadMySongsPage(int pageNo, int pageSize, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        // The user type from UserPrefsManager is sent as a decimal string; for example, type 2 is
        // sent as "2".
        RetrofitManager.getInstance().getSongsByMyLike(pageNo, pageSize, String.valueOf(UserPrefsManager.getInstance().getUserType()), new ZalneniaObserver<HttpListResult<AudioSongEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MusicPresenter.this.error();
            }

            @Override
            public void onNext(HttpListResult<AudioSongEntity> data) {
                super.onNext(data);
                if (showLoading) {
                    view.hideLoading();
                }
                view.showLikedSongs(data);
            }
        }, lifecycleOwner);
    }

}
