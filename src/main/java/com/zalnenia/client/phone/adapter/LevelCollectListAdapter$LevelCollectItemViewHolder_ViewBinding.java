/*
 * Wires the three views of a LevelCollectItemViewHolder from its inflated row and later clears
 * them. The constructor looks up each view by id and casts it to the field's type, so it needs the
 * row layout already inflated. unbind nulls the same three fields and may run only once per
 * binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LevelCollectListAdapter$LevelCollectItemViewHolder_ViewBinding implements Unbinder {
  private LevelCollectListAdapter.LevelCollectItemViewHolder target;

  @UiThread
  public LevelCollectListAdapter$LevelCollectItemViewHolder_ViewBinding(
      LevelCollectListAdapter.LevelCollectItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, naming the field in the message.
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", LinearLayout.class);
    target.ivLevelFlag = Utils.findRequiredViewAsType(source, R.id.ivLevelFlag, "field 'ivLevelFlag'", ImageView.class);
    target.tvLevelContent = Utils.findRequiredViewAsType(source, R.id.tvLevelContent, "field 'tvLevelContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LevelCollectListAdapter.LevelCollectItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaContainer = null;
    target.ivLevelFlag = null;
    target.tvLevelContent = null;
  }
}
