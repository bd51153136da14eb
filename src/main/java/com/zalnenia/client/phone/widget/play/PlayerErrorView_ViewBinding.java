/*
 * Wires a PlayerErrorView to its layout. The four display fields are looked up by id under the
 * source view, and both buttons are bound to their fields and given click listeners that forward
 * to the panel's onAction. unbind nulls every field and detaches the listeners it installed.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerErrorView_ViewBinding implements Unbinder {
  private PlayerErrorView target;

  /**
   * The two button views are kept so unbind can remove the listeners set on them.
   */
  private View view7f0a0d54;

  private View view7f0a1530;

  @UiThread
  public PlayerErrorView_ViewBinding(PlayerErrorView target) {
    this(target, target);
  }

  @UiThread
  public PlayerErrorView_ViewBinding(final PlayerErrorView target, View source) {
    this.target = target;

    View view;
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onAction'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", TextView.class);
    view7f0a0d54 = view;
    // ButterKnife's debouncing listener suppresses repeat clicks that arrive in quick succession
    // before it forwards to onAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onAction'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    view7f0a1530 = view;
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
    PlayerErrorView target = this.target;
    // Unbinding twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.subtitle = null;
    target.btnLayout = null;
    target.leftBtn = null;
    target.rightBtn = null;

    // Removing the listeners drops their references to the panel, which each anonymous listener
    // captured as target.
    view7f0a0d54.setOnClickListener(null);
    view7f0a0d54 = null;
    view7f0a1530.setOnClickListener(null);
    view7f0a1530 = null;
  }
}
