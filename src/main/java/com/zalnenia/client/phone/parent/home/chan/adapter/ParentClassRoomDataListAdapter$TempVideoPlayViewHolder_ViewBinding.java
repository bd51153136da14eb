/*
 * Attaches the thirteen views of the video row holder to their ids and clears them on unbind. The
 * holder's constructor reads the layout params of most of these right after binding, and
 * onBindViewHolder and the click handlers use them for each row, so every lookup must succeed
 * before construction continues. Unbind drops the references so the holder no longer keeps the
 * row's views.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomBuyHintView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;

public class ParentClassRoomDataListAdapter$TempVideoPlayViewHolder_ViewBinding implements Unbinder {
  private ParentClassRoomDataListAdapter.TempVideoPlayViewHolder target;

  @UiThread
  public ParentClassRoomDataListAdapter$TempVideoPlayViewHolder_ViewBinding(ParentClassRoomDataListAdapter.TempVideoPlayViewHolder target, View source) {
    this.target = target;
    // Each typed lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view class differs, so a layout change surfaces as soon as the
    // row is created.
    target.lineaRootView = Utils.findRequiredViewAsType(source, R.id.linea_video_parent, "field 'lineaRootView'", LinearLayout.class);
    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    target.videoArea = Utils.findRequiredViewAsType(source, R.id.videoArea, "field 'videoArea'", FrameLayout.class);
    target.ilvPoster = Utils.findRequiredViewAsType(source, R.id.ilvPoster, "field 'ilvPoster'", ImageLoadView.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", ImageView.class);
    target.ivBottomOverlay = Utils.findRequiredViewAsType(source, R.id.ivBottomOverlay, "field 'ivBottomOverlay'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", MoviePreviewPlayLoadingView.class);
    // vToDetail is looked up as a plain View, so only its presence is checked, not its class.
    target.vToDetail = Utils.findRequiredView(source, R.id.vToDetail, "field 'vToDetail'");
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
    target.tvNumberOfBuyers = Utils.findRequiredViewAsType(source, R.id.tvNumberOfBuyers, "field 'tvNumberOfBuyers'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.buyHintView = Utils.findRequiredViewAsType(source, R.id.buyHintView, "field 'buyHintView'", ClassRoomBuyHintView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ParentClassRoomDataListAdapter.TempVideoPlayViewHolder target = this.target;
    // Target is nulled before the fields, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list needs the same
    // change in the other.
    target.lineaRootView = null;
    target.cvBg = null;
    target.videoArea = null;
    target.ilvPoster = null;
    target.ivMute = null;
    target.ivBottomOverlay = null;
    target.loadingView = null;
    target.vToDetail = null;
    target.tvPlayCount = null;
    target.tvNumberOfBuyers = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.buyHintView = null;
  }
}
