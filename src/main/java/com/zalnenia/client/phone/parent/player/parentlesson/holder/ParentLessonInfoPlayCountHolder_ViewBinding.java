/*
 * Looks up the play icon and play count views of the play count holder and clears them again on
 * unbind.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLessonInfoPlayCountHolder_ViewBinding implements Unbinder {
  private ParentLessonInfoPlayCountHolder target;

  @UiThread
  public ParentLessonInfoPlayCountHolder_ViewBinding(ParentLessonInfoPlayCountHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or not of the expected class, naming the field in
    // the message.
    target.itemPlayIcon = Utils.findRequiredViewAsType(source, R.id.itemPlayIcon, "field 'itemPlayIcon'", AppCompatImageView.class);
    target.itemPlayCount = Utils.findRequiredViewAsType(source, R.id.itemPlayCount, "field 'itemPlayCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLessonInfoPlayCountHolder target = this.target;
    // Clearing twice is an error, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPlayIcon = null;
    target.itemPlayCount = null;
  }
}
