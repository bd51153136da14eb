/*
 * Binds DialogueFragment's single DialogueView from a root view that the caller passes in, since
 * there is no window-based constructor. unbind clears that field and throws if it is called a
 * second time.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.DialogueView;

public class DialogueFragment_ViewBinding implements Unbinder {
  private DialogueFragment target;

  @UiThread
  public DialogueFragment_ViewBinding(DialogueFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if R.id.dialogue is missing from the source view or is not a
    // DialogueView.
    target.dialogueView = Utils.findRequiredViewAsType(source, R.id.dialogue, "field 'dialogueView'", DialogueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogueView = null;
  }
}
