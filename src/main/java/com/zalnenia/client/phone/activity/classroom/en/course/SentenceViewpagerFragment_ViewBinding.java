/*
 * Connects SentenceViewpagerFragment to its layout by storing the view with id view_pager in
 * guessPager, throwing if it is missing or not a ChildViewPager. unbind nulls the field and throws
 * if called a second time.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildViewPager;

public class SentenceViewpagerFragment_ViewBinding implements Unbinder {
  private SentenceViewpagerFragment target;

  @UiThread
  public SentenceViewpagerFragment_ViewBinding(SentenceViewpagerFragment target, View source) {
    this.target = target;

    target.guessPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'guessPager'", ChildViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceViewpagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guessPager = null;
  }
}
