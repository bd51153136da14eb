/*
 * Connects the @BindView fields of an ExcerptHolder to views found by id in a cell view, and
 * clears them on unbind through ButterKnife's Unbinder interface. Each lookup throws when an id is
 * missing, and the typed lookups also throw when the view has another class.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExcerptHolder_ViewBinding implements Unbinder {
  private ExcerptHolder target;

  @UiThread
  public ExcerptHolder_ViewBinding(ExcerptHolder target, View source) {
    this.target = target;

    // itemEpisodeBg and rootview are declared as plain View, so they use the untyped lookup.
    target.itemEpisodeBg = Utils.findRequiredView(source, R.id.itemEpisodeBg, "field 'itemEpisodeBg'");
    target.itemExcerptCardView = Utils.findRequiredViewAsType(source, R.id.itemExcerptCardView, "field 'itemExcerptCardView'", CardView.class);
    target.itemExcerptImg = Utils.findRequiredViewAsType(source, R.id.itemExcerptImg, "field 'itemExcerptImg'", ImageLoadView.class);
    target.itemExcerptTopLeftLayout = Utils.findRequiredViewAsType(source, R.id.itemExcerptTopLeftLayout, "field 'itemExcerptTopLeftLayout'", LinearLayout.class);
    target.itemExcerptIcon = Utils.findRequiredViewAsType(source, R.id.itemExcerptIcon, "field 'itemExcerptIcon'", AppCompatImageView.class);
    target.itemExcerptNum = Utils.findRequiredViewAsType(source, R.id.itemExcerptNum, "field 'itemExcerptNum'", AppCompatTextView.class);
    target.playerInfoEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle, "field 'playerInfoEpisodeTitle'", AppCompatTextView.class);
    target.rootview = Utils.findRequiredView(source, R.id.rootview, "field 'rootview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptHolder target = this.target;
    // Unbinding works once: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the holder with no references to the views. colorStyle,
    // mContext and resolutionUtil stay set.
    target.itemEpisodeBg = null;
    target.itemExcerptCardView = null;
    target.itemExcerptImg = null;
    target.itemExcerptTopLeftLayout = null;
    target.itemExcerptIcon = null;
    target.itemExcerptNum = null;
    target.playerInfoEpisodeTitle = null;
    target.rootview = null;
  }
}
