/*
 * Attaches each view field of MySingListAdapter's holder to the matching view in an inflated item
 * layout, and clears those fields again on unbind. The constructor does all lookups at once
 * against the given root view, so the holder can use every field right after construction. unbind
 * works only once, because it nulls the stored target and a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MySingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private MySingListAdapter.MyViewHolder target;

  @UiThread
  public MySingListAdapter$MyViewHolder_ViewBinding(MySingListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts to the given class. A missing id or a
    // view of another type makes the binding fail, with the quoted field name in the message.
    target.episodeItemImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.labelImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.episodeItemName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.episodeItemStu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.episode_item_stu, "field 'episodeItemStu'", TextView.class);
    target.classTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.class_title, "field 'classTitle'", TextView.class);
    target.ratingBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.classView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.class_view, "field 'classView'", RelativeLayout.class);
    target.itemRootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.cartoonItemDeleteBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.imageParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.cartoonItemShadow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
    // No target class is given here, so shadowView stays a plain View and no cast is checked.
    target.shadowView = butterknife.internal.Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.tvDuration = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySingListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which would find the target already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields so this binder no longer points at the holder.
    this.target = null;

    // Nulling every field drops the holder's references to the item's views.
    target.episodeItemImage = null;
    target.labelImage = null;
    target.episodeItemName = null;
    target.episodeItemStu = null;
    target.classTitle = null;
    target.ratingBar = null;
    target.classView = null;
    target.itemRootLayout = null;
    target.cartoonItemDeleteBtn = null;
    target.imageParent = null;
    target.cartoonItemShadow = null;
    target.shadowView = null;
    target.tvDuration = null;
  }
}
