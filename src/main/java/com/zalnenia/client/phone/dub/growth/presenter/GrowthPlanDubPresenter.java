/*
 * Queries the growth dub list by phase, custom code and plan code, with no custom level.
 * loadLesson fills the parameters and must be called before load or reload, which is inherited and
 * calls this load. loadPhase does nothing here, so calling it leaves the stored parameters as they
 * were.
 */
package com.zalnenia.client.phone.dub.growth.presenter;

import com.zalnenia.client.phone.dub.growth.DubGrowthContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class GrowthPlanDubPresenter extends GrowthDubPresenter {
    /**
     * Set only by loadLesson and null until then.
     */
    private String planCode;

    public GrowthPlanDubPresenter(DubGrowthContract.View2 v) {
        super(v);
    }

    @Override
    public void loadPhase(int phaseId, String customCode, int customLevel) {

    }

    @Override
    public void loadLesson(int phaseId, String customCode, String planCode) {
        this.phaseId = phaseId;
        this.customCode = customCode;
        this.planCode = planCode;
    }

    @Override
    public void load() {
        view.showLoading();
        // Loading, error and null-result handling match the parent's; only the query differs, with
        // planCode in place of customLevel.
        RetrofitManager.getInstance().queryGrowthDubOfPlan(phaseId, customCode, planCode, new ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>>() {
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
                if (httpListResult != null) {
                    view.showDramas(httpListResult.getData());
                }
            }
        },view);
    }
}
