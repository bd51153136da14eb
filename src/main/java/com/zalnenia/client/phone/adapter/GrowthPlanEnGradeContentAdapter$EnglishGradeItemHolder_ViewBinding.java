/*
 * Fills the English-grade row holder's three view fields from its inflated row, and empties them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name, so
 * the fields are set before the constructor's sizing code reads them.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthPlanEnGradeContentAdapter$EnglishGradeItemHolder_ViewBinding implements Unbinder {
  private GrowthPlanEnGradeContentAdapter.EnglishGradeItemHolder target;

  @UiThread
  public GrowthPlanEnGradeContentAdapter$EnglishGradeItemHolder_ViewBinding(GrowthPlanEnGradeContentAdapter.EnglishGradeItemHolder target,
                                                                            View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row, and the quoted field name goes
    // into the error. A layout without one of these views therefore breaks when the holder is
    // created, not later at bind.
    target.enGradeTopTitle = Utils.findRequiredViewAsType(source, R.id.en_grade_top_title, "field 'enGradeTopTitle'", TextView.class);
    target.levelListRv = Utils.findRequiredViewAsType(source, R.id.en_grade_top_recyclerView, "field 'levelListRv'", RecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthPlanEnGradeContentAdapter.EnglishGradeItemHolder target = this.target;
    // A second unbind throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enGradeTopTitle = null;
    target.levelListRv = null;
    target.mRvContent = null;
  }
}
