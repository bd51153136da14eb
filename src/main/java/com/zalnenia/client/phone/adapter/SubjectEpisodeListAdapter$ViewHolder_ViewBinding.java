/*
 * Fills the episode item holder's cover image, title text, card container and corner label fields
 * from views found under the source view, and nulls them all again on unbind. Each lookup is
 * required, so a layout without one of these ids fails when the holder is created rather than
 * later at bind time. Unbinding twice throws, because the first call drops the target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SubjectEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectEpisodeListAdapter.ViewHolder target;

  @UiThread
  public SubjectEpisodeListAdapter$ViewHolder_ViewBinding(SubjectEpisodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectEpisodeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the guard above instead of touching
    // the holder again.
    this.target = null;

    target.episodeItemImage = null;
    target.episodeItemName = null;
    target.episodeItemParent = null;
    target.labelImage = null;
  }
}
