/*
 * Connects each view field of a MovieComingSoonViewHolder to the matching view inside its row, and
 * later clears those fields again. The constructor looks up every id in the given source view and
 * stores the result on the holder. unbind drops all those references and can run only once,
 * because a second call finds no target and throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.client.phone.widget.scrollnumber.AutoScrollNumberView;

public class MovieComingAdapter$MovieComingSoonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MovieComingAdapter.MovieComingSoonViewHolder target;

  @UiThread
  public MovieComingAdapter$MovieComingSoonViewHolder_ViewBinding(MovieComingAdapter.MovieComingSoonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing from
    // source or the view cannot be cast to the given class, so the layout ids and these field
    // types must stay in step.
    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    target.videoArea = Utils.findRequiredViewAsType(source, R.id.videoArea, "field 'videoArea'", FrameLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvOnlineTime, "field 'tvOnlineTime'", TextView.class);
    target.ilvPoster = Utils.findRequiredViewAsType(source, R.id.ilvPoster, "field 'ilvPoster'", ImageLoadView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.videoProgress, "field 'videoProgress'", ProgressBar.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", MoviePreviewPlayLoadingView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tvMovieName, "field 'tvMovieName'", TextView.class);
    target.rvLabelList = Utils.findRequiredViewAsType(source, R.id.rvLabelList, "field 'rvLabelList'", RecyclerView.class);
    target.tvWant = Utils.findRequiredViewAsType(source, R.id.tvWant, "field 'tvWant'", TextView.class);
    target.ivWant = Utils.findRequiredViewAsType(source, R.id.ivWant, "field 'ivWant'", ImageView.class);
    target.llWantToSee = Utils.findRequiredViewAsType(source, R.id.llWantToSee, "field 'llWantToSee'", LinearLayout.class);
    // vToDetail is stored as a plain View, so it is looked up without a type cast.
    target.vToDetail = Utils.findRequiredView(source, R.id.vToDetail, "field 'vToDetail'");
    target.scrollNumber = Utils.findRequiredViewAsType(source, R.id.scrollNumber, "field 'scrollNumber'", AutoScrollNumberView.class);
    target.scrollNumberText = Utils.findRequiredViewAsType(source, R.id.scrollNumberText, "field 'scrollNumberText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so any
    // later call hits the null check and throws instead of clearing twice.
    MovieComingAdapter.MovieComingSoonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, so the holder no longer points at the row's
    // views.
    target.cvBg = null;
    target.videoArea = null;
    target.tvOnlineTime = null;
    target.ilvPoster = null;
    target.ivPlay = null;
    target.videoProgress = null;
    target.ivMute = null;
    target.loadingView = null;
    target.tvMovieName = null;
    target.rvLabelList = null;
    target.tvWant = null;
    target.ivWant = null;
    target.llWantToSee = null;
    target.vToDetail = null;
    target.scrollNumber = null;
    target.scrollNumberText = null;
  }
}
