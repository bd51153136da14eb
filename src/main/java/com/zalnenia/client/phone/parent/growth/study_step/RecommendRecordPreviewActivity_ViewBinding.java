/*
 * Butter Knife binding for RecommendRecordPreviewActivity that routes clicks from six views (back,
 * repeat, save, share and the two arrows) to onViewClicked without assigning any view to the
 * activity. unbind detaches those listeners and may run only once.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class RecommendRecordPreviewActivity_ViewBinding implements Unbinder {
  private RecommendRecordPreviewActivity target;

  private View backBtnView;

  private View repeatLayoutView;

  private View saveLayoutView;

  private View shareLayoutView;

  private View leftArrowBtnView;

  private View rightArrowBtnView;

  @UiThread
  public RecommendRecordPreviewActivity_ViewBinding(RecommendRecordPreviewActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendRecordPreviewActivity_ViewBinding(final RecommendRecordPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with this id; the same holds for the
    // five lookups after it.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    // Clicks on all six views pass through shared debouncing, so a second tap that arrives before
    // the main thread resets the flag is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeatLayout, "method 'onViewClicked'");
    repeatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveLayout, "method 'onViewClicked'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'onViewClicked'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "method 'onViewClicked'");
    leftArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_btn, "method 'onViewClicked'");
    rightArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRecordPreviewActivity target = this.target;
    // A null target marks an unbind that has already finished. Throwing stops a second pass from
    // calling methods on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener ends the view's reference to the activity captured as target, and the
    // held view is then released.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    repeatLayoutView.setOnClickListener(null);
    repeatLayoutView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    leftArrowBtnView.setOnClickListener(null);
    leftArrowBtnView = null;
    rightArrowBtnView.setOnClickListener(null);
    rightArrowBtnView = null;
  }
}
