/*
 * Connects a SearchAudioListAdapter.MyViewHolder to its cover image, title, cover frame and badge
 * view, and releases them in unbind. The constructor looks each one up by id in source and stores
 * it, cast to the expected class, in the holder field of the same name. unbind clears the target
 * first and then nulls each field.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SearchAudioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchAudioListAdapter.MyViewHolder target;

  @UiThread
  public SearchAudioListAdapter$MyViewHolder_ViewBinding(SearchAudioListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Any view missing from the layout, or of another class, makes this lookup throw, with the
    // quoted field name in the message.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAudioListAdapter.MyViewHolder target = this.target;
    // A repeat call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemImage = null;
    target.episodeItemName = null;
    target.imageParent = null;
    target.labelImage = null;
  }
}
