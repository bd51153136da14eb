/*
 * Connects the annotated fields of ExtendPromptPhoneDialog to the views of an inflated layout and
 * clears them again on unbind. The constructor looks up each id in source and assigns the view to
 * the matching field. No click listeners are attached here, because the dialog registers its own
 * in initView.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ExtendPromptPhoneDialog_ViewBinding implements Unbinder {
  private ExtendPromptPhoneDialog target;

  @UiThread
  public ExtendPromptPhoneDialog_ViewBinding(ExtendPromptPhoneDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source
    // or the view is not of the given class.
    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.mLineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'mLineaContent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tvHintPhone, "field 'tvHintPhone'", TextView.class);
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendPromptPhoneDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again; nulling the
    // fields lets the dialog's views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaContain = null;
    target.mLineaContent = null;
    target.title = null;
    target.tvDescribe = null;
    target.tvHintPhone = null;
    target.btnParentView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.ivClose = null;
  }
}
