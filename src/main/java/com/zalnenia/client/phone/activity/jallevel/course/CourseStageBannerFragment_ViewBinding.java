/*
 * Connects CourseStageBannerFragment's title text and class list to its fields from a given source
 * view, and unbind clears them. Each lookup throws if the view is missing or has the wrong type.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseStageBannerFragment_ViewBinding implements Unbinder {
  private CourseStageBannerFragment target;

  @UiThread
  public CourseStageBannerFragment_ViewBinding(CourseStageBannerFragment target, View source) {
    // Kept so unbind can reach the fragment; it is set to null once the bindings are cleared.
    this.target = target;

    target.stageTitleText = Utils.findRequiredViewAsType(source, R.id.stage_title_text, "field 'stageTitleText'", TextView.class);
    target.classList = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'classList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStageBannerFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageTitleText = null;
    target.classList = null;
  }
}
