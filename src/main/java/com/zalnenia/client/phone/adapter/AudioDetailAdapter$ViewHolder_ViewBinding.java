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
import com.zalnenia.client.phone.widget.LabelTypeView;
import pl.droidsonroids.gif.GifImageView;

public class AudioDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioDetailAdapter.ViewHolder target;

  @UiThread
  public AudioDetailAdapter$ViewHolder_ViewBinding(AudioDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
    target.songIndex = Utils.findRequiredViewAsType(source, R.id.song_index, "field 'songIndex'", TextView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.songMenuBtn = Utils.findRequiredViewAsType(source, R.id.song_menu_btn, "field 'songMenuBtn'", ImageView.class);
    target.songHasCollect = Utils.findRequiredViewAsType(source, R.id.song_has_collect, "field 'songHasCollect'", ImageView.class);
    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.clickView = Utils.findRequiredView(source, R.id.click_view, "field 'clickView'");
    target.songCollectBtn = Utils.findRequiredViewAsType(source, R.id.song_collect_btn, "field 'songCollectBtn'", ImageView.class);
    target.songCollectText = Utils.findRequiredViewAsType(source, R.id.song_collect_text, "field 'songCollectText'", TextView.class);
    target.songCollectView = Utils.findRequiredViewAsType(source, R.id.song_collect_view, "field 'songCollectView'", LinearLayout.class);
    target.songShareBtn = Utils.findRequiredViewAsType(source, R.id.song_share_btn, "field 'songShareBtn'", ImageView.class);
    target.songShareText = Utils.findRequiredViewAsType(source, R.id.song_share_text, "field 'songShareText'", TextView.class);
    target.songShareView = Utils.findRequiredViewAsType(source, R.id.song_share_view, "field 'songShareView'", LinearLayout.class);
    target.songControlView = Utils.findRequiredViewAsType(source, R.id.song_control_view, "field 'songControlView'", LinearLayout.class);
    target.tipImage = Utils.findRequiredViewAsType(source, R.id.tip_image, "field 'tipImage'", GifImageView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexView = null;
    target.songIndex = null;
    target.songName = null;
    target.songMenuBtn = null;
    target.songHasCollect = null;
    target.controlViewParent = null;
    target.divider = null;
    target.clickView = null;
    target.songCollectBtn = null;
    target.songCollectText = null;
    target.songCollectView = null;
    target.songShareBtn = null;
    target.songShareText = null;
    target.songShareView = null;
    target.songControlView = null;
    target.tipImage = null;
    target.labelImage = null;
    target.labelText = null;
  }
}
