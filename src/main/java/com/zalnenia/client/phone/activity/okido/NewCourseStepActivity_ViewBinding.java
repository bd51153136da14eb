/*
 * Binds five view fields of NewCourseStepActivity from its layout, using the window's decor view
 * when no root is given. On unbind it clears them all.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class NewCourseStepActivity_ViewBinding implements Unbinder {
  private NewCourseStepActivity target;

  @UiThread
  public NewCourseStepActivity_ViewBinding(NewCourseStepActivity target) {
    // Searches from the decor view, so every id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCourseStepActivity_ViewBinding(NewCourseStepActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, and names the field
    // in the message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topCombinationView = Utils.findRequiredViewAsType(source, R.id.top_combination_view, "field 'topCombinationView'", TopCombinationView.class);
    target.courseStepRv = Utils.findRequiredViewAsType(source, R.id.course_step_rv, "field 'courseStepRv'", RecyclerView.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCourseStepActivity target = this.target;
    // Unbinding twice throws. The target reference is dropped before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields.
    target.rootLayout = null;
    target.topCombinationView = null;
    target.courseStepRv = null;
    target.bottomImage = null;
    target.placeholder = null;
  }
}
