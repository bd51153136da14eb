/*
 * Connects the seven @BindView fields of ExcerptVerticalHolder to views inside the holder's item
 * view, and clears them again. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's name plus _ViewBinding and runs this constructor, so the fields are set before the
 * holder's sizing code reads them. unbind may run only once; it nulls the stored target and every
 * bound field.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExcerptVerticalHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ExcerptVerticalHolder target;

  @UiThread
  public ExcerptVerticalHolder_ViewBinding(ExcerptVerticalHolder target, View source) {
    this.target = target;

    target.itemExcerptCardView = Utils.findRequiredViewAsType(source, R.id.itemExcerptCardView, "field 'itemExcerptCardView'", CardView.class);
    target.itemExcerptImg = Utils.findRequiredViewAsType(source, R.id.itemExcerptImg, "field 'itemExcerptImg'", ImageLoadView.class);
    target.playerInfoEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle, "field 'playerInfoEpisodeTitle'", IndentedTextView.class);
    target.itemExcerptTopLeftLayout = Utils.findRequiredViewAsType(source, R.id.itemExcerptTopLeftLayout, "field 'itemExcerptTopLeftLayout'", LinearLayout.class);
    target.itemExcerptIcon = Utils.findRequiredViewAsType(source, R.id.itemExcerptIcon, "field 'itemExcerptIcon'", AppCompatImageView.class);
    target.itemExcerptNum = Utils.findRequiredViewAsType(source, R.id.itemExcerptNum, "field 'itemExcerptNum'", AppCompatTextView.class);
    target.itemExcerptsDetailList = Utils.findRequiredViewAsType(source, R.id.itemExcerptsDetailList, "field 'itemExcerptsDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local first lets the field be nulled before the views are cleared.
    ExcerptVerticalHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExcerptCardView = null;
    target.itemExcerptImg = null;
    target.playerInfoEpisodeTitle = null;
    target.itemExcerptTopLeftLayout = null;
    target.itemExcerptIcon = null;
    target.itemExcerptNum = null;
    target.itemExcerptsDetailList = null;
  }
}
