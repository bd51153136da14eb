/*
 * Binds the dialog's view fields to views in its inflated layout and clears them again. The
 * constructor is reached through ButterKnife.bind; it looks up each id in the source view and
 * assigns the result to the matching field of the target. unbind nulls the same fields and rejects
 * a second call.
 */
package com.zalnenia.client.phone.parent.player.bbc.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ConfirmBabyInfoDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, which marks the bindings as cleared.
   */
  private ConfirmBabyInfoDialog target;

  @UiThread
  public ConfirmBabyInfoDialog_ViewBinding(ConfirmBabyInfoDialog target, View source) {
    this.target = target;

    target.dialogRoot = Utils.findRequiredViewAsType(source, R.id.dialogRoot, "field 'dialogRoot'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvNickNameKey = Utils.findRequiredViewAsType(source, R.id.tvNickNameKey, "field 'tvNickNameKey'", AppCompatTextView.class);
    target.tvBirthDayKey = Utils.findRequiredViewAsType(source, R.id.tvBirthDayKey, "field 'tvBirthDayKey'", AppCompatTextView.class);
    target.tvGenderKey = Utils.findRequiredViewAsType(source, R.id.tvGenderKey, "field 'tvGenderKey'", AppCompatTextView.class);
    target.tvNickNameValue = Utils.findRequiredViewAsType(source, R.id.tvNickNameValue, "field 'tvNickNameValue'", AppCompatTextView.class);
    target.tvBirthDayValue = Utils.findRequiredViewAsType(source, R.id.tvBirthDayValue, "field 'tvBirthDayValue'", AppCompatTextView.class);
    target.tvGenderValue = Utils.findRequiredViewAsType(source, R.id.tvGenderValue, "field 'tvGenderValue'", AppCompatTextView.class);
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tvBottomHint, "field 'tvBottomHint'", AppCompatTextView.class);
    target.tvModifyBtn = Utils.findRequiredViewAsType(source, R.id.tvModifyBtn, "field 'tvModifyBtn'", AppCompatTextView.class);
    target.tvConfirmBtn = Utils.findRequiredViewAsType(source, R.id.tvConfirmBtn, "field 'tvConfirmBtn'", AppCompatTextView.class);
    target.tvBottomHint2 = Utils.findRequiredViewAsType(source, R.id.tvBottomHint2, "field 'tvBottomHint2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBabyInfoDialog target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    // Drops the references to the views, so the dialog no longer holds the layout after unbinding.
    target.dialogRoot = null;
    target.tvTitle = null;
    target.tvNickNameKey = null;
    target.tvBirthDayKey = null;
    target.tvGenderKey = null;
    target.tvNickNameValue = null;
    target.tvBirthDayValue = null;
    target.tvGenderValue = null;
    target.tvBottomHint = null;
    target.tvModifyBtn = null;
    target.tvConfirmBtn = null;
    target.tvBottomHint2 = null;
  }
}
