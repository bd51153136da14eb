/*
 * Wires a PlayerTopView to its child views and routes clicks on its buttons to the view's
 * onAction. The constructor looks up four image buttons and a scrolling title text by id and
 * stores them in the view's fields. unbind undoes both steps. The private view fields keep the
 * clicked views, so unbind can still detach their listeners after the target's fields are cleared.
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

public class PlayerTopView_ViewBinding implements Unbinder {
  private PlayerTopView target;

  private View viewBackBtn;

  private View viewMenuBtn;

  private View viewSingBtn;

  private View viewTvBtn;

  @UiThread
  public PlayerTopView_ViewBinding(PlayerTopView target) {
    // Uses the view itself as the root for id lookups, so the buttons must be its own descendants.
    this(target, target);
  }

  @UiThread
  public PlayerTopView_ViewBinding(final PlayerTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent. castView throws when the found view is not an ImageView. Either way, a layout
    // mismatch fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onAction'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset is posted back to the
    // main thread, so a rapid double tap reaches onAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onAction'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    viewMenuBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sing_btn, "field 'singBtn' and method 'onAction'");
    target.singBtn = Utils.castView(view, R.id.sing_btn, "field 'singBtn'", ImageView.class);
    viewSingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onAction'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", ImageView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTopView target = this.target;
    // A second unbind call fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.videoName = null;
    target.menuBtn = null;
    target.singBtn = null;
    target.tvBtn = null;

    // Removing the listeners stops the retained views from keeping this binding, and through it
    // the target, reachable.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewMenuBtn.setOnClickListener(null);
    viewMenuBtn = null;
    viewSingBtn.setOnClickListener(null);
    viewSingBtn = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
