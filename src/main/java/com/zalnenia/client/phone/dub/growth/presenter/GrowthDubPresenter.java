/*
 * Loads the drama list for a phase from the custom-course query and pushes it to the view.
 * loadPhase only stores the query arguments, so it must run before load or reload; otherwise the
 * request goes out with the default zero and null values. Each load shows a loading indicator, and
 * both the success and error callbacks hide it.
 */
package com.zalnenia.client.phone.dub.growth.presenter;

import com.zalnenia.client.phone.dub.growth.DubGrowthContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class GrowthDubPresenter implements DubGrowthContract.Presenter {

    protected final DubGrowthContract.View2 view;

    /**
     * These request parameters are shared with subclasses, which fill them through their own
     * setter and reuse them in their own load.
     */
    protected int phaseId;
    protected String customCode;
    protected int customLevel;

    public GrowthDubPresenter(DubGrowthContract.View2 v) {
        this.view = v;
    }

    @Override
    public void reload() {
        load();
    }

    @Override
    public void loadPhase(int phaseId, String customCode, int customLevel) {
        this.phaseId = phaseId;
        this.customCode = customCode;
        this.customLevel = customLevel;
    }

    @Override
    public void load() {
        view.showLoading();
        RetrofitManager.getInstance().queryGrowthDubOfCustom(phaseId, customCode, customLevel, new ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseBcDramaVO> httpListResult) {
                super.onNext(httpListResult);
                view.hideLoading();
                // A null result only hides the loading indicator. The view gets neither data nor
                // an error.
                if (httpListResult != null) {
                    view.showDramas(httpListResult.getData());
                }
            }
        },view);
    }
}
