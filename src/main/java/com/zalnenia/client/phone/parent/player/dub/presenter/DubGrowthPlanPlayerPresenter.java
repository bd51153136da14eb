package com.zalnenia.client.phone.parent.player.dub.presenter;

import com.zalnenia.client.phone.parent.player.dub.DubPlayerContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

/**
 * 成长计划配音播放页 Presenter，按课程 id 查询片段列表
 */
public class DubGrowthPlanPlayerPresenter extends DubGrowthLevelPlayerPresenter {
    private String lessonId;

    public DubGrowthPlanPlayerPresenter(DubPlayerContract.View view, String fromPage, String currentPage) {
        super(view, fromPage, currentPage);
    }

    @Override
    public void setGrowthConfigPlan(int phaseNo, String mid, String lessonId, int targetEnId) {
        this.phaseNo = phaseNo;
        this.mid = mid;
        this.lessonId = lessonId;
        this.dramaId = targetEnId;
    }

    @Override
    protected void requestGrowthDub(ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>> observer) {
        RetrofitManager.getInstance().queryGrowthDubOfPlan(phaseNo, mid, lessonId, observer, view);
    }
}
