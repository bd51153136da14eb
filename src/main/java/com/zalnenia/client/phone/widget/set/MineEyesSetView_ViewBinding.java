/*
 * Wires a MineEyesSetView's six view fields to children of a source view by resource id, and
 * clears them again on unbind. Each lookup through Utils.findRequiredViewAsType fails if the id is
 * absent or the view has another type, so the layout must hold all six.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineEyesSetView_ViewBinding implements Unbinder {
  private MineEyesSetView target;

  @UiThread
  public MineEyesSetView_ViewBinding(MineEyesSetView target) {
    // Uses the target itself as the search root, so its own inflated layout must already contain
    // every id looked up below.
    this(target, target);
  }

  @UiThread
  public MineEyesSetView_ViewBinding(MineEyesSetView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    target.limitController = Utils.findRequiredViewAsType(source, R.id.limitController, "field 'limitController'", MineItemView.class);
    target.limitTime = Utils.findRequiredViewAsType(source, R.id.limitTime, "field 'limitTime'", MineItemView.class);
    target.workDay = Utils.findRequiredViewAsType(source, R.id.workDay, "field 'workDay'", ChoiceLimitTimeView.class);
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.weekDay, "field 'weekDay'", ChoiceLimitTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEyesSetView target = this.target;
    // unbind may run only once: the field is cleared on the next line, so a second call finds
    // target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vipLabel = null;
    target.limitController = null;
    target.limitTime = null;
    target.workDay = null;
    target.weekDay = null;
  }
}
