/*
 * Fills the view fields of a HistoryViewHolder from its item view, then clears them again. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it on the target. unbind nulls the same fields and drops the target, so it can succeed only once
 * per binding.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentCenterDownLoadListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ParentCenterDownLoadListAdapter.HistoryViewHolder target;

  /**
   * Must run on the main thread. Every view is looked up once, here, instead of on each bind.
   */
  @UiThread
  public ParentCenterDownLoadListAdapter$HistoryViewHolder_ViewBinding(
      ParentCenterDownLoadListAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // has another type. The quoted field name is used in that error message.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    target.movieTagImg = Utils.findRequiredViewAsType(source, R.id.movie_tag_img, "field 'movieTagImg'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TypefaceTextView.class);
    target.collectLikeLayout = Utils.findRequiredViewAsType(source, R.id.collect_like_layout, "field 'collectLikeLayout'", LinearLayout.class);
    target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", ImageView.class);
    target.audioLikeNumText = Utils.findRequiredViewAsType(source, R.id.audio_like_num_text, "field 'audioLikeNumText'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
  }

  /**
   * Subclasses that override this must call the super version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentCenterDownLoadListAdapter.HistoryViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the views, reversing the
    // constructor's assignments one by one.
    target.itemImage = null;
    target.checkBox = null;
    target.movieTagImg = null;
    target.cardView = null;
    target.itemTitle = null;
    target.numText = null;
    target.collectLikeLayout = null;
    target.myCollect = null;
    target.audioLikeNumText = null;
    target.lottie = null;
  }
}
