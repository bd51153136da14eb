/*
 * Requests movie filter conditions and filtered movie lists over Retrofit and passes each result
 * to a MovieScreenView, such as the movie filter fragment. The inherited handleScreenData converts
 * the condition response, and the conditionsByType and locationByKey maps it has just filled are
 * then handed to onConditionsLoaded. Both list requests hide loading and then call
 * onMovieListLoaded with the result, or with null on error, which the view treats as a failed
 * page.
 */
package com.zalnenia.client.phone.parent.screen.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import view.MovieScreenView;

import java.util.Map;

/**
 * @Desc 电影筛选页面
 */
public class MovieScreenPresenter extends BaseScreenPresenter {

    private final MovieScreenView view;

    public MovieScreenPresenter(MovieScreenView v) {
        this.view = v;
    }

    public void loadMovieList(int pageIndex, int pageSize, int ageType,
                              int labelId, int orderType, LifecycleOwner owner) {
        RetrofitManager.getInstance().getMovieScreenData(pageIndex, pageSize, ageType,
                labelId, orderType,new ZalneniaObserver<HttpListResult<ParentMovieEntity>>() {
                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        view.onMovieListLoaded(null);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<ParentMovieEntity> result) {
                        view.hideLoading();
                        view.onMovieListLoaded(result);
                    }
                }, owner);
    }

    /**
     * The params map is sent as the caller built it; the movie fragment passes the locationByKey
     * map it received from this presenter, so the selected types double as request parameters.
     */
    public void loadMovieListV2(Map<String, Integer> params, LifecycleOwner owner) {
        RetrofitManager.getInstance().getMovieScreenDataV2(params,new ZalneniaObserver<HttpListResult<ParentMovieEntity>>() {
                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        view.onMovieListLoaded(null);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<ParentMovieEntity> result) {
                        view.hideLoading();
                        view.onMovieListLoaded(result);
                    }
                }, owner);
    }

    public void loadMovieConditions(LifecycleOwner owner, int passConType,
                                    int passType, int requestLang) {
        RetrofitManager.getInstance().getParentMovieScreenConditionData(
                new ZalneniaObserver<HttpListResult<ConditionsEntity>>() {
                    @Override
                    public void onNext(@NonNull HttpListResult<ConditionsEntity> result) {
                        // Reports the header rows first, then hands over the maps that this
                        // conversion has just filled; empty data gives null, and the view shows
                        // its error view.
                        view.onScreenListLoaded((handleScreenData(result.getData(), passConType, passType, requestLang)));
                        view.onConditionsLoaded(conditionsByType, locationByKey);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure only the null list is reported, so the view keeps the maps it
                        // already has.
                        view.onScreenListLoaded(null);
                    }
                }, owner);
    }
}
