/*
 * Declares the home screen's data operations: remote fetches for home sections, audit state, user
 * attributes, recommendations, video areas and app updates, plus a local save and read of the home
 * list. Every method reports asynchronously through the HomeCallback it is given instead of
 * returning a value, and the LifecycleOwner that some methods take travels with the request.
 */
package com.zalnenia.client.phone.activity.home.model;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.home.HomeDataEntity;

import java.util.ArrayList;

public interface HomeModel {



    void saveHomeData(String key, ArrayList<HomeDataEntity> entity, HomeCallback callback);

    void loadHpData(int userId, int beginIndex, int pageSize, int type, int isRongHeHongMeng, HomeCallback callback);

    void loadVideoAreaList(int type, int pageIndex, int pageSize, int from, int version, int isRongHeHongMeng, HomeCallback callback);

    void loadCachedHomeData(String key, HomeCallback callback);

    void loadAuditList(int type, HomeCallback callback);

    void loadUserAttr(int adultSplit, String clientId, String uid, String token, int action, LifecycleOwner owner, HomeCallback callback);

    void checkAppUpdate(HomeCallback callback);

    void loadTodayRecommendNew(int adultSplit, String type, String uid, int action, LifecycleOwner owner, HomeCallback callback);

    void loadHomeData(String type, boolean isSinglePage, int version, int from, int pageSize, HomeCallback callback);

    void loadRecommendData(int adultSplit, String type, String uid, int action, boolean isRecommend, LifecycleOwner owner, HomeCallback callback);
}
