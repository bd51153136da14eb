/*
 * Assigns the five view fields of a SearchMoreSeasonView from its layout and later clears them.
 * The constructor looks each view up by id under the source view and writes it into the target's
 * field. unbind forgets the target and nulls the same fields, so it can run only once per binding.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchMoreSeasonView_ViewBinding implements Unbinder {
  private SearchMoreSeasonView target;

  @UiThread
  public SearchMoreSeasonView_ViewBinding(SearchMoreSeasonView target) {
    // With no separate source, lookups search the target's own view tree, so its layout must
    // already be inflated into it.
    this(target, target);
  }

  @UiThread
  public SearchMoreSeasonView_ViewBinding(SearchMoreSeasonView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", LinearLayout.class);
    target.moreBtnImg = Utils.findRequiredViewAsType(source, R.id.moreBtnImg, "field 'moreBtnImg'", ImageView.class);
    target.moreBtnText = Utils.findRequiredViewAsType(source, R.id.moreBtnText, "field 'moreBtnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreSeasonView target = this.target;
    // The target is cleared first, so a repeated call lands here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.moreBtn = null;
    target.moreBtnImg = null;
    target.moreBtnText = null;
  }
}
