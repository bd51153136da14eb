/*
 * Wires the five views of a LevelItemAdapter.ViewHolder from its inflated row and later clears
 * them. Each view is found by id and cast to its field's type; a missing id or wrong class throws
 * at construction. unbind nulls all five fields and may run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LevelItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelItemAdapter.ViewHolder target;

  @UiThread
  public LevelItemAdapter$ViewHolder_ViewBinding(LevelItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.currentText = Utils.findRequiredViewAsType(source, R.id.current_text, "field 'currentText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    target.currentLayout = Utils.findRequiredViewAsType(source, R.id.current_layout, "field 'currentLayout'", CardView.class);
    // lockImage is the view the adapter shakes when a locked phase is tapped.
    target.lockImage = Utils.findRequiredViewAsType(source, R.id.lock_image, "field 'lockImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LevelItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.currentText = null;
    target.itemLayout = null;
    target.currentLayout = null;
    target.lockImage = null;
  }
}
