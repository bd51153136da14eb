/*
 * Connects PlayerMovieTopView's four fields to views found under a source view, and routes clicks
 * on the back, menu and TV buttons to the view's onAction. The constructor looks up each id, fails
 * if a view is absent or of the wrong type, and keeps the three clickable views so unbind can
 * detach their listeners. unbind undoes all of this and may run only once per binding.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerMovieTopView_ViewBinding implements Unbinder {
  private PlayerMovieTopView target;

  private View backBtnView;
  private View menuBtnView;
  private View tvBtnView;

  @UiThread
  public PlayerMovieTopView_ViewBinding(PlayerMovieTopView target) {
    // The single-argument form searches the target's own children, matching a bind where the
    // inflated root is the view itself.
    this(target, target);
  }

  @UiThread
  public PlayerMovieTopView_ViewBinding(final PlayerMovieTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and castView throws if the view is not an
    // ImageView. The description string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onAction'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, then passes the clicked view to onAction,
    // which picks the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAction(clicked);
      }
    });
    // The title has no click method, so it is only looked up and cast, and no view reference is
    // kept for unbind.
    target.videoName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'videoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onAction'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onAction'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", ImageView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerMovieTopView target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.videoName = null;
    target.menuBtn = null;
    target.tvBtn = null;

    // Removing the listeners stops the detached views from calling back into the target. The
    // stored references are dropped afterwards.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
