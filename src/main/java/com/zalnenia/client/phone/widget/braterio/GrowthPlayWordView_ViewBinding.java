/*
 * Binds GrowthPlayWordView's fields and click handling with ButterKnife. The constructor looks up
 * each required view by id, assigns it to the target's field, and gives the five clickable ids
 * debouncing listeners that forward to onViewClicked. unbind reverses both steps and may be called
 * only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthPlayWordView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses it to detect a second call.
   */
  private GrowthPlayWordView target;

  /**
   * These clickable views are kept so that unbind can remove their listeners even after the
   * target's fields are cleared.
   */
  private View viewGuessPager;

  private View viewLastBtn;

  private View viewNextBtn;

  private View viewClose;

  private View viewReviewLayout;

  /**
   * Uses the target itself as the search root, since the layout is inflated into that view.
   */
  @UiThread
  public GrowthPlayWordView_ViewBinding(GrowthPlayWordView target) {
    this(target, target);
  }

  @UiThread
  public GrowthPlayWordView_ViewBinding(final GrowthPlayWordView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has the wrong type, and puts
    // the description string in the message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.guess_pager, "field 'guessPager' and method 'onViewClicked'");
    target.guessPager = Utils.castView(view, R.id.guess_pager, "field 'guessPager'", WordScrollViewPager.class);
    viewGuessPager = view;
    // ButterKnife's DebouncingOnClickListener suppresses repeated clicks that arrive in quick
    // succession before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'last_btn' and method 'onViewClicked'");
    target.last_btn = Utils.castView(view, R.id.last_btn, "field 'last_btn'", ImageView.class);
    viewLastBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onViewClicked'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", ImageView.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TypefaceTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    view = Utils.findRequiredView(source, R.id.review_layout, "field 'review_layout' and method 'onViewClicked'");
    target.review_layout = Utils.castView(view, R.id.review_layout, "field 'review_layout'", CardView.class);
    viewReviewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", RelativeLayout.class);
    target.corner_mark = Utils.findRequiredViewAsType(source, R.id.corner_mark, "field 'corner_mark'", ImageView.class);
    target.review_image = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'review_image'", ImageLoadView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TypefaceTextView.class);
  }

  /**
   * A second call throws. Fields are cleared first, then listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrowthPlayWordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.guessPager = null;
    target.last_btn = null;
    target.next_btn = null;
    target.number = null;
    target.title = null;
    target.close = null;
    target.card_view = null;
    target.review_layout = null;
    target.head_layout = null;
    target.corner_mark = null;
    target.review_image = null;
    target.review = null;
    target.topTitle = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // target.
    viewGuessPager.setOnClickListener(null);
    viewGuessPager = null;
    viewLastBtn.setOnClickListener(null);
    viewLastBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewReviewLayout.setOnClickListener(null);
    viewReviewLayout = null;
  }
}
