/*
 * Binds the nine view fields of a CacheAudioQueueAdapter.ViewHolder to child views of an inflated
 * item layout, and clears them again. The constructor fills every field from the source view by
 * resource id. unbind nulls them all and may run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CacheAudioQueueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CacheAudioQueueAdapter.ViewHolder target;

  @UiThread
  public CacheAudioQueueAdapter$ViewHolder_ViewBinding(CacheAudioQueueAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. ButterKnife throws
    // otherwise, naming the quoted field in its message, so a layout missing any of these ids
    // fails when the holder is created.
    target.itemCheckbox = Utils.findRequiredViewAsType(source
            , R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    target.indexText = Utils.findRequiredViewAsType(source
            , R.id.index_text, "field 'indexText'", TextView.class);
    target.indexView = Utils.findRequiredViewAsType(source
            , R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source
            , R.id.item_title, "field 'itemTitle'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source
            , R.id.state_text, "field 'stateText'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source
            , R.id.progress_text, "field 'progressText'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source
            , R.id.state_view, "field 'stateView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source
            , R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source
            , R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the fields below can still be
    // reset after this binding is marked unbound.
    CacheAudioQueueAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCheckbox = null;
    target.indexText = null;
    target.indexView = null;
    target.itemTitle = null;
    target.stateText = null;
    target.progressText = null;
    target.stateView = null;
    target.progressBar = null;
    target.itemRootLayout = null;
  }
}
