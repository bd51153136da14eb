/*
 * Loads the drama list for one plan lesson rather than for a drama type, and reuses the parent's
 * playlist building, playback and download. setLinesConfigPlan stores phaseNo, mid, lessonId and
 * the target id, then sends the same expose event. requestLinesInfo checks these, queries by
 * lesson and passes the result to the inherited handlePhaseDramaVO.
 */
package com.zalnenia.client.phone.parent.player.lines.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.player.lines.LinesPlayerContract;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

public class LinesPlayerPlanPresenter extends LinesPlayerLevelPresenter{

    private String lessonId;//课程id
    private AppGrowthPhaseDramaVO logVO;

    /**
     * Declared again here, so it hides the parent's mid: setLinesConfigPlan and this class's
     * requestLinesInfo use this field, while the parent's copy keeps whatever setLinesConfigLevel
     * wrote.
     */
    private String mid;

    public LinesPlayerPlanPresenter(LinesPlayerContract.View mView, String fromPage,String currentPage) {
        super(mView, fromPage,currentPage);
    }

    @Override
    public void requestLinesInfo() {
        // dramaType is not checked on this path; lessonId is the third required value, and the
        // query passes a fixed 2 as well.
        if (phaseNo == 0) {
            ToastUtil.showToast("phaseNo is empty");
            return;
        }
        if(TextUtils.isEmpty(mid)){
            ToastUtil.showToast("mid is empty");
            return;
        }
        if(TextUtils.isEmpty(lessonId)){
            ToastUtil.showToast("lessonId is empty");
            return;
        }
        RetrofitManager.getInstance().queryGrowthDramaOfPlan(phaseNo, mid,lessonId,2, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> listResult) {
                handlePhaseDramaVO(listResult);
            }
        },mView);
    }


    @Override
    public void setLinesConfigPlan(int phaseNo,String mid,String lessonId, int targetDramaId) {
        // Stores the plan parameters only; dramaType is left as it was, since this path never
        // reads it.
        this.phaseNo = phaseNo;
        this.mid = mid;
        this.lessonId = lessonId;
        this.targetDramaId = targetDramaId;
        //埋点统计
        HashMap<String,Object> map = new HashMap<>();
        map.put("phase", UserConfigHelper.getLoginType());
        map.put("IP_name", UserConfigHelper.getAccessToken());
        map.put("IP_id", UserConfigHelper.getUserType());
        map.put("season_name", UserConfigHelper.getPhone());
        map.put("season_id",UserConfigHelper.getUid());
        EventLogReporter.getInstance().sendExposeWithMap(fromPage,currentPage,map);
    }

}
