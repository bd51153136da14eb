/*
 * Connects a ClassListView screen to AnimationModelImpl for Chinese and English animation classes,
 * big movies, screen conditions and settings. Each load method first shows the view's loading
 * indicator. It then passes the request to the model with this presenter as the callback. Each
 * callback hides the indicator and forwards the result to a matching view method. Settings are
 * fetched straight through RetrofitManager, tied to a LifecycleOwner, and destroy() clears the
 * model's disposables.
 */
package com.zalnenia.client.phone.activity.animation.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import classlist.ClassListView;
import com.zalnenia.client.phone.activity.animation.model.AnimationModelImpl;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

/**
 * Implements AnimationView so the model can report results back to it; the actual screen is the
 * ClassListView held in view.
 */
public class AnimationPresenter implements AnimationView {

    private ClassListView view ;
    private AnimationModelImpl model;

    public AnimationPresenter(ClassListView view ) {
        this.view = view;
        model = new AnimationModelImpl();
    }
    
    /**
     * 加载动画(中文)
     */
    public void loadCnClasses(int pageIndex, int pageSize, int ageNo, int classId, int order) {
        view.showLoading();
        model.loadCnClassList(pageIndex, pageSize, ageNo, classId, order, this);
    }

    public void loadSetting(LifecycleOwner lifecycleOwner) {
        requestSetting(lifecycleOwner, true);
    }

    /**
     * showLoading runs whatever hasView is. When hasView is false, a successful response leaves
     * the indicator showing, while a failure always hides it through error().
     */
    public void requestSetting(LifecycleOwner lifecycleOwner, final boolean hasView) {
            view.showLoading();

            RetrofitManager.getInstance().getSetting(new ZalneniaObserver<SettingEntity>() {

                @Override
                public void onNext(@NonNull SettingEntity settingEntity) {
                    super.onNext(settingEntity);
                    if (hasView) {
                        view.hideLoading();
                    }
                    view.getSettingCallBack(settingEntity);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    AnimationPresenter.this.error();
                    // On failure the view gets null, so getSettingCallBack has to handle a null
                    // SettingEntity.
                    view.getSettingCallBack(null);
                }

            }, lifecycleOwner);
    }

    /**
     * Shows no loading indicator; the model reports back through this presenter's callbacks.
     */
    public void applySetting(String ageNo, SettingEntity settingEntity) {
        model.saveSetting2(ageNo, settingEntity, this);
    }



    @Override
    public void destroy() {
        model.clearDisposables();
    }


    /**
     * Only hides the loading indicator; nothing about the failure reaches the view.
     */
    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void showCnClassList(HttpListResult<CnClassEntity> classList) {
        view.hideLoading();
        view.showCnClasses(classList);
    }

    @Override
    public void showEnClassList(HttpListResult<EnClassEntity> cnClassEntities) {
        view.hideLoading();
        view.showEnClasses(cnClassEntities);
    }

    /**
     * 加载动画(英文)
     */
    public void loadEnClasses(int pageIndex, int pageSize, int ageNo, int classId, int order) {
        view.showLoading();
        model.loadEnClassList(pageIndex, pageSize, ageNo, classId, order, this);
    }

    /**
     * 返回动画筛选条件
     */
    @Override
    public void showClassScreenList(HttpListResult<ClassScreenEntity> classScreenEntityHttpData) {
        view.hideLoading();
        view.showClassScreens(classScreenEntityHttpData);
    }

    /**
     * 加载大电影列表
     */
    public void loadBigMovies(int pageIndex, int pageSize, int ageNo, int classId, int order) {
        view.showLoading();
        model.loadBigMovieList(pageIndex, pageSize, ageNo, classId, order, this);
    }

    /**
     * 加载动画条件
     */
    public void loadScreenClasses() {
        view.showLoading();
        model.loadEnClassScreenCondition(this);
    }

    @Override
    public void showBigMovieList(HttpListResult<BigMovieEntity> bigMovieEntityList) {
        view.hideLoading();
        view.showBigMovies(bigMovieEntityList);
    }

    /**
     * 返回动画分页后的数据
     *
     * @param classScreenEntityHttpData
     */
    @Override
    public void showClassScreenPage(HttpListResult<ClassScreenEntity> classScreenEntityHttpData) {
        // Unlike the other callbacks this leaves the loading indicator as is, and it calls
        // updateClassScreens rather than showClassScreens.
        view.updateClassScreens(classScreenEntityHttpData);
    }

    /**
     * 加载中文动画年级和排序
     */
    public void loadScreenFilter() {
        view.showLoading();
        // Uses the Chinese screen condition request, while loadScreenClasses uses the English one.
        model.loadCnClassScreenCondition(this);
    }
}
