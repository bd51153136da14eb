/*
 * Fills the seven view fields of a video-play row holder from its row view and sets all of them
 * back to null on unbind. Six lookups also check the concrete view type, while vToDetail is taken
 * as a plain View. TempVideoPlayViewHolder's constructor reads cvBg, ilvPoster, ivMute and
 * ivBottomOverlay immediately after binding, so these assignments must complete first. Any missing
 * id or wrong type throws, naming the field.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;

public class ParentClassRoomChanListAdapter$TempVideoPlayViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the binding as released.
   */
  private ParentClassRoomChanListAdapter.TempVideoPlayViewHolder target;

  @UiThread
  public ParentClassRoomChanListAdapter$TempVideoPlayViewHolder_ViewBinding(
      ParentClassRoomChanListAdapter.TempVideoPlayViewHolder target, View source) {
    this.target = target;

    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    target.videoArea = Utils.findRequiredViewAsType(source, R.id.videoArea, "field 'videoArea'", FrameLayout.class);
    target.ilvPoster = Utils.findRequiredViewAsType(source, R.id.ilvPoster, "field 'ilvPoster'", ImageLoadView.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", ImageView.class);
    target.ivBottomOverlay = Utils.findRequiredViewAsType(source, R.id.ivBottomOverlay, "field 'ivBottomOverlay'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", MoviePreviewPlayLoadingView.class);
    // Only checks that the view exists and does no type check, which matches the View type of the
    // field.
    target.vToDetail = Utils.findRequiredView(source, R.id.vToDetail, "field 'vToDetail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentClassRoomChanListAdapter.TempVideoPlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so a repeated call fails the
    // check above and cannot clear the fields twice.
    this.target = null;

    target.cvBg = null;
    target.videoArea = null;
    target.ilvPoster = null;
    target.ivMute = null;
    target.ivBottomOverlay = null;
    target.loadingView = null;
    target.vToDetail = null;
  }
}
