/*
 * Declares the callbacks a home screen implements to receive loading state, home data, update
 * info, user attributes, recommendations, subjects, audits, grades and failures.
 */
package app.home2;

import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.update.UpdateEntity;

import java.util.List;

public interface HomeView {
    void showLoading();
    void hideLoading();
    /**
     * These failures carry a subject id, unlike onLoadFailed, which receives only the error.
     */
    void onRequestFailed(Throwable e, int subjectId);

    void onHomeDataLoaded(List<HomeDataEntity> homeDataList);

    void onHomeHpDataLoaded(HomeHpDataEntity homeHpDataEntity);

    void onLoadFailed(Throwable e);

    void getAppUpdateInfoCallBack(UpdateEntity updateEntity);

    void onUserAttrLoaded(UserAttrEntity attrEntity, int subjectId);

    void onRecommendLoaded(TodayRecommendV2Entity entity, int subjectId);

    void onSubjectsLoaded(List<HomeDataEntity.subject> subjectList, int subjectId);

    void onAuditLoaded(HttpListResult<AuditEntity> result);

    void onGradeLoaded(HttpListResult<HomeEnGradeEntity> result, int subjectId);

    /**
     * Unlike onRecommendLoaded, this also passes an isRefresh flag along with the entity and
     * subject id.
     */
    void onRecommendUpdated(TodayRecommendV2Entity recommendEntity, int subjectId, boolean isRefresh);
}
