/*
 * Generated ButterKnife binding that fills the three view fields of the ranked-item holder and
 * nulls them once on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Keeps the holder reference only until unbind; afterwards a second unbind is rejected.
 */
public class TemplateTwoContentAdapter$TemplateTwoContentItemHolder_ViewBinding implements Unbinder {
  private TemplateTwoContentAdapter.TemplateTwoContentItemHolder target;

  @UiThread
  public TemplateTwoContentAdapter$TemplateTwoContentItemHolder_ViewBinding(TemplateTwoContentAdapter.TemplateTwoContentItemHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageLoadView, naming the field in
    // the message.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    target.rankingImg = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'rankingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateTwoContentAdapter.TemplateTwoContentItemHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemImage = null;
    target.episodeItemParent = null;
    target.rankingImg = null;
  }
}
