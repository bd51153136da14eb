/*
 * Connects a SingView to a SingModelImpl. Each load method shows the loading indicator and starts
 * a model request, passing itself as the callback together with the LifecycleOwner. Each result
 * callback hides the indicator before handing the data to the view. onComplete clears the model's
 * disposables, and the two setting methods pass straight through to the model without touching the
 * view.
 */
package app.sing;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.sing.model.SingModelImpl;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;

import app.sing.view.SingView;

import java.util.List;

public class SingPresenter implements SingCallback {
    private SingView iSingView;
    private LifecycleOwner owner;
    /**
     * Created in the constructor and kept for the presenter's life, so every request shares one
     * model and its disposables.
     */
    private final SingModelImpl singModel;

    public SingPresenter(SingView iSingView, LifecycleOwner owner) {
        this.iSingView = iSingView;
        this.owner = owner;
        singModel = new SingModelImpl();
    }

    /**
     * saveSetting calls the model's saveAnonSetting while updateSetting calls its saveSetting;
     * keep that pairing in mind when changing either.
     */
    public void saveSetting(SettingEntity settingEntity) {
        singModel.saveAnonSetting(settingEntity, owner);
    }

    public void updateSetting(SettingEntity settingEntity) {
        singModel.saveSetting(settingEntity, owner);
    }

    @Override
    public void onPkgListLoaded(List<SingPkgEntity> singPkgs) {
        iSingView.hideLoading();
        iSingView.showSingPackages(singPkgs);
    }

    @Override
    public void onEpisodeLoaded(SingEpisodeEntity entity) {
        iSingView.hideLoading();
        iSingView.showEpisode(entity);
    }

    @Override
    public void onComplete() {
        singModel.clearDisposables();
    }

    @Override
    public void error() {
        // Only hides the loading indicator; nothing else reaches the view on failure from here.
        iSingView.hideLoading();
    }

    @Override
    public void onEpisodeListLoaded(List<SingEpisodeEntity> singEpisodeEntities) {
        iSingView.hideLoading();
        iSingView.showEpisodes(singEpisodeEntities);
    }

    public void searchSings(String keyword) {
        iSingView.showLoading();
        singModel.deleteAccompany(keyword, this, owner);
    }

    @Override
    public void onRecordsLoaded(List<SingRecordEntity> singRecordEntities) {
        iSingView.hideLoading();
        iSingView.showSingRecords(singRecordEntities);
    }

    public void loadSingPkgs() {
        iSingView.showLoading();
        singModel.getSingPkgList(this, owner);
    }

    public void loadSingEpisodes(String pkgId, int pageIndex) {
        iSingView.showLoading();
        singModel.getSingEpisode(pageIndex, this, owner);
    }

    @Override
    public void onMessage(MsgInfo obj) {
        iSingView.hideLoading();
        iSingView.showMessage(obj);
    }

    public void loadSingRecords(String keyword, int page) {
        iSingView.showLoading();
        singModel.getSingEpisodeList(page, this, owner);
    }

    public void loadRecentSings() {
        iSingView.showLoading();
        singModel.getMySingList(this, owner);
    }
}
