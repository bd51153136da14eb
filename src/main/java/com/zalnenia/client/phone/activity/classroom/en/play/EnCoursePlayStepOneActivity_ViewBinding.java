/*
 * Wires the step-one play screen's views into the activity's fields and sends clicks on three
 * image buttons to its onBtnClick method. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. Every lookup is required, so a missing
 * id or a view of the wrong type throws while the binding is being built. unbind nulls those
 * fields and removes the click listeners, and it can run only once; a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.classroom.en.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV2;

public class EnCoursePlayStepOneActivity_ViewBinding implements Unbinder {
  private EnCoursePlayStepOneActivity target;

  /**
   * Keeps the clickable views apart from the typed target fields so unbind can still reach them to
   * remove their listeners after the target fields are cleared.
   */
  private View btnBackView;
  private View ivDilanView;
  private View ivSubtitleView;

  @UiThread
  public EnCoursePlayStepOneActivity_ViewBinding(EnCoursePlayStepOneActivity target) {
    // Uses the decor view as the search root, so the activity must have its content set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnCoursePlayStepOneActivity_ViewBinding(final EnCoursePlayStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", VideoPlayerViewV2.class);
    target.getStarView = Utils.findRequiredViewAsType(source, R.id.get_star_view, "field 'getStarView'", GetStarView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    // The description names both the field and the method, so the error from a failed lookup
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onBtnClick'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts to the main thread
    // has run, so a fast double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    // All three buttons share onBtnClick, so that method must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.iv_dilan, "field 'ivDilan' and method 'onBtnClick'");
    target.ivDilan = Utils.castView(view, R.id.iv_dilan, "field 'ivDilan'", ImageView.class);
    ivDilanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'ivSubtitle' and method 'onBtnClick'");
    target.ivSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'ivSubtitle'", ImageView.class);
    ivSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCoursePlayStepOneActivity target = this.target;
    // Makes a second unbind fail. The target is first copied to a local so its fields can still be
    // cleared after the binding drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.videoPlayerView = null;
    target.getStarView = null;
    target.rlTopBar = null;
    target.backBtn = null;
    target.tvStar = null;
    target.tvClassName = null;
    target.ivDilan = null;
    target.playAlphaBgView = null;
    target.ivSubtitle = null;

    // Detaching the anonymous listeners stops the views from holding the activity through the
    // captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivDilanView.setOnClickListener(null);
    ivDilanView = null;
    ivSubtitleView.setOnClickListener(null);
    ivSubtitleView = null;
  }
}
