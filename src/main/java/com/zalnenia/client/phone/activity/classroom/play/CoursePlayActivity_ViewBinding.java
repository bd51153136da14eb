/*
 * Binds the views of the course play screen into the fields of a CoursePlayActivity and routes
 * clicks on its back and dilan buttons to the activity's onBtnClick. The constructor looks up each
 * required view by id, so a missing id makes binding fail at once. unbind() reverses the
 * constructor: it nulls every bound field and removes both click listeners. It must be called at
 * most once per instance, since a second call throws.
 */
package com.zalnenia.client.phone.activity.classroom.play;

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

public class CoursePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); the null value marks the binding as already
   * released.
   */
  private CoursePlayActivity target;

  /**
   * Kept only so unbind() can detach the listener set on the back button.
   */
  private View backButtonView;

  /**
   * Kept only so unbind() can detach the listener set on the dilan button.
   */
  private View dilanButtonView;

  @UiThread
  public CoursePlayActivity_ViewBinding(CoursePlayActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePlayActivity_ViewBinding(final CoursePlayActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", VideoPlayerViewV2.class);
    target.getStarView = Utils.findRequiredViewAsType(source, R.id.get_star_view, "field 'getStarView'", GetStarView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    View view;
    // The untyped view is fetched first so the same object can be cast into the field, stored for
    // unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession, so the
    // activity handles one press at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which must tell them apart by the clicked view.
        target.onBtnClick(p0);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dilan, "field 'ivDilan' and method 'onBtnClick'");
    target.ivDilan = Utils.castView(view, R.id.iv_dilan, "field 'ivDilan'", ImageView.class);
    dilanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlayActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is already marked released while the views are
    // detached.
    this.target = null;

    target.rootLayout = null;
    target.videoPlayerView = null;
    target.getStarView = null;
    target.rlTopBar = null;
    target.btnBack = null;
    target.tvStar = null;
    target.tvClassName = null;
    target.ivDilan = null;
    target.playAlphaBgView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    dilanButtonView.setOnClickListener(null);
    dilanButtonView = null;

  }
}
