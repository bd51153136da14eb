/*
 * Binds the nine view fields of the download-list row holder to views found by id in the inflated
 * row, and clears them again on unbind. The constructor does every lookup at once, so a row layout
 * missing any of these ids fails when the holder is created rather than at first use. Unbind may
 * run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AudioDownFinishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioDownFinishListAdapter.ViewHolder target;

  @UiThread
  public AudioDownFinishListAdapter$ViewHolder_ViewBinding(AudioDownFinishListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in that error message.
    target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", RelativeLayout.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.audioAlbumImg = Utils.findRequiredViewAsType(source, R.id.audio_album_img, "field 'audioAlbumImg'", ImageLoadView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownFinishListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the holder.
    target.itemCheckbox = null;
    target.indexView = null;
    target.itemTitle = null;
    target.stateText = null;
    target.progressText = null;
    target.stateView = null;
    target.itemRootLayout = null;
    target.audioAlbumImg = null;
    target.contentLayout = null;
  }
}
