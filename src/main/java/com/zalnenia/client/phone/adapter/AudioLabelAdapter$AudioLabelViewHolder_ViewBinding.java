/*
 * Binds the label row's container and text fields to views looked up by id when the binding is
 * created, and nulls them on unbind. Creation throws if either id is missing or of the wrong type,
 * and a second unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioLabelAdapter$AudioLabelViewHolder_ViewBinding implements Unbinder {
  private AudioLabelAdapter.AudioLabelViewHolder target;

  @UiThread
  public AudioLabelAdapter$AudioLabelViewHolder_ViewBinding(AudioLabelAdapter.AudioLabelViewHolder target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.frame_label_container, "field 'mContainer'", FrameLayout.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioLabelAdapter.AudioLabelViewHolder target = this.target;
    // Clearing target first makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.tvTagName = null;
  }
}
