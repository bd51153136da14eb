/*
 * Wires the views of TempClassRoomFeedPlayViewHolder to its fields. ButterKnife.bind(this,
 * itemView) in the holder's constructor resolves to this class's constructor, which looks up each
 * id under the inflated item view and assigns the result. The holder's fields are public or
 * package-private and this class shares the package, so it can write them directly. unbind clears
 * the references and may be called only once.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;

public class TempClassRoomFeedPlayViewHolder_ViewBinding implements Unbinder {
  private TempClassRoomFeedPlayViewHolder target;

  @UiThread
  public TempClassRoomFeedPlayViewHolder_ViewBinding(TempClassRoomFeedPlayViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if an id is
    // absent from the layout or the view is not of the given class, so a layout mismatch fails as
    // soon as the holder is created.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", LinearLayout.class);
    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    target.videoArea = Utils.findRequiredViewAsType(source, R.id.videoArea, "field 'videoArea'", FrameLayout.class);
    target.ilvPoster = Utils.findRequiredViewAsType(source, R.id.ilvPoster, "field 'ilvPoster'", ImageLoadView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.videoProgress, "field 'videoProgress'", ProgressBar.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", MoviePreviewPlayLoadingView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so any second unbind hits the null check and throws.
    TempClassRoomFeedPlayViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared."); 
    }
    this.target = null;

    target.exposureLinearLayout = null;
    target.cvBg = null;
    target.videoArea = null;
    target.ilvPoster = null;
    target.videoProgress = null;
    target.ivMute = null;
    target.loadingView = null;
    target.tvMovieName = null;
    target.tvPlayCount = null;
  }
}
