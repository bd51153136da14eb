/*
 * Fills the five view fields of ParentVoiceSearchDialog by id and sends clicks on the close button
 * to its onClickAction, undoing both on unbind. The close button's view is also kept in
 * closeBtnView, so unbind can remove its click listener after the field itself is cleared. A
 * missing id or a wrong view type fails at construction with the quoted description.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ParentVoiceSearchDialog_ViewBinding implements Unbinder {
  private ParentVoiceSearchDialog target;

  private View closeBtnView;

  @UiThread
  public ParentVoiceSearchDialog_ViewBinding(ParentVoiceSearchDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onClickAction'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so several quick taps lead to one
    // onClickAction call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.searchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'searchName'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.animation = Utils.findRequiredViewAsType(source, R.id.animation, "field 'animation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentVoiceSearchDialog target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.title = null;
    target.subtitle = null;
    target.searchName = null;
    target.result = null;
    target.animation = null;

    // Detaching the listener stops a late tap from reaching a popup whose fields are already null.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
