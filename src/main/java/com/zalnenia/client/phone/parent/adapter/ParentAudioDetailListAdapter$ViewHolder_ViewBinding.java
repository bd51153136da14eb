/*
 * Binds the nine view fields of ParentAudioDetailListAdapter.ViewHolder from an inflated song row
 * and clears them on unbind. Each lookup is required and type-checked. A row layout that lacks one
 * of these IDs, or holds a view of another type there, therefore fails when the holder is created
 * rather than later at bind time. unbind nulls the target reference first, so a binding can be
 * released once, and a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class ParentAudioDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentAudioDetailListAdapter.ViewHolder target;

  @UiThread
  public ParentAudioDetailListAdapter$ViewHolder_ViewBinding(ParentAudioDetailListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.song_tv_sort, "field 'tvSort'", TextView.class);
    // The play indicator must be a LottieAnimationView and the label must be the app's
    // LabelTypeImageView in the layout, or the type check here fails.
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.songMenuBtn = Utils.findRequiredViewAsType(source, R.id.song_menu_btn, "field 'songMenuBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAudioDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its row views once the binding is
    // released.
    target.controlViewParent = null;
    target.indexView = null;
    target.tvSort = null;
    target.playLottie = null;
    target.checkBox = null;
    target.lineaContainer = null;
    target.songName = null;
    target.labelImage = null;
    target.songMenuBtn = null;
  }
}
