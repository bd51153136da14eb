/*
 * Loads filter conditions and filtered animation lists over Retrofit and returns every result to
 * an AnimationScreenView. Condition responses go through the base class's handleScreenData, which
 * fills conditionsByType and locationByKey before the view receives them. List requests come in a
 * positional form and a map form; both hide loading and then pass the result, or null on error, to
 * onAnimationListLoaded.
 */
package com.zalnenia.client.phone.parent.screen.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import view.AnimationScreenView;

import java.util.Map;

/**
 * @Desc 动画筛选页面
 */
public class AnimationScreenPresenter extends BaseScreenPresenter {
    private final AnimationScreenView view;

    public AnimationScreenPresenter(AnimationScreenView v) {
        this.view = v;
    }

    public void loadAnimationConditions(LifecycleOwner owner, int passConType, int passType, int requestLang) {
        RetrofitManager.getInstance().getParentAnimationScreenConditionData( new ZalneniaObserver<HttpListResult<ConditionsEntity>>() {
            @Override
            public void onNext(@NonNull HttpListResult<ConditionsEntity> result) {
                // Order matters: handleScreenData fills the shared maps within this line, so
                // onConditionsLoaded on the next line receives the finished selection. A null or
                // empty data list gives the view null.
                view.onScreenListLoaded(handleScreenData(result.getData(), passConType, passType, requestLang));
                view.onConditionsLoaded(conditionsByType, locationByKey);
            }

            @Override
            public void onError(Throwable t) {
                // Only the screen callback runs on failure; onConditionsLoaded is not called, so
                // the view keeps its previous maps.
                view.onScreenListLoaded(null);
            }
        }, owner);
    }

    public void loadAnimationList(int pageIndex, int pageSize, int ageType, int animeType,
                                  int ageRangeType, int labelId, int label2Id, int orderType, LifecycleOwner owner) {
        RetrofitManager.getInstance().getAnimationScreenData(pageIndex, pageSize, ageType,
           animeType, ageRangeType, labelId, label2Id, orderType, new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
            @Override
            public void onError(Throwable t) {
                view.hideLoading();
                view.onAnimationListLoaded(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ParentAnimationEntity> result) {
                view.hideLoading();
                view.onAnimationListLoaded(result);
            }
        }, owner);
    }

    public void loadAnimationListV2(Map<String, Integer> params, LifecycleOwner owner) {
        // The caller's params map is sent as it stands, so it must already hold the filter
        // selection and any paging values.
        RetrofitManager.getInstance().getAnimationScreenDataV2(params, new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
            @Override
            public void onError(Throwable t) {
                view.hideLoading();
                view.onAnimationListLoaded(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ParentAnimationEntity> result) {
                view.hideLoading();
                view.onAnimationListLoaded(result);
            }
        }, owner);
    }
}
