package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AudioDetailAdapter$TopHolder_ViewBinding implements Unbinder {
  private AudioDetailAdapter.TopHolder target;

  @UiThread
  public AudioDetailAdapter$TopHolder_ViewBinding(AudioDetailAdapter.TopHolder target,
      View source) {
    this.target = target;

    target.audioImage = Utils.findRequiredViewAsType(source, R.id.audio_image, "field 'audioImage'", ImageLoadView.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audio_name, "field 'audioName'", TextView.class);
    target.audioDesc = Utils.findRequiredViewAsType(source, R.id.audio_desc, "field 'audioDesc'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.topItem = Utils.findRequiredViewAsType(source, R.id.top_item, "field 'topItem'", RelativeLayout.class);
    target.topRootLayout = Utils.findRequiredViewAsType(source, R.id.top_root_layout, "field 'topRootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailAdapter.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioImage = null;
    target.audioName = null;
    target.audioDesc = null;
    target.divider = null;
    target.topItem = null;
    target.topRootLayout = null;
  }
}
