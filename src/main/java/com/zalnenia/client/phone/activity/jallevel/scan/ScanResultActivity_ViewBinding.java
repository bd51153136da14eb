/*
 * Connects ScanResultActivity's eight annotated view fields to the views under a root, and routes
 * taps on the back and start buttons to its click method through debounced listeners. unbind nulls
 * those fields and removes both listeners. A second call throws IllegalStateException, because
 * target is cleared on the first.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so their listeners can
   * still be removed in unbind.
   */
  private android.view.View backBtnView;

  private android.view.View startBtnView;

  /**
   * Resolves views from the window's decor view, so the activity must already have called
   * setContentView, as its onCreate does before ButterKnife.bind.
   */
  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(final ScanResultActivity target, android.view.View source) {
    this.target = target;

    android.view.View view;
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", com.zalnenia.client.phone.widget.imageloader.ImageLoadView.class);
    // Both clickable views share click, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'click'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", android.widget.ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // Forwarding through the captured target means the listener keeps the activity reachable
        // until unbind detaches it.
        target.click(p0);
      }
    });
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", com.zalnenia.client.phone.widget.imageloader.ImageLoadView.class);
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeName'", android.widget.TextView.class);
    target.episodeDesc = Utils.findRequiredViewAsType(source, R.id.episode_desc, "field 'episodeDesc'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'click'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", android.widget.TextView.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", android.widget.RelativeLayout.class);
    target.introduceLayout = Utils.findRequiredViewAsType(source, R.id.introduce_layout, "field 'introduceLayout'", android.widget.LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImg = null;
    target.backBtn = null;
    target.coverImg = null;
    target.episodeName = null;
    target.episodeDesc = null;
    target.startBtn = null;
    target.rootLayout = null;
    target.introduceLayout = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
