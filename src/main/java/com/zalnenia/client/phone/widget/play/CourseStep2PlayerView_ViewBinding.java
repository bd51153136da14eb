/*
 * Connects each ButterKnife-bound field of CourseStep2PlayerView to its view in the inflated
 * layout and clears them again on unbind. The constructor looks up each ID in the source view and
 * casts it to the field's type, and unbind sets all eight fields back to null.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class CourseStep2PlayerView_ViewBinding implements Unbinder {
    private CourseStep2PlayerView target;

    @UiThread
    public CourseStep2PlayerView_ViewBinding(CourseStep2PlayerView target) {
        // Uses the target itself as the view to search, which matches initView inflating the
        // layout directly into this view.
        this(target, target);
    }

    @UiThread
    public CourseStep2PlayerView_ViewBinding(CourseStep2PlayerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from source or the view has a
        // different type; the quoted field name appears in that error message.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", ZalneniaVideoView.class);
        target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
        target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
        target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
        target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
        target.bottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'bottomProgress'", ProgressBar.class);
        target.playerChargeView = Utils.findRequiredViewAsType(source, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
        target.cornersBgImg = Utils.findRequiredViewAsType(source, R.id.corners_bg_img, "field 'cornersBgImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseStep2PlayerView target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // points at the view afterwards.
        this.target = null;

        // Methods of the view that check videoView for null, such as getCurrentPosition and
        // onStartMedia, return 0 or skip their call once this runs.
        target.videoView = null;
        target.playerErrorView = null;
        target.playerForbidTipView = null;
        target.playerNoNetView = null;
        target.playerLoadingView = null;
        target.bottomProgress = null;
        target.playerChargeView = null;
        target.cornersBgImg = null;
    }
}
