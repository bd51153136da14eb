package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ArithmeticCheckFrameDialog_ViewBinding implements Unbinder {
  private ArithmeticCheckFrameDialog target;

  @UiThread
  public ArithmeticCheckFrameDialog_ViewBinding(ArithmeticCheckFrameDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mathQuestionText = Utils.findRequiredViewAsType(source, R.id.mathQuestionText, "field 'mathQuestionText'", TextView.class);
    target.mathRvList = Utils.findRequiredViewAsType(source, R.id.mathRvList, "field 'mathRvList'", RecyclerView.class);
    target.mathResult = Utils.findRequiredViewAsType(source, R.id.mathResult, "field 'mathResult'", TextView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.topImg, "field 'topImg'", ImageLoadView.class);
    target.mathLayout = Utils.findRequiredViewAsType(source, R.id.mathLayout, "field 'mathLayout'", LinearLayout.class);
    target.passwordRvList = Utils.findRequiredViewAsType(source, R.id.passwordRvList, "field 'passwordRvList'", RecyclerView.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forgetPassword, "field 'forgetPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArithmeticCheckFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mathQuestionText = null;
    target.mathRvList = null;
    target.mathResult = null;
    target.topImg = null;
    target.mathLayout = null;
    target.passwordRvList = null;
    target.forgetPassword = null;
  }
}
