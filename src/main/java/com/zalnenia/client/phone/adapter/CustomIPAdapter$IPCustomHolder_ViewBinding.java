/*
 * Binds the five child views of an IPCustomHolder by resource id from a given root view and
 * releases them again under ButterKnife's Unbinder contract.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Holds the bound holder only until unbind, so that a second unbind can be detected.
 */
public class CustomIPAdapter$IPCustomHolder_ViewBinding implements Unbinder {
  private CustomIPAdapter.IPCustomHolder target;

  @UiThread
  public CustomIPAdapter$IPCustomHolder_ViewBinding(CustomIPAdapter.IPCustomHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageLoadView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemRightBtn = Utils.findRequiredViewAsType(source, R.id.item_right_btn, "field 'itemRightBtn'", TextView.class);
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomIPAdapter.IPCustomHolder target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCheckbox = null;
    target.itemImg = null;
    target.itemText = null;
    target.itemRightBtn = null;
    target.itemBottomLine = null;
  }
}
