/*
 * Runs as a deferred step before a lesson popup shows, making room below the tapped lesson when
 * the map list is too short for it. It compares the space under the lesson with the space the
 * popup needs. If there is too little, it writes the shortfall into the fragment's shared
 * topMarginOffset, the recycler's bottom margin and the location view's top margin, then posts
 * LessonPopupPostTask to finish. Otherwise it resets the offset to zero and calls
 * showLessonPopupStepTwo at once.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

import android.view.View;

import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;

class LessonPopupPositioner implements Runnable {

    final GrowthPlanMapFragment outer;
    final int viewY;
    final int lessonHeight;
    final View anchorView;
    final LessonEntity lessonEntity;
    final TodayRecommendV2Entity recommendEntity;
    final int index;

    LessonPopupPositioner(GrowthPlanMapFragment outer, int viewY, int lessonHeight, View anchorView, LessonEntity lessonEntity, TodayRecommendV2Entity recommendEntity, int index) {
        this.outer = outer;
        this.viewY = viewY;
        this.lessonHeight = lessonHeight;
        this.anchorView = anchorView;
        this.lessonEntity = lessonEntity;
        this.recommendEntity = recommendEntity;
        this.index = index;
    }

    @Override
    public void run() {
        final int childRecyclerViewHeight = outer.growthMapRecyclerView.getHeight();
        outer.saveFeedbackLog("---showLessonPopupWindow---childRecyclerViewHeight: " + childRecyclerViewHeight);
        // Example: a list 1000 high with the lesson at viewY 900 leaves 100 below it.
        final int bottomHeight = childRecyclerViewHeight - viewY;
        outer.saveFeedbackLog("---showLessonPopupWindow---bottomHeight: " + bottomHeight);
        // Needed space is the lesson height plus a scaled 16, plus a scaled 96 more when a banner
        // list or the music float is shown.
        final int bottomMarginForShowView = lessonHeight + outer.resolutionUtil.px2dp2pxHeightNew(16)
                + (outer.hasBannerList || outer.isNeedShowMusicFloat() ? outer.resolutionUtil.px2dp2pxHeightNew(96) : 0);
        // Continuing the example: with lessonHeight 150, a scaled 16 of 16 and no banner or float,
        // 166 are needed; 100 < 166, so the offset is 66.
        if (bottomHeight < bottomMarginForShowView) {
            outer.topMarginOffset = bottomMarginForShowView - bottomHeight;
            outer.saveFeedbackLog("---showLessonPopupWindow---locationY: " + outer.topMarginOffset);
            outer.recyclerLayoutParams.bottomMargin = outer.topMarginOffset;
            if (outer.growthMapRecyclerView != null) {
                outer.growthMapRecyclerView.setLayoutParams(outer.recyclerLayoutParams);
            }
            final int mTop = outer.locationViewLayoutParams.topMargin;
            outer.saveFeedbackLog("---showLessonPopupWindow---mTop: " + mTop);
            // The offset is subtracted from the location view's current top margin.
            outer.locationViewLayoutParams.topMargin = mTop - outer.topMarginOffset;
            outer.ivLocationView.setLayoutParams(outer.locationViewLayoutParams);
            if (outer.growthMapRecyclerView != null) {
                // Posting defers the second step until after the current message, giving the new
                // margins a chance to take effect first.
                outer.growthMapRecyclerView.post(new LessonPopupPostTask(this));
            }
        } else {
            // Reset to zero so an offset from an earlier popup is not reused when enough space is
            // already free.
            outer.topMarginOffset = 0;
            outer.showLessonPopupStepTwo(anchorView, lessonEntity, recommendEntity, index);
        }
    }
}
