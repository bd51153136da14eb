/*
 * Binds the five view fields of InvitePolitelyQuestionAdapter.QuestionViewHolder to their layout
 * IDs and later clears them. The constructor looks up each view in the given source and assigns it
 * to the holder. unbind can succeed only once; after it the holder's fields are null, and a second
 * call throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class InvitePolitelyQuestionAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private InvitePolitelyQuestionAdapter.QuestionViewHolder target;

  @UiThread
  public InvitePolitelyQuestionAdapter$QuestionViewHolder_ViewBinding(
      InvitePolitelyQuestionAdapter.QuestionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent from source or the view is not the given
    // type, and the quoted field name goes into that failure message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'",
        RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'",
        RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePolitelyQuestionAdapter.QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as released, so a repeat unbind hits
    // the check above instead of touching the holder again.
    this.target = null;

    target.rootLayout = null;
    target.titleLayout = null;
    target.title = null;
    target.arrow = null;
    target.subtitle = null;
  }
}
