/*
 * Fills the three @BindView fields of SentenceViewpagerItemFragment from an inflated view tree,
 * and clears them again on unbind. The constructor looks up each id with findRequiredViewAsType,
 * which throws when a view is missing or has another type.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SentenceViewpagerItemFragment_ViewBinding implements Unbinder {
  private SentenceViewpagerItemFragment target;

  @UiThread
  public SentenceViewpagerItemFragment_ViewBinding(SentenceViewpagerItemFragment target,
      View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceViewpagerItemFragment target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.recyclerView = null;
    target.tvTitle = null;
  }
}
