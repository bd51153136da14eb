/*
 * Connects a section row's header layout, header text and nested list to the fields of
 * AnimationAdapter.ViewHolder by id and type, and releases them in unbind. The stored target is
 * nulled before the fields, so each instance unbinds once and any later call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ItemRecyclerview;

public class AnimationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimationAdapter.ViewHolder target;

  @UiThread
  public AnimationAdapter$ViewHolder_ViewBinding(AnimationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.classificationLayout = Utils.findRequiredViewAsType(source, R.id.classification_layout, "field 'classificationLayout'", RelativeLayout.class);
    target.classification = Utils.findRequiredViewAsType(source, R.id.classification, "field 'classification'", TextView.class);
    // The lookup casts to ItemRecyclerview, so a view of another class under list_rv makes binding
    // throw.
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", ItemRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classificationLayout = null;
    target.classification = null;
    target.listRv = null;
  }
}
