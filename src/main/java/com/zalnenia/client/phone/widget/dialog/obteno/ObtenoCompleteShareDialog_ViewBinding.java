/*
 * Connects ObtenoCompleteShareDialog's annotated fields and its onViewClicked method to the
 * inflated view tree, and undoes that connection later. The constructor looks up each view by id
 * and assigns it to the dialog's field. It also gives the three clickable views a listener that
 * routes to onViewClicked, which tells them apart by id. unbind reverses this once: it nulls the
 * fields and removes the three listeners kept here.
 */
package com.zalnenia.client.phone.widget.dialog.obteno;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ObtenoCompleteShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and null from then on marks the binding as released.
   */
  private ObtenoCompleteShareDialog target;

  /**
   * These three are kept only so unbind can remove the click listeners installed on them.
   */
  private View weChatFriendsClickView;
  private View circleFriendsClickView;
  private View closeClickView;

  @UiThread
  public ObtenoCompleteShareDialog_ViewBinding(ObtenoCompleteShareDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes Utils throw IllegalStateException here, with the
    // quoted field name in the message.
    target.lineaShareParent = Utils.findRequiredViewAsType(source, R.id.linea_share_parent, "field 'lineaShareParent'", RelativeLayout.class);
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tvHintTitle, "field 'tvHintTitle'", TextView.class);
    target.lineaShareArea = Utils.findRequiredViewAsType(source, R.id.linea_share_area, "field 'lineaShareArea'", LinearLayout.class);
    // Clickable views are first found untyped, so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.linea_weChat_friends, "field 'lineaWeChatFriends' and method 'onViewClicked'");
    target.lineaWeChatFriends = Utils.castView(view, R.id.linea_weChat_friends, "field 'lineaWeChatFriends'", LinearLayout.class);
    weChatFriendsClickView = view;
    // The debouncing listener ignores quick repeat taps, so one burst of taps does not dismiss and
    // call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFriends = Utils.findRequiredViewAsType(source, R.id.iv_weChat_friends, "field 'ivFriends'", ImageView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_weChat_friends, "field 'tvFriends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linea_circle_friends, "field 'lineaCircleFriends' and method 'onViewClicked'");
    target.lineaCircleFriends = Utils.castView(view, R.id.linea_circle_friends, "field 'lineaCircleFriends'", LinearLayout.class);
    circleFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle_friends, "field 'ivCircle'", ImageView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle_friends, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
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
    ObtenoCompleteShareDialog target = this.target;
    // A second unbind call throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.lineaShareParent = null;
    target.tvHintTitle = null;
    target.lineaShareArea = null;
    target.lineaWeChatFriends = null;
    target.ivFriends = null;
    target.tvFriends = null;
    target.lineaCircleFriends = null;
    target.ivCircle = null;
    target.tvCircle = null;
    target.ivClose = null;

    // Removing the listeners drops their references to the dialog, in addition to clearing the
    // stored views.
    weChatFriendsClickView.setOnClickListener(null);
    weChatFriendsClickView = null;
    circleFriendsClickView.setOnClickListener(null);
    circleFriendsClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
