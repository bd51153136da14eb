/*
 * Wires a ChildMixAudioSongsListAdapter.ViewHolder to its five row views and releases them again.
 * The constructor finds each view by id inside the given row and stores it in the holder's field.
 * unbind nulls those fields and this binding's own target, so each binding can be unbound only
 * once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ChildMixAudioSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildMixAudioSongsListAdapter.ViewHolder target;

  @UiThread
  public ChildMixAudioSongsListAdapter$ViewHolder_ViewBinding(
      ChildMixAudioSongsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is of another
    // class, so a layout change that drops or retypes a view fails here, when the holder is
    // created.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildMixAudioSongsListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.sort = null;
    target.playLottie = null;
    target.songName = null;
    target.albumName = null;
  }
}
