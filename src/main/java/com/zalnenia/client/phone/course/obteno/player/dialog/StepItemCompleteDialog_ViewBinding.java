/*
 * Connects the six annotated view fields of StepItemCompleteDialog to their views when
 * ButterKnife.bind runs in onCreateDialog, and clears them on unbind. Each lookup throws if its id
 * is missing or the view has another type, and its string names the field in that message.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class StepItemCompleteDialog_ViewBinding implements Unbinder {
  private StepItemCompleteDialog target;

  @UiThread
  public StepItemCompleteDialog_ViewBinding(StepItemCompleteDialog target, View source) {
    this.target = target;

    // Untyped lookup, because this field is declared as a plain View.
    target.dialogContentBG = Utils.findRequiredView(source, R.id.dialogContentBG, "field 'dialogContentBG'");
    target.dialogTopImg = Utils.findRequiredViewAsType(source, R.id.dialogTopImg, "field 'dialogTopImg'", AppCompatImageView.class);
    target.dialogContextText = Utils.findRequiredViewAsType(source, R.id.dialogContextText, "field 'dialogContextText'", AppCompatTextView.class);
    target.dialogButton = Utils.findRequiredViewAsType(source, R.id.dialogButton, "field 'dialogButton'", LinearLayout.class);
    target.dialogButtonText = Utils.findRequiredViewAsType(source, R.id.dialogButtonText, "field 'dialogButtonText'", AppCompatTextView.class);
    target.dialogReplay = Utils.findRequiredViewAsType(source, R.id.dialogReplay, "field 'dialogReplay'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepItemCompleteDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentBG = null;
    target.dialogTopImg = null;
    target.dialogContextText = null;
    target.dialogButton = null;
    target.dialogButtonText = null;
    target.dialogReplay = null;
  }
}
