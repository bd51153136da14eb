/*
 * Connects a PlayerTreeTopView to its back button, title text, menu button and TV button by id,
 * and sends clicks on the three buttons to its onAction. unbind clears those fields and removes
 * the listeners. The ids here match the @BindView and @OnClick annotations in PlayerTreeTopView,
 * so an id changed in one place must change in the other.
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

public class PlayerTreeTopView_ViewBinding implements Unbinder {
  private PlayerTreeTopView target;

  private View viewBackBtn;

  private View viewMenuBtn;

  private View viewTvBtn;

  @UiThread
  public PlayerTreeTopView_ViewBinding(PlayerTreeTopView target) {
    this(target, target);
  }

  @UiThread
  public PlayerTreeTopView_ViewBinding(final PlayerTreeTopView target, View source) {
    this.target = target;

    View view;
    // A failed lookup or cast throws an IllegalStateException carrying this field description, so
    // a layout without btn_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onAction'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // Debouncing collapses rapid repeated taps into a single onAction call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.videoName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'videoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onAction'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    viewMenuBtn = view;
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
    PlayerTreeTopView target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.videoName = null;
    target.menuBtn = null;
    target.tvBtn = null;

    // The listeners are dropped after the target's fields are nulled, so the views no longer reach
    // the target through this binding.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewMenuBtn.setOnClickListener(null);
    viewMenuBtn = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
