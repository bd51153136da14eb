/*
 * Binds JalleVelCoursePlayActivity's root and top bar layouts, its video player, its Lottie
 * animation view and that view's frame, the class name text, and two clickable images. Clicks go
 * through debounced listeners to onBtnClick. Construction needs the layout already set, and unbind
 * clears nine fields and then two listeners, only once.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;

/**
 * Binds JalleVelCoursePlayActivity's views. Only backBtn and ivDilan take clicks, and both go to
 * onBtnClick.
 */
public class JalleVelCoursePlayActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this reference. A null value here means the bindings are already cleared.
   */
  private JalleVelCoursePlayActivity target;

  /**
   * viewBackBtn and viewIvDilan keep the two click sources so their listeners can be removed after
   * the activity's fields are nulled.
   */
  private View viewBackBtn;

  private View viewIvDilan;

  @UiThread
  public JalleVelCoursePlayActivity_ViewBinding(JalleVelCoursePlayActivity target) {
    // Searches from the decor view, so the content view must already be set. Otherwise the first
    // lookup, root_view, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JalleVelCoursePlayActivity_ViewBinding(final JalleVelCoursePlayActivity target, View source) {
    this.target = target;

    View view;
    // The field named rootLayout is filled from R.id.root_view, not R.id.root_layout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootLayout'", RelativeLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", VideoPlayerView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.lottieAnimationViewLayout = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view_layout, "field 'lottieAnimationViewLayout'", FrameLayout.class);
    // Found under the id btn_back, although the field is named backBtn.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onBtnClick'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // Debounced: a tap that comes before the listener re-enables itself on the main thread is
    // dropped, so a fast double tap calls onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click sources reach onBtnClick with the clicked view, so the method tells them
        // apart by id.
        target.onBtnClick(v);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dilan, "field 'ivDilan' and method 'onBtnClick'");
    target.ivDilan = Utils.castView(view, R.id.iv_dilan, "field 'ivDilan'", ImageView.class);
    viewIvDilan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // playAlphaBgView is display only and gets no listener.
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCoursePlayActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topBarLayout = null;
    target.videoPlayerView = null;
    target.lottieAnimationView = null;
    target.lottieAnimationViewLayout = null;
    target.backBtn = null;
    target.tvClassName = null;
    target.ivDilan = null;
    target.playAlphaBgView = null;

    // Removing each listener drops the view's captured reference to the activity. The stored View
    // is then released too.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewIvDilan.setOnClickListener(null);
    viewIvDilan = null;
  }
}
