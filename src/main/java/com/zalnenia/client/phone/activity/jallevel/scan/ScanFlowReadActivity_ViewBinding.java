/*
 * Wires the flow-read screen's layout into ScanFlowReadActivity. The two-argument constructor
 * resolves fourteen views under a root and assigns them to the activity's fields. It also attaches
 * debounced click listeners to the single-learning, series-learning and back views, and all three
 * forward to onViewClicked. unbind reverses this: it nulls every field, detaches the three
 * listeners and throws if called a second time. Construct it only after the activity's content
 * view is set, because every lookup is required.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ScanFlowReadActivity_ViewBinding implements Unbinder {
  private ScanFlowReadActivity target;

  /**
   * This field and the next two hold the clickable views, so unbind can remove their listeners
   * without going through the activity.
   */
  private android.view.View tvSingleLearningView;

  private android.view.View tvSeriesLearningView;

  private android.view.View backBtnView;

  /**
   * Uses the window's decor view as the lookup root, so a view id anywhere in the activity's
   * window can be matched.
   */
  @UiThread
  public ScanFlowReadActivity_ViewBinding(ScanFlowReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFlowReadActivity_ViewBinding(final ScanFlowReadActivity target, android.view.View source) {
    this.target = target;

    android.view.View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // and also fails when the view is not of the expected class. A layout change therefore
    // surfaces here at bind time rather than later.
    target.boxPlayView = Utils.findRequiredViewAsType(source, R.id.box_play_view, "field 'boxPlayView'", com.zalnenia.client.phone.widget.play.BoxPlayerView.class);
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", com.zalnenia.client.phone.widget.imageloader.ImageLoadView.class);
    target.vpSingle = Utils.findRequiredViewAsType(source, R.id.vp_single, "field 'vpSingle'", com.zalnenia.client.phone.widget.jallevel.BoxViewPager.class);
    target.vpSingleLayout = Utils.findRequiredViewAsType(source, R.id.vp_single_layout, "field 'vpSingleLayout'", android.widget.FrameLayout.class);
    target.albumLrcView = Utils.findRequiredViewAsType(source, R.id.album_lrcView, "field 'albumLrcView'", com.zalnenia.client.phone.widget.lrcview.VideoLrcView.class);
    // Clickable views are first found untyped, so the same View can both be cast into the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_single_learning, "field 'tvSingleLearning' and method 'onViewClicked'");
    target.tvSingleLearning = Utils.castView(view, R.id.tv_single_learning, "field 'tvSingleLearning'", android.widget.TextView.class);
    tvSingleLearningView = view;
    // DebouncingOnClickListener lets one click through and ignores further debounced clicks until
    // the main thread runs its next posted task, so a double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_series_learning, "field 'tvSeriesLearning' and method 'onViewClicked'");
    target.tvSeriesLearning = Utils.castView(view, R.id.tv_series_learning, "field 'tvSeriesLearning'", android.widget.TextView.class);
    tvSeriesLearningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", android.widget.ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", android.widget.TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", android.widget.LinearLayout.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", com.zalnenia.client.phone.widget.imageloader.ImageLoadView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", android.widget.FrameLayout.class);
    target.relateRight = Utils.findRequiredViewAsType(source, R.id.relate_right_contain, "field 'relateRight'", android.widget.RelativeLayout.class);
    target.frameLrcView = Utils.findRequiredViewAsType(source, R.id.frame_lrcView, "field 'frameLrcView'", android.widget.FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFlowReadActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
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

    // Listeners are detached because each anonymous listener captures target, and the views would
    // otherwise keep a reference back to the activity.
    tvSingleLearningView.setOnClickListener(null);
    tvSingleLearningView = null;
    tvSeriesLearningView.setOnClickListener(null);
    tvSeriesLearningView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
