/*
 * Connects PlayerNoNetView's five view fields to views found by id under a source view, and later
 * clears them. Construction fails as soon as an id is missing or has the wrong type. unbind nulls
 * every field and may run only once per binding.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerNoNetView_ViewBinding implements Unbinder {
  private PlayerNoNetView target;

  @UiThread
  public PlayerNoNetView_ViewBinding(PlayerNoNetView target) {
    // Uses the target itself as the search root, which fits a view that inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public PlayerNoNetView_ViewBinding(PlayerNoNetView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted field name is
    // used in that error message.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.btnImg = Utils.findRequiredViewAsType(source, R.id.btnImg, "field 'btnImg'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerNoNetView target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.btnLayout = null;
    target.btnImg = null;
    target.btnText = null;
  }
}
