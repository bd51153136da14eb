/*
 * Wires the views of a song-style history row into a HistoryCartoonListAdapter.SongHolder and
 * releases them again. The constructor looks up six views by id in the row and stores them in the
 * holder's fields. unbind drops the target and nulls those fields, and it may run only once,
 * because a second call finds the target already gone and throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HistoryCartoonListAdapter$SongHolder_ViewBinding implements Unbinder {
  private HistoryCartoonListAdapter.SongHolder target;

  @UiThread
  public HistoryCartoonListAdapter$SongHolder_ViewBinding(HistoryCartoonListAdapter.SongHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // holds a view of another type, so the layout must contain all six ids.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemShadow = Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCartoonListAdapter.SongHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.episodeItemImage = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemShadow = null;
    target.imageParent = null;
    target.episodeItemName = null;
    target.shadowView = null;
  }
}
