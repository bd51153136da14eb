/*
 * Declares the data operations behind the today-recommend screens: each method starts an
 * asynchronous load or save, and the loads report their result later through the BrateRioListener
 * or BrateRioPresenter passed in rather than as a return value. The three user-attribute methods
 * share one parameter list, including a LifecycleOwner, and in the implementation shown each can
 * pass its full argument list on to the next. saveAnonSetting and saveSetting take no callback, so
 * callers learn nothing about their outcome.
 */
package com.zalnenia.client.phone.braterio.todayrecommend.model;

import androidx.lifecycle.LifecycleOwner;

import app.listener.braterio.BrateRioListener;
import app.listener.braterio.BrateRioPresenter;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface TodayRecommendModel {
    /**
     * The only method here that reports to a BrateRioListener instead of a BrateRioPresenter.
     */
    void loadTodayRecommend(int phoneType, String hd, int position, String token, BrateRioListener listener);

    void loadRecommendListen(int ipType, int mVideoLanguage, String token, String childId, BrateRioPresenter presenter);

    void loadAnimationData(int ipType, String childId, BrateRioPresenter presenter);

    void loadRecommendReview(int ipType, String childId, int mVideoLanguage, String token, BrateRioPresenter presenter);

    /**
     * Entry point of the user-attribute chain; the presenter may receive several callbacks from a
     * single call.
     */
    void loadUserAttrAndRoute(int mVideoLanguage, String token, String childId, String createdTime, int position, BrateRioPresenter presenter, LifecycleOwner owner);

    void loadUserAttrWithMap(int mVideoLanguage, String token, String childId, String createdTime, int position, BrateRioPresenter presenter, LifecycleOwner owner);

    void loadOldUserAttr(int mVideoLanguage, String token, String childId, String createdTime, int position, BrateRioPresenter presenter, LifecycleOwner owner);

    void loadBrateRioGoldCoins(String ipHead, int position, BrateRioPresenter presenter);

    void loadBrateRioAllListen(int ipType, String languageType, String childId, BrateRioPresenter presenter);

    void loadParentsMenuState(BrateRioPresenter presenter);

    void receiveSvip(String mAdStepReceiveId, String recevieFrom, int exchangeType, BrateRioPresenter presenter);

    void loadChildrenListByTree(String treeId, BrateRioPresenter presenter);

    void saveAnonSetting(SettingEntity entity);

    void saveSetting(String childId, SettingEntity entity);
}
