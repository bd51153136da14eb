/*
 * Requests child-song filter conditions and filtered song lists over Retrofit and reports them to
 * a ChildSongScreenView. The condition request takes a page index and turns its data into header
 * rows with the inherited handleScreenData, which also fills conditionsByType and locationByKey.
 * The list request comes in a positional form and a map form; each hides loading before passing
 * the result, or null on failure, to onChildSongListLoaded.
 */
package com.zalnenia.client.phone.parent.screen.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import view.ChildSongScreenView;

import java.util.Map;

/**
 * @Desc 儿歌筛选页面
 */
public class ChildSongScreenPresenter extends BaseScreenPresenter {

    private final ChildSongScreenView view;

    public ChildSongScreenPresenter(ChildSongScreenView v) {
        this.view = v;
    }

    public void loadChildSongList(int pageIndex, int pageSize, int ageType,
                                  int labelId, int orderType, LifecycleOwner owner) {
        RetrofitManager.getInstance().getChildSongScreenData(pageIndex, pageSize, ageType,
                labelId, orderType, new ZalneniaObserver<HttpListResult<ParentChildSongEntity>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden before the null result is passed, so the view stops
                        // its indicator even when the request fails.
                        view.hideLoading();
                        view.onChildSongListLoaded(null);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<ParentChildSongEntity> result) {
                        view.hideLoading();
                        view.onChildSongListLoaded(result);
                    }
                }, owner);
    }

    public void loadChildSongListV2(Map<String, Integer> params, LifecycleOwner owner) {
        RetrofitManager.getInstance().getChildSongScreenDataV2(params, new ZalneniaObserver<HttpListResult<ParentChildSongEntity>>() {
            @Override
            public void onError(Throwable t) {
                view.hideLoading();
                view.onChildSongListLoaded(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ParentChildSongEntity> result) {
                view.hideLoading();
                view.onChildSongListLoaded(result);
            }
        }, owner);
    }

    public void loadChildSongConditions(int pageIndex, LifecycleOwner owner, int passConType,
                                        int passType, int requestLang) {
        RetrofitManager.getInstance().getParentChildSongScreenConditionData(pageIndex,
                new ZalneniaObserver<HttpListResult<ConditionsEntity>>() {
                    @Override
                    public void onError(Throwable t) {
                        // A failure reports only a null list and skips onConditionsLoaded.
                        view.onScreenListLoaded(null);
                    }

                    @Override
                    public void onNext(@NonNull HttpListResult<ConditionsEntity> result) {
                        // handleScreenData runs before onConditionsLoaded, so the maps handed over
                        // next already hold this response's selection; empty data yields a null
                        // list.
                        view.onScreenListLoaded(handleScreenData(result.getData(),
                                passConType, passType, requestLang));
                        view.onConditionsLoaded(conditionsByType, locationByKey);

                    }
                }, owner);
    }

}
