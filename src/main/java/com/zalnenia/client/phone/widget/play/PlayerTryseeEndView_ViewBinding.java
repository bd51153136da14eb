/*
 * ButterKnife binding for PlayerTryseeEndView. It looks up the four views in the inflated layout
 * and stores them in the target's package-private fields. Clicks on the button layout are routed
 * to onAction. unbind reverses this and may run only once.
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

public class PlayerTryseeEndView_ViewBinding implements Unbinder {
  private PlayerTryseeEndView target;

  private View viewBtnLayout;

  @UiThread
  public PlayerTryseeEndView_ViewBinding(PlayerTryseeEndView target) {
    // The single-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public PlayerTryseeEndView_ViewBinding(final PlayerTryseeEndView target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing or has another type, naming the field
    // in the message.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLayout, "field 'btnLayout' and method 'onAction'");
    target.btnLayout = Utils.castView(view, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    viewBtnLayout = view;
    // DebouncingOnClickListener ignores taps arriving in quick succession, so a fast double tap
    // reaches onAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTryseeEndView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.btnLayout = null;
    target.btnText = null;

    // Clearing the listener stops the view from holding a reference back to the target.
    viewBtnLayout.setOnClickListener(null);
    viewBtnLayout = null;
  }
}
