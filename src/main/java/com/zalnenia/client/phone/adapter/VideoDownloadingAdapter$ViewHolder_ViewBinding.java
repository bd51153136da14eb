/*
 * Looks up the six views of a download row in a given root view and stores them in the matching
 * fields of a VideoDownloadingAdapter.ViewHolder, then clears those fields on unbind. The binding
 * keeps the holder as its target between the two calls, so unbind can run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.WaveLoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class VideoDownloadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private VideoDownloadingAdapter.ViewHolder target;

  @UiThread
  public VideoDownloadingAdapter$ViewHolder_ViewBinding(VideoDownloadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class; the quoted text names the field in that message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemCachePercent = Utils.findRequiredViewAsType(source, R.id.item_cache_percent, "field 'itemCachePercent'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.waveProgressView = Utils.findRequiredViewAsType(source, R.id.wave_ball_progress_act_view, "field 'waveProgressView'", WaveLoadingView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoDownloadingAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this throw because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.itemImage = null;
    target.cardView = null;
    target.itemCachePercent = null;
    target.itemTitle = null;
    target.waveProgressView = null;
  }
}
