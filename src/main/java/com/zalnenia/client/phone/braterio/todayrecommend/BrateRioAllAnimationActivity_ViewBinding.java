/*
 * Looks up the views of BrateRioAllAnimationActivity's content and stores them in that activity's
 * fields, and sends back-button taps to the activity. The constructor fills ten fields and one
 * click listener. unbind() clears them in the same set, so the two methods must stay paired
 * whenever a binding is added or removed.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.BrateRioIpHintView;

/**
 * Binds BrateRioAllAnimationActivity's layout views to its fields and the back button's click
 * to onViewClicked. unbind() undoes both and may run only once.
 */
public class BrateRioAllAnimationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null on the first unbind(), and that null is
   * how a second call is detected.
   */
  private BrateRioAllAnimationActivity target;

  /**
   * Back button kept here apart from target.backBtn, so unbind() can still remove its listener
   * after the activity's fields are nulled.
   */
  private View viewBackBtn;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view. Otherwise the required lookups below throw.
   */
  @UiThread
  public BrateRioAllAnimationActivity_ViewBinding(BrateRioAllAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrateRioAllAnimationActivity_ViewBinding(final BrateRioAllAnimationActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", HorizontalScrollView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", SubsamplingScaleImageView.class);
    // Looks the view up untyped first so the same reference serves the typed field, the listener
    // and viewBackBtn. The description string only appears in the exception thrown when
    // R.id.back_btn is absent.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable post runs on the
    // main thread, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvModeTitle = Utils.findRequiredViewAsType(source, R.id.tvModeTitle, "field 'tvModeTitle'", TypefaceTextView.class);
    target.tvModeCount = Utils.findRequiredViewAsType(source, R.id.tvModeCount, "field 'tvModeCount'", TypefaceTextView.class);
    target.brateRioIpHint = Utils.findRequiredViewAsType(source, R.id.brateRioIpHint, "field 'brateRioIpHint'", BrateRioIpHintView.class);
    target.frame_content = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frame_content'", FrameLayout.class);
    // The lookup is by R.id.allAnimation_growing_tree, not by the field name, so renaming the
    // field leaves the binding unchanged.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.allAnimation_growing_tree, "field 'recyclerView'", RecyclerView.class);
    target.bottomLottie = Utils.findRequiredViewAsType(source, R.id.bottomLottie, "field 'bottomLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrateRioAllAnimationActivity target = this.target;
    // A second unbind() reaches here with target already null and throws instead of running the
    // clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.bgScrollView = null;
    target.bgImage = null;
    target.backBtn = null;
    target.tvModeTitle = null;
    target.tvModeCount = null;
    target.brateRioIpHint = null;
    target.frame_content = null;
    target.recyclerView = null;
    target.bottomLottie = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
