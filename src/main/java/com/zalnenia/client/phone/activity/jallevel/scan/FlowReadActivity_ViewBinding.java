/*
 * Connects FlowReadActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's matching field. Four of these views, the two learning tabs, the back
 * button and the guide overlay, also get a debouncing click listener that forwards to the
 * activity's onViewClicked. Those four views are kept here so unbind can detach their listeners.
 * unbind nulls every field the constructor set and drops the activity reference, so calling it a
 * second time throws.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.BoxViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.client.phone.widget.play.BoxPlayerView;

public class FlowReadActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to detect a repeated call.
   */
  private FlowReadActivity target;

  /**
   * Held as a plain View only so unbind can remove the click listener set on it.
   */
  private View viewTvSingleLearning;

  private View viewTvSeriesLearning;

  private View viewBackBtn;

  private View viewGuideParent;

  @UiThread
  public FlowReadActivity_ViewBinding(FlowReadActivity target) {
    // Searches the whole window's decor view, so the activity must already have called
    // setContentView, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowReadActivity_ViewBinding(final FlowReadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message when the id is not in the
    // layout or the view is not of the given class. A layout change that drops or retypes one of
    // these views fails here rather than later.
    target.boxPlayView = Utils.findRequiredViewAsType(source, R.id.box_play_view, "field 'boxPlayView'", BoxPlayerView.class);
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImageLoadView.class);
    target.vpSingle = Utils.findRequiredViewAsType(source, R.id.vp_single, "field 'vpSingle'", BoxViewPager.class);
    target.vpSingleLayout = Utils.findRequiredViewAsType(source, R.id.vp_single_layout, "field 'vpSingleLayout'", FrameLayout.class);
    target.albumLrcView = Utils.findRequiredViewAsType(source, R.id.album_lrcView, "field 'albumLrcView'", VideoLrcView.class);
    // The view is first fetched untyped so the same instance can be cast into the field,
    // remembered for unbind and given the listener. All four clickable views call the same
    // onViewClicked, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_single_learning, "field 'tvSingleLearning' and method 'onViewClicked'");
    target.tvSingleLearning = Utils.castView(view, R.id.tv_single_learning, "field 'tvSingleLearning'", TextView.class);
    viewTvSingleLearning = view;
    // DebouncingOnClickListener drops a click that follows the previous one before that one has
    // been handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_series_learning, "field 'tvSeriesLearning' and method 'onViewClicked'");
    target.tvSeriesLearning = Utils.castView(view, R.id.tv_series_learning, "field 'tvSeriesLearning'", TextView.class);
    viewTvSeriesLearning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", ImageLoadView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.relateRight = Utils.findRequiredViewAsType(source, R.id.relate_right_contain, "field 'relateRight'", RelativeLayout.class);
    target.frameLrcView = Utils.findRequiredViewAsType(source, R.id.frame_lrcView, "field 'frameLrcView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_parent, "field 'guideParent' and method 'onViewClicked'");
    target.guideParent = Utils.castView(view, R.id.guide_parent, "field 'guideParent'", FrameLayout.class);
    viewGuideParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guideView = Utils.findRequiredViewAsType(source, R.id.ivGuideStepOne, "field 'guideView'", ImageLoadView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.frameLottieAnimationViewLayout = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view_layout, "field 'frameLottieAnimationViewLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowReadActivity target = this.target;
    // Clearing this.target before the fields means a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boxPlayView = null;
    target.leftImage = null;
    target.vpSingle = null;
    target.vpSingleLayout = null;
    target.albumLrcView = null;
    target.tvSingleLearning = null;
    target.tvSeriesLearning = null;
    target.backBtn = null;
    target.topName = null;
    target.topLayout = null;
    target.bottomImg = null;
    target.rootLayout = null;
    target.relateRight = null;
    target.frameLrcView = null;
    target.guideParent = null;
    target.guideView = null;
    target.lottieAnimationView = null;
    target.frameLottieAnimationViewLayout = null;

    // Each listener is an inner object holding the activity, so detaching it keeps the views from
    // keeping the activity reachable after unbind.
    viewTvSingleLearning.setOnClickListener(null);
    viewTvSingleLearning = null;
    viewTvSeriesLearning.setOnClickListener(null);
    viewTvSeriesLearning = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewGuideParent.setOnClickListener(null);
    viewGuideParent = null;
  }
}
