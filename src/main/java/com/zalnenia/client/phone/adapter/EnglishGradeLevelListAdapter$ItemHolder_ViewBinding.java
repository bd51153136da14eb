/*
 * Connects one grade-level row holder to its row views and detaches it again: the constructor
 * fills the holder's four view fields by id, and unbind nulls them, working only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class EnglishGradeLevelListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EnglishGradeLevelListAdapter.ItemHolder target;

  @UiThread
  public EnglishGradeLevelListAdapter$ItemHolder_ViewBinding(EnglishGradeLevelListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; ButterKnife
    // throws if a required view is missing and names the field in the message.
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relateParent, "field 'relateParent'", RelativeLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TypefaceTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivUpdateRedHot = Utils.findRequiredViewAsType(source, R.id.red_dot_update, "field 'ivUpdateRedHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishGradeLevelListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateParent = null;
    target.tvLevel = null;
    target.tvTitle = null;
    target.ivUpdateRedHot = null;
  }
}
