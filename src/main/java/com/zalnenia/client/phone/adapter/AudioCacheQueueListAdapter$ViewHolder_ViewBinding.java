/*
 * Connects the queue adapter's ViewHolder fields to the views of one inflated row and detaches
 * them later. The constructor must run on the UI thread with the row's root view as source. unbind
 * then drops every reference it set, and it may be called only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioCacheQueueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private AudioCacheQueueListAdapter.ViewHolder target;

  @UiThread
  public AudioCacheQueueListAdapter$ViewHolder_ViewBinding(AudioCacheQueueListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is missing or is not of the
    // given class; the quoted text names the field in that error.
    target.songCheckbox = Utils.findRequiredViewAsType(source, R.id.song_checkbox, "field 'songCheckbox'", CheckBox.class);
    target.songIndex = Utils.findRequiredViewAsType(source, R.id.song_index, "field 'songIndex'", TextView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.cacheState = Utils.findRequiredViewAsType(source, R.id.cache_state, "field 'cacheState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCacheQueueListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call fails at the null check above.
    this.target = null;

    target.songCheckbox = null;
    target.songIndex = null;
    target.indexView = null;
    target.songName = null;
    target.controlViewParent = null;
    target.divider = null;
    target.itemRootLayout = null;
    target.cacheState = null;
  }
}
