/*
 * Keeps LevelFragment in step with the guide's lifecycle. Showing a page hides the activity's
 * guardian view and sets guideShowing, so the fragment's click handlers do nothing. Removing the
 * guide undoes both, stops narration and re-enables nested scrolling, then after 100 ms posts
 * GuideScrollRunnable to scroll to the stored position.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;

class GuideStepListener implements guide.GuideStepListener {

    final LevelFragment fragment;
    final int position;

    GuideStepListener(LevelFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onStepShow(Controller controller) {
        fragment.parentsActivity.getGuardian().setVisibility(View.GONE);
        fragment.guideShowing = true;
    }

    @Override
    public void onStepRemove(Controller controller) {
        MediaPlayerUtil2.getInstance().release();
        fragment.levelRv.setNestedScrollingEnabled(true);
        fragment.parentsActivity.getGuardian().setVisibility(View.VISIBLE);
        fragment.guideShowing = false;
        fragment.levelRv.postDelayed(new GuideScrollRunnable(this), 100);
    }

}
