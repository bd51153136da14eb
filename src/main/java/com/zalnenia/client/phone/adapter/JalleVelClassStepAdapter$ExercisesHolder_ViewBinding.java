/*
 * Looks up the exercises holder's nested RecyclerView in an inflated item view, assigns it to the
 * holder, and clears it again on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class JalleVelClassStepAdapter$ExercisesHolder_ViewBinding implements Unbinder {
  private JalleVelClassStepAdapter.ExercisesHolder target;

  @UiThread
  public JalleVelClassStepAdapter$ExercisesHolder_ViewBinding(JalleVelClassStepAdapter.ExercisesHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view found is not a
    // RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.common_left_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelClassStepAdapter.ExercisesHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
