/*
 * Connects a lyric row holder's frame and its two text views to views found by id in the row view,
 * and clears those references on unbind. The holder's fields are usable only after this
 * constructor runs, and unbind may be called just once.
 */
package com.zalnenia.client.phone.parent.player.bbc.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BBCLyricAdapter$BBCLyricHolder_ViewBinding implements Unbinder {
  private BBCLyricAdapter.BBCLyricHolder target;

  @UiThread
  public BBCLyricAdapter$BBCLyricHolder_ViewBinding(BBCLyricAdapter.BBCLyricHolder target,
      View source) {
    this.target = target;

    // Lookups throw straight away, naming the field, when an id is missing from the row view or
    // the found view has a different type.
    target.itemLyricFrame = Utils.findRequiredViewAsType(source, R.id.itemLyricFrame, "field 'itemLyricFrame'", ConstraintLayout.class);
    target.itemLyricEN = Utils.findRequiredViewAsType(source, R.id.itemLyricEN, "field 'itemLyricEN'", AppCompatTextView.class);
    target.itemLyricCN = Utils.findRequiredViewAsType(source, R.id.itemLyricCN, "field 'itemLyricCN'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBCLyricAdapter.BBCLyricHolder target = this.target;
    // Clearing twice is rejected here rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLyricFrame = null;
    target.itemLyricEN = null;
    target.itemLyricCN = null;
  }
}
