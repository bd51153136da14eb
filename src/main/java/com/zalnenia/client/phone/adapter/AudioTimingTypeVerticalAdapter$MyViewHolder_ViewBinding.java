/*
 * Looks up the title text and the checkbox image of an AudioTimingTypeVerticalAdapter row and
 * stores them in the holder, and unbind clears both fields. Both lookups are required, so a row
 * layout missing either id, or holding another view type, throws when the holder is created.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioTimingTypeVerticalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AudioTimingTypeVerticalAdapter.MyViewHolder target;

  @UiThread
  public AudioTimingTypeVerticalAdapter$MyViewHolder_ViewBinding(AudioTimingTypeVerticalAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioTimingTypeVerticalAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox = null;
  }
}
