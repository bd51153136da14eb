/*
 * Connects the three views of an EnClassMoreSetPopupWindow.ViewHolder to its layout and releases
 * them again. The constructor looks up each id in the given root view and stores it in the
 * matching holder field. unbind nulls those fields and can run only once per binding; a second
 * call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnClassMoreSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private EnClassMoreSetPopupWindow.ViewHolder target;

  @UiThread
  public EnClassMoreSetPopupWindow$ViewHolder_ViewBinding(
      EnClassMoreSetPopupWindow.ViewHolder target, View source) {
    this.target = target;

    // The field named subtitleTopHint is filled from the subtitle_top_title id; the quoted text
    // names the field in the error if the lookup fails.
    target.subtitleTopHint = Utils.findRequiredViewAsType(source, R.id.subtitle_top_title, "field 'subtitleTopHint'", TextView.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.subtitle_menu_list, "field 'menuList'", RecyclerView.class);
    target.subtitleNotSupport = Utils.findRequiredViewAsType(source, R.id.subtitle_not_support, "field 'subtitleNotSupport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnClassMoreSetPopupWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleTopHint = null;
    target.menuList = null;
    target.subtitleNotSupport = null;
  }
}
