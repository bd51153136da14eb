/*
 * Binds eight child views of a ParentClassroomVideoView to its fields by resource id, then clears
 * those fields on unbind. The constructor looks up each view with ButterKnife's
 * Utils.findRequiredViewAsType, which fails if an id is absent from the source or the view is of
 * another type. The binding keeps the target between the two calls, and unbind may run only once.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerDevicesWarningViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerErrorViewV2;
import com.zalnenia.client.phone.widget.BeginnerGuidanceVideoProgressView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class ParentClassroomVideoView_ViewBinding implements Unbinder {
  private ParentClassroomVideoView target;

  @UiThread
  public ParentClassroomVideoView_ViewBinding(ParentClassroomVideoView target) {
    // Passes the target as the source, so lookups search the target's own hierarchy, and its
    // layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public ParentClassroomVideoView_ViewBinding(ParentClassroomVideoView target, View source) {
    // The target is kept so that unbind can later clear the same fields it sets here.
    this.target = target;

    // The quoted field name goes into the failure message, which points to the field whose view
    // was missing or mistyped.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", BeginnerGuidanceVideoProgressView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", MoviePreviewPlayLoadingView.class);
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningViewV2.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentClassroomVideoView target = this.target;
    // The first unbind nulls the target, so a second call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so code in the target must not use them once
    // unbound.
    target.zalneniaVideoView = null;
    target.playerTopView = null;
    target.backBtn = null;
    target.videoName = null;
    target.playerControllerView = null;
    target.playerLoadingView = null;
    target.playerDevicesWarningView = null;
    target.playerErrorView = null;
  }
}
