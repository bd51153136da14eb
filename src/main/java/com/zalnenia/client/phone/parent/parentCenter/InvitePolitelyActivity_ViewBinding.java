/*
 * Connects InvitePolitelyActivity's layout to its fields and click handler. The constructor looks
 * up each required view by id, casts it to the field's type, and attaches debounced listeners to
 * the back button, the customer-service text and the invite button, all of which call btnClick.
 * The target and the three clickable views are kept so that unbind can null every bound field,
 * detach those listeners and reject a second call. Binding needs the layout to be set first,
 * because a required view that cannot be found makes Butterknife throw.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.MyInviteView;

public class InvitePolitelyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private InvitePolitelyActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other two view fields serve
   * the same purpose.
   */
  private View backBtnClickView;

  private View customServiceClickView;

  private View inviteBtnClickView;

  @UiThread
  public InvitePolitelyActivity_ViewBinding(InvitePolitelyActivity target) {
    // The window's decor view is used as the lookup root, so any view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePolitelyActivity_ViewBinding(final InvitePolitelyActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: it is looked up once, cast into the field,
    // stored for unbind, and then given a listener.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.topImg, "field 'topImg'", ImageView.class);
    // The description names both the field and the method, so a missing id reports both uses in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one is re-enabled,
    // so a fast double tap calls btnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    target.inviteNumLayout = Utils.findRequiredViewAsType(source, R.id.inviteNumLayout, "field 'inviteNumLayout'", LinearLayout.class);
    target.inviteNumText1 = Utils.findRequiredViewAsType(source, R.id.inviteNumText1, "field 'inviteNumText1'", TextView.class);
    target.inviteNumText = Utils.findRequiredViewAsType(source, R.id.inviteNumText, "field 'inviteNumText'", TextView.class);
    target.inviteNumText2 = Utils.findRequiredViewAsType(source, R.id.inviteNumText2, "field 'inviteNumText2'", TextView.class);
    target.politelyImg = Utils.findRequiredViewAsType(source, R.id.politelyImg, "field 'politelyImg'", ImageView.class);
    target.myInvite = Utils.findRequiredViewAsType(source, R.id.myInvite, "field 'myInvite'", TextView.class);
    target.myInviteView = Utils.findRequiredViewAsType(source, R.id.myInviteView, "field 'myInviteView'", MyInviteView.class);
    target.inviteProcessLayout = Utils.findRequiredViewAsType(source, R.id.inviteProcessLayout, "field 'inviteProcessLayout'", RelativeLayout.class);
    target.inviteProcess = Utils.findRequiredViewAsType(source, R.id.inviteProcess, "field 'inviteProcess'", ImageView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.processTip = Utils.findRequiredViewAsType(source, R.id.processTip, "field 'processTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customService, "field 'customService' and method 'btnClick'");
    target.customService = Utils.castView(view, R.id.customService, "field 'customService'", TextView.class);
    customServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteBtn, "field 'inviteBtn' and method 'btnClick'");
    target.inviteBtn = Utils.castView(view, R.id.inviteBtn, "field 'inviteBtn'", TextView.class);
    inviteBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
  }

  /**
   * A second call throws instead of silently succeeding.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvitePolitelyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before any view is touched, so the null check above catches every later
    // call.
    this.target = null;

    // Once these are null, any activity code that runs after unbind and touches these fields gets
    // a NullPointerException.
    target.rootLayout = null;
    target.topImg = null;
    target.backBtn = null;
    target.inviteNumLayout = null;
    target.inviteNumText1 = null;
    target.inviteNumText = null;
    target.inviteNumText2 = null;
    target.politelyImg = null;
    target.myInvite = null;
    target.myInviteView = null;
    target.inviteProcessLayout = null;
    target.inviteProcess = null;
    target.question = null;
    target.rvList = null;
    target.processTip = null;
    target.customService = null;
    target.inviteBtn = null;

    // Removing the listeners drops their captured reference to the activity, which they held in
    // order to call btnClick.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    customServiceClickView.setOnClickListener(null);
    customServiceClickView = null;
    inviteBtnClickView.setOnClickListener(null);
    inviteBtnClickView = null;
  }
}
