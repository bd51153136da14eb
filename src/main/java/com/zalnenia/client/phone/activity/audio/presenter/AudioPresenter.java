/*
 * Connects an AudioView to AudioModelImpl. Load methods may show the loading state, then start a
 * model request with this presenter as the callback. The callback methods then hide loading and
 * pass the data to the view. The model is created once per presenter, so cancel() reaches only
 * this presenter's requests. loadAlbumListV2 is the exception: it calls RetrofitManager directly
 * and reports to the view itself.
 */
package com.zalnenia.client.phone.activity.audio.presenter;

import androidx.lifecycle.LifecycleOwner;

import app.audio.AudioView;
import com.zalnenia.client.phone.activity.audio.model.AudioModelImpl;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AudioPresenter implements AudioLoadCallback {
    /**
     * One model per presenter. Its disposables hold every request started through it.
     */
    private final AudioModelImpl model;
    private AudioView view;
    /**
     * Used only by loadSongList. loadAlbumListV2 takes its own owner argument instead.
     */
    private LifecycleOwner owner;

    public AudioPresenter(AudioView view, LifecycleOwner owner) {
        this.view = view;
        this.owner = owner;
        model = new AudioModelImpl();
    }

    public void loadAudioTypes() {
        // No loading is shown, and onAudioTypes does not hide it either.
        model.getAudioTypes(this);
    }
    
    /**
     * viewAction and fileId are passed on as requestFenbeDor's position and audioId.
     */
    public void loadFenbeDor(int viewAction, int fileId) {
        // Always sends "OD" as the class type. Starting this cancels other pending model requests,
        // because requestFenbeDor clears the shared disposables.
        model.requestFenbeDor(viewAction, fileId, "OD", this);
    }

    public void loadSongList(String albumId) {
        //显示加载
        view.showLoading();
        model.getSongList2(albumId, this, owner);
    }

    public void saveSetting(String zalneniaStatKey, SettingEntity body3) {
        // Nothing is shown on success. A failure only runs error(), which hides a loading state
        // this method never showed.
        model.saveSetting3(zalneniaStatKey, body3, this);
    }

    @Override
    public void onSongList(List<AudioSongEntity> data) {
        //关闭加载
        view.hideLoading();
        view.showSongs(data);
    }

    @Override
    public void onPkgList(HttpListResult<AudioSeasonEntity> albumListEntity) {
        //关闭加载
        view.hideLoading();
        view.showMoreSeasons(albumListEntity);
    }

    @Override
    public void onAlbumList(HttpListResult<AudioSeasonEntity> albumListEntity) {
        //关闭加载
        view.hideLoading();
        view.showSeasonList(albumListEntity);
    }

    @Override
    public void onRequestFailed(Throwable e) {
        view.hideLoading();
        view.showError(e);
    }

    @Override
    public void cancel() {
        // loadAlbumListV2's request is never added to the model's disposables, so this does not
        // stop it.
        model.clearDisposables();
    }

    @Override
    public void error() {
        // This is the shared failure path for model requests. It only hides loading, so the view
        // shows an error only where onRequestFailed or a null list follows.
        view.hideLoading();
    }


    @Override
    public void onPlayAuth(PlayAuthEntity playAuthEntity) {
        // There is no hideLoading here, and loadFenbeDor never shows it.
        view.showPlayAuth(playAuthEntity);
    }

    @Override
    public void onAudioTypes(List<ClassScreenEntity> data) {
        view.showScreenClasses(data);
    }

    @Override
    public void onAgeList(List<AgeEntity> ageEntities) {
        view.hideLoading();
        view.showAges(ageEntities);
    }

    public void loadAgeList(int position) {
        // No loading is shown here, but both onAgeList and error() hide it.
        model.getAgeList(position, this);
    }

    public void loadAlbumList(int subType, int age, int sort, int order, int folderId, int type, int page) {
        view.showLoading();
        model.getAlbumList2(subType, age, sort, order, folderId, type, page, this);
    }

    /**
     * The owner parameter hides the field, so this request is tied to the caller's owner, not the
     * one given at construction.
     */
    public void loadAlbumListV2(int subType, int age, int sort, int order, int folderId, int type, int current, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getAlbumListV2(subType,
                age,
                sort,
                order,
                folderId,
                type,
                current,
                VipManager.getInstance().getVip(), new ZalneniaObserver<HttpListResult<AudioSeasonEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                        // A failure passes null to showSeasonList, the same outcome as
                        // getAlbumList2's failure path through onAlbumList.
                        view.showSeasonList(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is not stored anywhere here, so cancel() cannot stop this
                        // request.
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(HttpListResult<AudioSeasonEntity> basePage) {
                        super.onNext(basePage);
                        view.hideLoading();
                        view.showSeasonList(basePage);
                    }
                }, owner);
    }


    public void loadPkgList(int id) {
        view.showLoading();
        model.getPkgList(id, this);
    }


}
