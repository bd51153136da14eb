/*
 * Looks up the eight views of a SongHomeSceneAdapter tile holder by id under the given root and
 * assigns them to the holder's fields, then nulls them in unbind. The holder's constructor sizes
 * several of these views right after binding, so every lookup here must succeed first.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeSceneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SongHomeSceneAdapter.MyViewHolder target;

  @UiThread
  public SongHomeSceneAdapter$MyViewHolder_ViewBinding(SongHomeSceneAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.home_ip_item_image, "field 'mImg'", ImageLoadView.class);
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.typeImage = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'typeImage'", ImageView.class);
    target.ipItemTitle = Utils.findRequiredViewAsType(source, R.id.home_ip_item_title, "field 'ipItemTitle'", TextView.class);
    target.ipItemTitleView = Utils.findRequiredViewAsType(source, R.id.home_ip_item_title_view, "field 'ipItemTitleView'", LinearLayout.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    // labelImage must be a LabelTypeImageView, since the adapter calls setType on it.
    target.labelAudio = Utils.findRequiredViewAsType(source, R.id.label_audio, "field 'labelAudio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHomeSceneAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.centerImg = null;
    target.imageParent = null;
    target.typeImage = null;
    target.ipItemTitle = null;
    target.ipItemTitleView = null;
    target.labelImage = null;
    target.labelAudio = null;
  }
}
