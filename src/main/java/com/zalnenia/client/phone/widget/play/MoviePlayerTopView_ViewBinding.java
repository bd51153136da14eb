/*
 * Binds a marquee title and four image buttons from a view tree into fields of a
 * MoviePlayerTopView. Each button gets a debouncing click listener, and every one of them forwards
 * to the same onAction method. The constructor has to finish before the target reads these fields.
 * unbind clears the fields and removes the listeners, and it can run only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

public class MoviePlayerTopView_ViewBinding implements Unbinder {
  private MoviePlayerTopView target;

  /**
   * The button views are kept here as well as in the target. This lets unbind remove their
   * listeners after the target's fields have already been nulled.
   */
  private View backBtnView;

  private View menuBtnView;

  private View singBtnView;

  private View tvBtnView;

  /**
   * The target itself is used as the search root, so the child ids must sit inside the target's
   * own layout.
   */
  @UiThread
  public MoviePlayerTopView_ViewBinding(MoviePlayerTopView target) {
    this(target, target);
  }

  @UiThread
  public MoviePlayerTopView_ViewBinding(final MoviePlayerTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_btn is missing, and the description text ends up in that
    // error message. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onAction'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The listener suppresses rapid repeated clicks before calling doClick. All four buttons reach
    // the same onAction, so onAction has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    // The title has no listener, so it is found and cast in one call, and no separate reference is
    // kept for unbind.
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onAction'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.sing_btn, "field 'singBtn' and method 'onAction'");
    target.singBtn = Utils.castView(view, R.id.sing_btn, "field 'singBtn'", ImageView.class);
    singBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onAction'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", ImageView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePlayerTopView target = this.target;
    // The target field doubles as the cleared flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.videoName = null;
    target.menuBtn = null;
    target.singBtn = null;
    target.tvBtn = null;

    // Each anonymous listener captures the target. Clearing the listeners means the surviving
    // views stop holding the target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    singBtnView.setOnClickListener(null);
    singBtnView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
