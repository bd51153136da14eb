/*
 * Connects a VideoScreenMovieResultAdapter.ViewHolder to the eight child views of its row and
 * releases them again. ButterKnife.bind in the holder's constructor creates it. The constructor
 * copies each view into the matching holder field, and unbind sets them back to null.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class VideoScreenMovieResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VideoScreenMovieResultAdapter.ViewHolder target;

  @UiThread
  public VideoScreenMovieResultAdapter$ViewHolder_ViewBinding(
      VideoScreenMovieResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once with the quoted field name in the
    // message, so the row layout must contain every id below.
    target.mCardContainer = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'mCardContainer'", CardView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mCover'", ImageLoadView.class);
    target.mLineaInfo = Utils.findRequiredViewAsType(source, R.id.lineaInfo, "field 'mLineaInfo'", LinearLayout.class);
    target.mIvEop = Utils.findRequiredViewAsType(source, R.id.ivEop, "field 'mIvEop'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tvEopCount, "field 'mCount'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoScreenMovieResultAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardContainer = null;
    target.mCover = null;
    target.mLineaInfo = null;
    target.mIvEop = null;
    target.mCount = null;
    target.mTitle = null;
    target.mContent = null;
    target.labelTv = null;
  }
}
