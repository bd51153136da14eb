/*
 * Loads the dramas of one lesson in a plan, with no filtering. loadLesson stores the plan, lesson
 * and class ids and hides the filter entry. reload then checks all three and passes the server's
 * list straight to the view.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.growth.level_xt.LevelXTContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppSubConVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class PlanLevelPresenter extends BaseLevelXTPresenter {
    private String lessonId;

    public PlanLevelPresenter(LevelXTContract.View2 view) {
        super(view);
    }

    @Override
    public void loadLesson(int planId, String lessonId, String classId) {
        // The plan id goes into phaseNo and the class id into mid, so the zero and empty checks on
        // those base fields apply to them.
        this.phaseNo = planId;
        this.lessonId = lessonId;
        this.mid = classId;
        this.view.hideFilterEntry();
    }

    /**
     * Each missing value shows its own toast and stops before any request is made.
     */
    @Override
    public void reload() {
        if (phaseNo == 0) {
            ToastUtil.showToast("phaseNo is empty");
            return;
        }
        if (TextUtils.isEmpty(mid)) {
            ToastUtil.showToast("mid is empty");
            return;
        }
        if (TextUtils.isEmpty(lessonId)) {
            ToastUtil.showToast("lessonId is empty");
            return;
        }
        RetrofitManager.getInstance().queryGrowthDramaOfPlan(phaseNo, mid, lessonId, 2, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showErrorPage();
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> s) {
                view.hideLoading();
                if (s == null) {
                    return;
                }
                // The list is passed on even when it is null; unlike GrowthXTPresenter, there is
                // no empty-list replacement.
                List<AppGrowthPhaseDramaVO> datas = s.getData();
                view.showDramas(datas);
            }
        }, view);
    }



    /**
     * A plan has no filters, so this returns null and applyFilter does nothing.
     */
    @Override
    public List<AppSubConVO> getFilters() {
        return null;
    }

    @Override
    public void applyFilter(List<AppSubConVO> source, String phys) {

    }
}
