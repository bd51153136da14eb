/*
 * Attaches an audio collection row holder to the views in its row layout, and later detaches them.
 * The constructor assigns each field from a required lookup by id under the root. unbind clears
 * those fields once and throws on a second call.
 */
package com.zalnenia.client.phone.parent.adapter;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentCollectAudioListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard checks.
   */
  private ParentCollectAudioListAdapter.HistoryViewHolder target;

  @UiThread
  public ParentCollectAudioListAdapter$HistoryViewHolder_ViewBinding(
      ParentCollectAudioListAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // Lookups throw, naming the field, if an id is missing or its view has an unexpected class.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    target.albumImage = Utils.findRequiredViewAsType(source, R.id.albumImage, "field 'albumImage'", ImageLoadView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
    // line is a plain View field, so it needs no cast to a specific class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentCollectAudioListAdapter.HistoryViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Released before the fields are cleared, so a repeat unbind fails at the guard.
    this.target = null;

    target.rootLayout = null;
    target.checkBox = null;
    target.albumImage = null;
    target.songName = null;
    target.albumName = null;
    target.line = null;
    target.nameLayout = null;
  }
}
