/*
 * Binds the error list's retry row holder to its inflated layout by looking up the retry image,
 * text and container by id. unbind() clears the stored target and then those fields, so after one
 * call the holder no longer references the views, and a second call throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayListErrorAdapter$TopHolder_ViewBinding implements Unbinder {
  private PlayListErrorAdapter.TopHolder target;

  @UiThread
  public PlayListErrorAdapter$TopHolder_ViewBinding(PlayListErrorAdapter.TopHolder target,
      View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its presence, so a layout whose retry_img is
    // not an ImageView fails here rather than on first use.
    target.retryImg = Utils.findRequiredViewAsType(source, R.id.retry_img, "field 'retryImg'", ImageView.class);
    target.retryText = Utils.findRequiredViewAsType(source, R.id.retry_text, "field 'retryText'", TextView.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListErrorAdapter.TopHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that calling unbind() twice is detected by the check above.
    this.target = null;

    target.retryImg = null;
    target.retryText = null;
    target.retryView = null;
  }
}
