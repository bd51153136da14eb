/*
 * Binds eight views of a fourth item holder and clears them on request. The constructor takes each
 * view by id from the source view, casts it and stores it in the holder. unbind() checks that the
 * target is still set, forgets it, then nulls those eight fields.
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

public class HarvestLevelFragmentAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  private HarvestLevelFragmentAdapter.ViewHolderTwo target;

  /**
   * Each lookup fails with an exception naming the quoted field when its id is absent from source
   * or has another view type.
   */
  @UiThread
  public HarvestLevelFragmentAdapter$ViewHolderTwo_ViewBinding(
      HarvestLevelFragmentAdapter.ViewHolderTwo target, View source) {
    this.target = target;

    // The introduction group comes first here, with the same four ids the other holder bindings
    // use.
    target.introduction_layout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'introduction_layout'", RelativeLayout.class);
    target.introduction_card = Utils.findRequiredViewAsType(source, R.id.introduction_card, "field 'introduction_card'", CardView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.under_image = Utils.findRequiredViewAsType(source, R.id.under_image, "field 'under_image'", ImageView.class);
    // The theme group is a RelativeLayout, a CardView, a name TextView and a RecyclerView, all
    // required in this item's layout.
    target.themeLayout = Utils.findRequiredViewAsType(source, R.id.theme_layout, "field 'themeLayout'", RelativeLayout.class);
    target.themeCard = Utils.findRequiredViewAsType(source, R.id.theme_card, "field 'themeCard'", CardView.class);
    target.themeName = Utils.findRequiredViewAsType(source, R.id.theme_name, "field 'themeName'", TextView.class);
    target.themeRv = Utils.findRequiredViewAsType(source, R.id.theme_rv, "field 'themeRv'", RecyclerView.class);
  }

  /**
   * One-shot release of the eight references. Overrides must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    HarvestLevelFragmentAdapter.ViewHolderTwo target = this.target;
    // A repeat call throws here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduction_layout = null;
    target.introduction_card = null;
    target.introduction = null;
    target.under_image = null;
    target.themeLayout = null;
    target.themeCard = null;
    target.themeName = null;
    target.themeRv = null;
  }
}
