/*
 * Looks up the five views of the play list holder and nulls them on unbind; each binding can be
 * unbound once.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLessonInfoPlayListHolder_ViewBinding implements Unbinder {
  private ParentLessonInfoPlayListHolder target;

  @UiThread
  public ParentLessonInfoPlayListHolder_ViewBinding(ParentLessonInfoPlayListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another class, so a missing view
    // fails the holder's construction instead of leaving a null field.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
    target.itemArrow = Utils.findRequiredViewAsType(source, R.id.itemArrow, "field 'itemArrow'", AppCompatImageView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", AppCompatTextView.class);
    target.itemPlayList = Utils.findRequiredViewAsType(source, R.id.itemPlayList, "field 'itemPlayList'", RecyclerView.class);
    // The divider field is a plain View, so it is fetched without a type check.
    target.itemDivider = Utils.findRequiredView(source, R.id.itemDivider, "field 'itemDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLessonInfoPlayListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.itemTitle = null;
    target.itemArrow = null;
    target.itemCount = null;
    target.itemPlayList = null;
    target.itemDivider = null;
  }
}
