/*
 * Binds PlayerTryseeEndViewV2's charge title, charge button, top image, back button and content
 * frame by id, and sends clicks on the charge and back buttons to the view's onAction. The click
 * handlers extend DebouncingOnClickListener, which drops clicks that arrive in quick succession.
 * The two clickable views are kept in fields so unbind can remove their listeners as well as
 * clearing the target's fields.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayerTryseeEndViewV2_ViewBinding implements Unbinder {
  private PlayerTryseeEndViewV2 target;

  /**
   * Kept separately because unbind nulls target.chargeBtn before it detaches this view's listener.
   */
  private View viewChargeBtn;

  private View viewPlayerBackButton;

  @UiThread
  public PlayerTryseeEndViewV2_ViewBinding(PlayerTryseeEndViewV2 target) {
    this(target, target);
  }

  @UiThread
  public PlayerTryseeEndViewV2_ViewBinding(final PlayerTryseeEndViewV2 target, View source) {
    this.target = target;

    View view;
    target.chargeTitle = Utils.findRequiredViewAsType(source, R.id.charge_title, "field 'chargeTitle'", TextView.class);
    // The lookup and the cast are separate steps so the same raw View can be stored for unbind and
    // given the listener, while the typed field gets the cast result.
    view = Utils.findRequiredView(source, R.id.charge_btn, "field 'chargeBtn' and method 'onAction'");
    target.chargeBtn = Utils.castView(view, R.id.charge_btn, "field 'chargeBtn'", TextView.class);
    viewChargeBtn = view;
    // Passes the clicked view to onAction, which both buttons share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'topTipImg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'onAction'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    viewPlayerBackButton = view;
    // Passes the clicked view to onAction, which both buttons share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTryseeEndViewV2 target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeTitle = null;
    target.chargeBtn = null;
    target.topTipImg = null;
    target.playerBackButton = null;
    target.frameContent = null;

    // Each anonymous listener captures the target, so detaching the listeners keeps the buttons
    // from holding a reference to it.
    viewChargeBtn.setOnClickListener(null);
    viewChargeBtn = null;
    viewPlayerBackButton.setOnClickListener(null);
    viewPlayerBackButton = null;
  }
}
