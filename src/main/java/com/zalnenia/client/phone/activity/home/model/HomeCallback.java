/*
 * Receives the results of the home screen's requests from the model layer and passes them on;
 * HomePresenter implements it. Model methods that report a failure do so either as a null entity
 * in the matching result method or through the inherited error(), depending on which method ran.
 * Methods taking action or pageIndex get back the value the caller passed in.
 */
package com.zalnenia.client.phone.activity.home.model;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.update.UpdateEntity;

import java.util.ArrayList;
import java.util.List;

public interface HomeCallback extends onHttpErrorListener {
    void onAuditResult(HttpListResult<AuditEntity> entity);

    void onHomeDataResult(List<HomeDataEntity> list);

    void onLoadError(Throwable e);

    void cancelRequests();

    void onHpDataResult(HomeHpDataEntity entity);

    void getAppUpdateInfoCallBack(UpdateEntity entity);

    void onUserAttrResult(UserAttrEntity entity, int action);

    void onTodayRecommendResult(TodayRecommendV2Entity entity, int action);

    void onCachedHomeData(ArrayList<HomeDataEntity> list);

    /**
     * isGetRecommendReview echoes which of the two recommend requests answered.
     */
    void onRecommendResult(TodayRecommendV2Entity entity, int action, boolean isGetRecommendReview);

    void onVideoAreaResult(HttpListResult<HomeEnGradeEntity> entity, int pageIndex);

}
