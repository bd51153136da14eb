/*
 * Binds the eleven views of a feed item onto the holder: an ExposureLinearLayout root, a CardView,
 * a video area with poster, progress bar, mute icon and loading view, the name, label and
 * play-count texts, and a detail view. Unbind nulls all eleven fields.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;

public class ParentEnlightenmentChanListAdapter$TempFeedPlayViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempFeedPlayViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder target,
      View source) {
    this.target = target;

    // exposureRoot is also the id TempFifteenViewHolder reads, but here the view must be an
    // ExposureLinearLayout; the type check throws if this layout holds another type under that id.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    target.videoArea = Utils.findRequiredViewAsType(source, R.id.videoArea, "field 'videoArea'", FrameLayout.class);
    target.ilvPoster = Utils.findRequiredViewAsType(source, R.id.ilvPoster, "field 'ilvPoster'", ImageLoadView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.videoProgress, "field 'videoProgress'", ProgressBar.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", MoviePreviewPlayLoadingView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", TextView.class);
    // Field name and id differ: tvLabelList is read from tvLabelStr, and the quoted description
    // names the field, not the id.
    target.tvLabelList = Utils.findRequiredViewAsType(source, R.id.tvLabelStr, "field 'tvLabelList'", TextView.class);
    // vToDetail uses findRequiredView without a type, so the field receives a plain View and only
    // a missing id can make this line throw.
    target.vToDetail = Utils.findRequiredView(source, R.id.vToDetail, "field 'vToDetail'");
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw rather than pass silently.
    ParentEnlightenmentChanListAdapter.TempFeedPlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureLinearLayout = null;
    target.cvBg = null;
    target.videoArea = null;
    target.ilvPoster = null;
    target.videoProgress = null;
    target.ivMute = null;
    target.loadingView = null;
    target.tvMovieName = null;
    target.tvLabelList = null;
    target.vToDetail = null;
    target.tvPlayCount = null;
  }
}
