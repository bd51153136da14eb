/*
 * Connects DubPlayerInfoExcerptsHolderV2 to its layout. The constructor looks up each of the
 * holder's eight bound views in source by id and assigns them to the holder's package-visible
 * fields, and unbind sets those fields back to null. ButterKnife.bind(this, itemView) in the
 * holder supplies itemView as source.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public class DubPlayerInfoExcerptsHolderV2_ViewBinding implements Unbinder {
  private DubPlayerInfoExcerptsHolderV2 target;

  @UiThread
  public DubPlayerInfoExcerptsHolderV2_ViewBinding(DubPlayerInfoExcerptsHolderV2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view has another type;
    // the quoted string names the field in that error.
    target.itemExcerptsTitle = Utils.findRequiredViewAsType(source, R.id.itemExcerptsTitle, "field 'itemExcerptsTitle'", AppCompatTextView.class);
    target.itemRightArrow = Utils.findRequiredViewAsType(source, R.id.itemRightArrow, "field 'itemRightArrow'", AppCompatImageView.class);
    target.itemMoreTitle = Utils.findRequiredViewAsType(source, R.id.itemMoreTitle, "field 'itemMoreTitle'", AppCompatTextView.class);
    target.itemExcerptsSeasonList = Utils.findRequiredViewAsType(source, R.id.itemExcerptsSeasonList, "field 'itemExcerptsSeasonList'", RecyclerView.class);
    target.itemExcerptsList = Utils.findRequiredViewAsType(source, R.id.itemExcerptsList, "field 'itemExcerptsList'", RecyclerView.class);
    target.itemExcerptsDetailList = Utils.findRequiredViewAsType(source, R.id.itemExcerptsDetailList, "field 'itemExcerptsDetailList'", RecyclerView.class);
    target.itemExcerptsListShimmer = Utils.findRequiredViewAsType(source, R.id.itemExcerptsListShimmer, "field 'itemExcerptsListShimmer'", SkeletonItemView.class);
    // itemLine is declared as a plain View, so it is looked up without a type check.
    target.itemLine = Utils.findRequiredView(source, R.id.itemLine, "field 'itemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoExcerptsHolderV2 target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExcerptsTitle = null;
    target.itemRightArrow = null;
    target.itemMoreTitle = null;
    target.itemExcerptsSeasonList = null;
    target.itemExcerptsList = null;
    target.itemExcerptsDetailList = null;
    target.itemExcerptsListShimmer = null;
    target.itemLine = null;
  }
}
