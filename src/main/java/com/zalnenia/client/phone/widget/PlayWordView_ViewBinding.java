/*
 * Binds PlayWordView to its layout. The two-argument constructor looks up each required child view
 * by id in the source view, casts it to the field's declared type and stores it on the target.
 * Five of these views also get a click listener that forwards to the target's single onViewClicked
 * handler, which tells them apart by the clicked view. unbind() undoes all of this exactly once:
 * it clears the target's view fields, detaches each stored listener and drops every reference it
 * held.
 */
package com.zalnenia.client.phone.widget;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayWordView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a non-null value means the bindings are still live.
   */
  private PlayWordView target;

  /**
   * Holds the view that received a click listener so unbind() can detach it; the target's own
   * field is nulled first, so it can't be used for this.
   */
  private View guessPagerBound;

  private View last_btnBound;

  private View next_btnBound;

  private View closeBound;

  private View review_layoutBound;

  /**
   * Binds against the target itself, for a view that has inflated its own layout into itself.
   */
  @UiThread
  public PlayWordView_ViewBinding(PlayWordView target) {
    this(target, target);
  }

  @UiThread
  public PlayWordView_ViewBinding(final PlayWordView target, View source) {
    this.target = target;

    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    View view;
    // The view is fetched once and reused for both the field and the listener, so both refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.guess_pager, "field 'guessPager' and method 'onViewClicked'");
    target.guessPager = Utils.castView(view, R.id.guess_pager, "field 'guessPager'", WordScrollViewPager.class);
    guessPagerBound = view;
    // DebouncingOnClickListener drops taps that arrive too quickly after one it has just handled,
    // so a double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'last_btn' and method 'onViewClicked'");
    target.last_btn = Utils.castView(view, R.id.last_btn, "field 'last_btn'", ImageView.class);
    last_btnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onViewClicked'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", ImageView.class);
    next_btnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TypefaceTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    view = Utils.findRequiredView(source, R.id.review_layout, "field 'review_layout' and method 'onViewClicked'");
    target.review_layout = Utils.castView(view, R.id.review_layout, "field 'review_layout'", CardView.class);
    review_layoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", RelativeLayout.class);
    target.corner_mark = Utils.findRequiredViewAsType(source, R.id.corner_mark, "field 'corner_mark'", ImageView.class);
    target.review_image = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'review_image'", ImageLoadView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWordView target = this.target;
    // A second unbind() fails fast instead of calling setOnClickListener on Bound fields that are
    // already null.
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

    // Removing the listeners lets the views stop holding the anonymous listeners, and with them
    // the target they capture.
    guessPagerBound.setOnClickListener(null);
    guessPagerBound = null;
    last_btnBound.setOnClickListener(null);
    last_btnBound = null;
    next_btnBound.setOnClickListener(null);
    next_btnBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
    review_layoutBound.setOnClickListener(null);
    review_layoutBound = null;
  }
}
