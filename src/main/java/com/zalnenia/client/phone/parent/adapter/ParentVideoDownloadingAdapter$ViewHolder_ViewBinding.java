/*
 * Looks up the six views of a download row by id and stores them in the holder's fields when
 * constructed. unbind sets those fields back to null. unbind can run only once, because the target
 * reference is dropped on the first call and a second call throws.
 */
package com.zalnenia.client.phone.parent.adapter;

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

public class ParentVideoDownloadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentVideoDownloadingAdapter.ViewHolder target;

  @UiThread
  public ParentVideoDownloadingAdapter$ViewHolder_ViewBinding(ParentVideoDownloadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds each id in source and casts the view to the given class. The
    // quoted field name goes into its error message, so a layout missing any of these ids, or
    // holding a view of another type, fails here and not on first use.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemCachePercent = Utils.findRequiredViewAsType(source, R.id.item_cache_percent, "field 'itemCachePercent'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.waveProgressView = Utils.findRequiredViewAsType(source, R.id.wave_ball_progress_act_view, "field 'waveProgressView'", WaveLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentVideoDownloadingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes unbind one-shot: the null check above turns a repeated
    // call into an IllegalStateException instead of nulling the fields again.
    this.target = null;

    target.checkBox = null;
    target.itemImage = null;
    target.cardView = null;
    target.itemCachePercent = null;
    target.itemTitle = null;
    target.waveProgressView = null;
  }
}
