/*
 * Binds the popup's RecyclerView and confirm TextView from the inflated layout into its fields,
 * and clears them again on unbind.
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

public class AllArticleScreenPopupWindow_ViewBinding implements Unbinder {
  private AllArticleScreenPopupWindow target;

  @UiThread
  public AllArticleScreenPopupWindow_ViewBinding(AllArticleScreenPopupWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain both views.
    target.typeList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'typeList'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllArticleScreenPopupWindow target = this.target;
    // Unbinding twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeList = null;
    target.tvConfirm = null;
  }
}
