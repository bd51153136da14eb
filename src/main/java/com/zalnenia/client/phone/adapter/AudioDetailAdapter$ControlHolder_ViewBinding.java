package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioDetailAdapter$ControlHolder_ViewBinding implements Unbinder {
  private AudioDetailAdapter.ControlHolder target;

  @UiThread
  public AudioDetailAdapter$ControlHolder_ViewBinding(AudioDetailAdapter.ControlHolder target,
      View source) {
    this.target = target;

    target.audioPlayAllBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_all_btn, "field 'audioPlayAllBtn'", ImageView.class);
    target.audioPlayAllText = Utils.findRequiredViewAsType(source, R.id.audio_play_all_text, "field 'audioPlayAllText'", TextView.class);
    target.audioPlayAllView = Utils.findRequiredViewAsType(source, R.id.audio_play_all_view, "field 'audioPlayAllView'", LinearLayout.class);
    target.audioNumText = Utils.findRequiredViewAsType(source, R.id.audio_num_text, "field 'audioNumText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.audioCollectAllBtn = Utils.findRequiredViewAsType(source, R.id.audio_collect_all_btn, "field 'audioCollectAllBtn'", ImageView.class);
    target.audioCollectText = Utils.findRequiredViewAsType(source, R.id.audio_collect_text, "field 'audioCollectText'", TextView.class);
    target.audioCollectAllView = Utils.findRequiredViewAsType(source, R.id.audio_collect_all_view, "field 'audioCollectAllView'", LinearLayout.class);
    target.audioCacheAllBtn = Utils.findRequiredViewAsType(source, R.id.audio_cache_all_btn, "field 'audioCacheAllBtn'", ImageView.class);
    target.audioCacheText = Utils.findRequiredViewAsType(source, R.id.audio_cache_text, "field 'audioCacheText'", TextView.class);
    target.audioCacheAllView = Utils.findRequiredViewAsType(source, R.id.audio_cache_all_view, "field 'audioCacheAllView'", LinearLayout.class);
    target.controlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'controlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailAdapter.ControlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioPlayAllBtn = null;
    target.audioPlayAllText = null;
    target.audioPlayAllView = null;
    target.audioNumText = null;
    target.divider = null;
    target.audioCollectAllBtn = null;
    target.audioCollectText = null;
    target.audioCollectAllView = null;
    target.audioCacheAllBtn = null;
    target.audioCacheText = null;
    target.audioCacheAllView = null;
    target.controlView = null;
  }
}
