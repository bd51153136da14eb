/*
 * Binds and clears the two text views of the manuscript holder; unbind may run only once per
 * binding.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLessonInfoManuscriptHolder_ViewBinding implements Unbinder {
  private ParentLessonInfoManuscriptHolder target;

  @UiThread
  public ParentLessonInfoManuscriptHolder_ViewBinding(ParentLessonInfoManuscriptHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has another
    // type, so a layout change shows up here at bind time.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLessonInfoManuscriptHolder target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemContent = null;
  }
}
