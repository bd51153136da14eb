/*
 * Binds each view field of a message row holder to the view with the matching id under a source
 * view, and clears those fields again in unbind. Each lookup throws when the id is absent or the
 * view has another type, so a layout without these ids fails at construction.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentMessageListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ParentMessageListAdapter.MessageViewHolder target;

  @UiThread
  public ParentMessageListAdapter$MessageViewHolder_ViewBinding(
      ParentMessageListAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.timeTitle, "field 'timeTitle'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // line is looked up as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMessageListAdapter.MessageViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTitle = null;
    target.contentLayout = null;
    target.title = null;
    target.content = null;
    target.line = null;
    target.btnText = null;
  }
}
