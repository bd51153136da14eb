/*
 * Fills each view field of an episode row holder from the inflated row by resource id when it is
 * constructed, and releases all of them on unbind. The holder's constructor uses these fields
 * right after binding to adjust their layout parameters, so they must all be set by then. Each
 * binding can be unbound only once; a second call throws.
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
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SingEpisodeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SingEpisodeListAdapter.MyViewHolder target;

  @UiThread
  public SingEpisodeListAdapter$MyViewHolder_ViewBinding(SingEpisodeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // there is not of the given class, so a layout edit that drops or retypes one of these views
    // breaks holder creation.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.episodeItemStu = Utils.findRequiredViewAsType(source, R.id.episode_item_stu, "field 'episodeItemStu'", TextView.class);
    target.classTitle = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'classTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.classView = Utils.findRequiredViewAsType(source, R.id.class_view, "field 'classView'", RelativeLayout.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.cartoonItemShadow = Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
    // Only this lookup has no type check, because the field is declared as a plain View.
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingEpisodeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the null check above rejects any
    // later call.
    this.target = null;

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
