/*
 * Looks up fourteen child views of a video player layout by id and stores each, cast to its
 * expected type, in a field of OkidoVideoPlayerView. These include the video view, the subtitle
 * views and several overlay views. The constructor throws on a missing id or a wrong type, so the
 * player never sees a partly bound set of fields. No listeners are attached. unbind nulls all
 * fourteen fields and may run only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class OkidoVideoPlayerView_ViewBinding implements Unbinder {
  /**
   * This is non-null until unbind, and the null check in unbind uses it to reject a second call.
   */
  private OkidoVideoPlayerView target;

  @UiThread
  public OkidoVideoPlayerView_ViewBinding(OkidoVideoPlayerView target) {
    // The target is searched as its own root, so its layout must already be inflated when this
    // runs.
    this(target, target);
  }

  @UiThread
  public OkidoVideoPlayerView_ViewBinding(OkidoVideoPlayerView target, View source) {
    this.target = target;
    // video_view is bound as a ZalneniaVideoView. Layouts reusing this binding must declare that
    // class at this id.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", ZalneniaVideoView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    // Both subtitle fields require StrokeTextView. A plain TextView at either id fails the cast.
    target.enSubtitleText = Utils.findRequiredViewAsType(source, R.id.en_subtitle_text, "field 'enSubtitleText'", StrokeTextView.class);
    target.chSubtitleText = Utils.findRequiredViewAsType(source, R.id.ch_subtitle_text, "field 'chSubtitleText'", StrokeTextView.class);
    target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitle_layout, "field 'subtitleLayout'", LinearLayout.class);
    // The controller must be a PlayerControllerViewOkdDot. The same player_controller_view id
    // resolves to a different class in other layouts, because each binding searches only its own
    // target.
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewOkdDot.class);
    target.playerCartonView = Utils.findRequiredViewAsType(source, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerSubtitleErrorView = Utils.findRequiredViewAsType(source, R.id.player_subtitle_error_view, "field 'playerSubtitleErrorView'", PlayerSubtitleErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    // Here player_loading_view is expected to be a PlayerLoadingView, not the
    // MoviePreviewPlayLoadingView that the preview binding uses for the same id.
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkidoVideoPlayerView target = this.target;
    // The target field is the only cleared marker. After the first unbind it is null, so any
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line matches one assignment in the constructor. The two lists must stay in step when a
    // field is added or removed.
    target.videoView = null;
    target.playBottomShadowView = null;
    target.enSubtitleText = null;
    target.chSubtitleText = null;
    target.subtitleLayout = null;
    target.playerControllerView = null;
    target.playerCartonView = null;
    target.playerErrorView = null;
    target.playerForbidTipView = null;
    target.playerNoNetView = null;
    target.playerSubtitleErrorView = null;
    target.playerGestureView = null;
    target.playerLoadingView = null;
    target.playerDevicesWarningView = null;
  }
}
