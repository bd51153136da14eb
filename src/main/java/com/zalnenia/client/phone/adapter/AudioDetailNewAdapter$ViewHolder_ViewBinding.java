/*
 * Binds the item views of one song row by looking up each required child of the row view by id and
 * storing it in the matching field of the row holder. The holder fields are filled once, in the
 * constructor, and cleared together in unbind, so the holder and its views are released at the
 * same point. Views are looked up with Butter Knife's required-view helpers, so a layout lacking
 * any listed id fails at bind time rather than leaving a null field. The divider is bound as a
 * plain View; every other field is cast to the type its holder field declares.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

import pl.droidsonroids.gif.GifImageView;

public class AudioDetailNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it is non-null from construction until the first unbind, and
   * unbind uses it to tell whether bindings are still live.
   */
  private AudioDetailNewAdapter.ViewHolder target;

  @UiThread
  public AudioDetailNewAdapter$ViewHolder_ViewBinding(AudioDetailNewAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup names the target field in its description so a missing or mistyped view reports
    // which field it was meant for.
    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.song_tv_sort, "field 'tvSort'", TextView.class);
    target.tipImage = Utils.findRequiredViewAsType(source, R.id.tip_image, "field 'tipImage'", GifImageView.class);
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.songMenuBtn = Utils.findRequiredViewAsType(source, R.id.song_menu_btn, "field 'songMenuBtn'", ImageView.class);
    target.songControlView = Utils.findRequiredViewAsType(source, R.id.song_control_right_view, "field 'songControlView'", RelativeLayout.class);
    target.songCollectView = Utils.findRequiredViewAsType(source, R.id.song_collect_view, "field 'songCollectView'", LinearLayout.class);
    target.songHasCollect = Utils.findRequiredViewAsType(source, R.id.song_has_collect, "field 'songHasCollect'", ImageView.class);
    target.songCollectBtn = Utils.findRequiredViewAsType(source, R.id.song_collect_btn, "field 'songCollectBtn'", ImageView.class);
    target.songCollectText = Utils.findRequiredViewAsType(source, R.id.song_collect_text, "field 'songCollectText'", TextView.class);
    target.songShareView = Utils.findRequiredViewAsType(source, R.id.song_share_view, "field 'songShareView'", LinearLayout.class);
    target.songShareBtn = Utils.findRequiredViewAsType(source, R.id.song_share_btn, "field 'songShareBtn'", ImageView.class);
    target.songShareText = Utils.findRequiredViewAsType(source, R.id.song_share_text, "field 'songShareText'", TextView.class);
    // Only the divider is bound without a type, since its field is declared as a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailNewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks the bindings as gone even if a later step
    // throws.
    this.target = null;

    target.controlViewParent = null;
    target.indexView = null;
    target.tvSort = null;
    target.tipImage = null;
    target.lineaContainer = null;
    target.songName = null;
    target.labelImage = null;
    target.songMenuBtn = null;
    target.songControlView = null;
    target.songCollectView = null;
    target.songHasCollect = null;
    target.songCollectBtn = null;
    target.songCollectText = null;
    target.songShareView = null;
    target.songShareBtn = null;
    target.songShareText = null;
    target.divider = null;
  }
}
