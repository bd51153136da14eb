/*
 * Connects an AppBcDramaVOHolder to the views inside its item layout and later releases them. The
 * constructor looks up each of the seven views by id under the given root, checks its type and
 * stores it in the matching holder field, and unbind clears the same fields. The holder's fields
 * are package-private, so this class in the same package can assign them directly.
 */
package com.zalnenia.client.phone.dub.landscape.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AppBcDramaVOAdapter$AppBcDramaVOHolder_ViewBinding implements Unbinder {
  private AppBcDramaVOAdapter.AppBcDramaVOHolder holder;

  @UiThread
  public AppBcDramaVOAdapter$AppBcDramaVOHolder_ViewBinding(
      AppBcDramaVOAdapter.AppBcDramaVOHolder holder, View source) {
    // Kept so unbind can reach the holder again; setting it to null later marks the bindings as
    // cleared.
    this.holder = holder;

    // Each lookup fails at once with the quoted field name if the id is missing from the layout or
    // the view has another type, so a layout mismatch shows up when the holder is built.
    holder.itemExcerptCardView = Utils.findRequiredViewAsType(source, R.id.itemExcerptCardView, "field 'itemExcerptCardView'", CardView.class);
    holder.itemExcerptImg = Utils.findRequiredViewAsType(source, R.id.itemExcerptImg, "field 'itemExcerptImg'", ImageLoadView.class);
    holder.labelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelType'", LabelTypeImageView.class);
    holder.itemExcerptTopLeftLayout = Utils.findRequiredViewAsType(source, R.id.itemExcerptTopLeftLayout, "field 'itemExcerptTopLeftLayout'", LinearLayout.class);
    holder.itemExcerptIcon = Utils.findRequiredViewAsType(source, R.id.itemExcerptIcon, "field 'itemExcerptIcon'", AppCompatImageView.class);
    holder.itemExcerptNum = Utils.findRequiredViewAsType(source, R.id.itemExcerptNum, "field 'itemExcerptNum'", AppCompatTextView.class);
    holder.playerInfoEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle, "field 'playerInfoEpisodeTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBcDramaVOAdapter.AppBcDramaVOHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemExcerptCardView = null;
    holder.itemExcerptImg = null;
    holder.labelType = null;
    holder.itemExcerptTopLeftLayout = null;
    holder.itemExcerptIcon = null;
    holder.itemExcerptNum = null;
    holder.playerInfoEpisodeTitle = null;
  }
}
