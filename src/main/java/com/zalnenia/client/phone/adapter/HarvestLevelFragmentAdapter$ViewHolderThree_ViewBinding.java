/*
 * Binds nine views of a third item holder and later releases them. The constructor fills each
 * holder field by id lookup and cast on the source view. unbind() nulls the same nine fields once,
 * throwing on a repeat call because the target is already null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HarvestLevelFragmentAdapter$ViewHolderThree_ViewBinding implements Unbinder {
  private HarvestLevelFragmentAdapter.ViewHolderThree target;

  /**
   * Lookups run in field order. A missing or wrongly typed id throws at that line, leaving the
   * earlier fields set.
   */
  @UiThread
  public HarvestLevelFragmentAdapter$ViewHolderThree_ViewBinding(
      HarvestLevelFragmentAdapter.ViewHolderThree target, View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ministry = Utils.findRequiredViewAsType(source, R.id.ministry, "field 'ministry'", TextView.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", RecyclerView.class);
    // The four introduction ids shared with the other holder bindings here, so this layout must
    // define them too.
    target.introduction_layout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'introduction_layout'", RelativeLayout.class);
    target.introduction_card = Utils.findRequiredViewAsType(source, R.id.introduction_card, "field 'introduction_card'", CardView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.under_image = Utils.findRequiredViewAsType(source, R.id.under_image, "field 'under_image'", ImageView.class);
  }

  /**
   * Must be called at most once, and overrides must call it. Clears every field the constructor
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HarvestLevelFragmentAdapter.ViewHolderThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a later call reaches the guard above and fails fast.
    this.target = null;

    target.card = null;
    target.titleLayout = null;
    target.title = null;
    target.ministry = null;
    target.listRv = null;
    target.introduction_layout = null;
    target.introduction_card = null;
    target.introduction = null;
    target.under_image = null;
  }
}
