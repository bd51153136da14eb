/*
 * Looks up the four views of a keyword row by id and stores them in
 * SearchKeywordAdapter.ViewHolder, then nulls them again on unbind. The ButterKnife.bind call in
 * the holder's constructor creates this binding once per holder.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchKeywordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchKeywordAdapter.ViewHolder target;

  @UiThread
  public SearchKeywordAdapter$ViewHolder_ViewBinding(SearchKeywordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated row or the view has a different
    // type, so the row layout must contain all four views.
    target.keyText = Utils.findRequiredViewAsType(source, R.id.key_text, "field 'keyText'", TextView.class);
    target.keyFlag = Utils.findRequiredViewAsType(source, R.id.key_flag, "field 'keyFlag'", TextView.class);
    // divider is kept as a plain View, so no cast is applied to it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeywordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyText = null;
    target.keyFlag = null;
    target.divider = null;
    target.itemParent = null;
  }
}
