/*
 * Binds the audio preview screen's views into an AudioPreviewActivity, connects its clickable
 * views to the activity's click handler, and undoes both on unbind. The constructor looks up each
 * id under a root view and stores the view in the activity's field. For five of these views it
 * also installs a debouncing listener that forwards to target.onViewClicked. Those five views are
 * kept here as well, so unbind can detach their listeners after it clears the activity's fields.
 * unbind may run only once per instance.
 */
package com.zalnenia.client.phone.activity.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.play.PlayerView;

public class AudioPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind treats a null here as proof that the
   * bindings were already cleared.
   */
  private AudioPreviewActivity target;

  /**
   * This and the four View fields below exist only so unbind can remove the click listeners,
   * because the activity's matching fields are nulled before that step.
   */
  private View backBtnView;

  private View rlReplayView;

  private View rlSaveView;

  private View rlShareSaveView;

  private View shareBtnView;

  @UiThread
  public AudioPreviewActivity_ViewBinding(AudioPreviewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPreviewActivity_ViewBinding(final AudioPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description in its message if the id
    // is not found under source, and castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one. It captures the final target parameter, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same handler with itself, so the activity must tell them
        // apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playView'", PlayerView.class);
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_replay, "field 'rlReplay' and method 'onViewClicked'");
    target.rlReplay = Utils.castView(view, R.id.rl_replay, "field 'rlReplay'", RelativeLayout.class);
    rlReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivShareSave = Utils.findRequiredViewAsType(source, R.id.iv_share_save, "field 'ivShareSave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_save, "field 'rlShareSave' and method 'onViewClicked'");
    target.rlShareSave = Utils.castView(view, R.id.rl_share_save, "field 'rlShareSave'", RelativeLayout.class);
    rlShareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", TextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.playRightView = Utils.findRequiredViewAsType(source, R.id.play_right_view, "field 'playRightView'", LinearLayout.class);
    target.playCenterLayout = Utils.findRequiredViewAsType(source, R.id.play_center_layout, "field 'playCenterLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // Bound as a plain View with no class check, unlike the typed lookups above.
    target.playAlphaBgView = Utils.findRequiredView(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPreviewActivity target = this.target;
    // A second call finds target already null and throws, instead of writing nulls into an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding counts as released even if a later step
    // fails.
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.topControllerView = null;
    target.playView = null;
    target.ivReplay = null;
    target.rlReplay = null;
    target.ivSave = null;
    target.rlSave = null;
    target.ivShareSave = null;
    target.rlShareSave = null;
    target.shareBtn = null;
    target.playRightView = null;
    target.playCenterLayout = null;
    target.rootLayout = null;
    target.playAlphaBgView = null;

    // Removing each listener drops the anonymous listener and its reference to the activity, so
    // the views no longer keep the activity reachable after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    rlReplayView.setOnClickListener(null);
    rlReplayView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    rlShareSaveView.setOnClickListener(null);
    rlShareSaveView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
