/*
 * Finds each view of a song row by its resource id inside the row's view and stores it on the
 * matching field of an AudioDetailListAdapter.ViewHolder; unbind later sets those fields back to
 * null. The binding keeps its own reference to the holder, so unbind works only once: a second
 * call finds that reference cleared and throws IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class AudioDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is null once unbind has run, and unbind uses that to detect
   * a second call.
   */
  private AudioDetailListAdapter.ViewHolder holder;

  /**
   * Runs on the UI thread; source must be the inflated row that contains every id looked up below.
   */
  @UiThread
  public AudioDetailListAdapter$ViewHolder_ViewBinding(AudioDetailListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // ButterKnife's required lookup throws IllegalStateException when the id is absent or the view
    // has the wrong class; the quoted field name only goes into that error message.
    holder.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    holder.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    holder.tvSort = Utils.findRequiredViewAsType(source, R.id.song_tv_sort, "field 'tvSort'", TextView.class);
    holder.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    holder.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
    holder.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    holder.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    holder.songMenuBtn = Utils.findRequiredViewAsType(source, R.id.song_menu_btn, "field 'songMenuBtn'", ImageView.class);
    holder.songControlView = Utils.findRequiredViewAsType(source, R.id.song_control_right_view, "field 'songControlView'", RelativeLayout.class);
    holder.songCollectView = Utils.findRequiredViewAsType(source, R.id.song_collect_view, "field 'songCollectView'", LinearLayout.class);
    holder.songHasCollect = Utils.findRequiredViewAsType(source, R.id.song_has_collect, "field 'songHasCollect'", ImageView.class);
    holder.songCollectBtn = Utils.findRequiredViewAsType(source, R.id.song_collect_btn, "field 'songCollectBtn'", ImageView.class);
    holder.songCollectText = Utils.findRequiredViewAsType(source, R.id.song_collect_text, "field 'songCollectText'", TextView.class);
    holder.songShareView = Utils.findRequiredViewAsType(source, R.id.song_share_view, "field 'songShareView'", LinearLayout.class);
    holder.songShareBtn = Utils.findRequiredViewAsType(source, R.id.song_share_btn, "field 'songShareBtn'", ImageView.class);
    holder.songShareText = Utils.findRequiredViewAsType(source, R.id.song_share_text, "field 'songShareText'", TextView.class);
    // The divider is kept as a plain View, so it is looked up without a type cast.
    holder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the reference into a local first so the field can be cleared before the views are
    // released.
    AudioDetailListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference here is what makes a later unbind call fail fast rather than nulling
    // the same fields again.
    this.holder = null;

    holder.controlViewParent = null;
    holder.indexView = null;
    holder.tvSort = null;
    holder.playLottie = null;
    holder.lineaContainer = null;
    holder.songName = null;
    holder.labelImage = null;
    holder.songMenuBtn = null;
    holder.songControlView = null;
    holder.songCollectView = null;
    holder.songHasCollect = null;
    holder.songCollectBtn = null;
    holder.songCollectText = null;
    holder.songShareView = null;
    holder.songShareBtn = null;
    holder.songShareText = null;
    holder.divider = null;
  }
}
