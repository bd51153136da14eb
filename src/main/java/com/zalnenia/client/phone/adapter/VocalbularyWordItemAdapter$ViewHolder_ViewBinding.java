/*
 * Wires the views of one vocabulary word cell to the fields of
 * VocalbularyWordItemAdapter.ViewHolder and later detaches them. ButterKnife.bind in the holder's
 * constructor creates this object, and its constructor looks up each of the seven views by id
 * under the given root and stores it on the holder. unbind reverses that, and it may run only
 * once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class VocalbularyWordItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private VocalbularyWordItemAdapter.ViewHolder holder;

  @UiThread
  public VocalbularyWordItemAdapter$ViewHolder_ViewBinding(VocalbularyWordItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: when the id is absent or the view has another type, ButterKnife
    // raises an IllegalStateException whose message uses the quoted field description.
    holder.rlContent = Utils.findRequiredViewAsType(source, R.id.content_view_bj, "field 'rlContent'", RelativeLayout.class);
    holder.wordText = Utils.findRequiredViewAsType(source, R.id.tv_englist_text, "field 'wordText'", TextView.class);
    holder.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    holder.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    holder.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    holder.belowContent = Utils.findRequiredViewAsType(source, R.id.below_content, "field 'belowContent'", LinearLayout.class);
    holder.llContent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocalbularyWordItemAdapter.ViewHolder holder = this.holder;
    // A second call throws instead of clearing again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling every field lets the holder drop its references to the cell's views.
    holder.rlContent = null;
    holder.wordText = null;
    holder.ivStart = null;
    holder.itemImage = null;
    holder.lottieAnimationView = null;
    holder.belowContent = null;
    holder.llContent = null;
  }
}
