/*
 * Implements ButterKnife's view binding for VocalbularyWordFragment. The constructor finds the
 * four required views by id and writes them into the fragment's fields, and unbind sets them back
 * to null.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class VocalbularyWordFragment_ViewBinding implements Unbinder {
  private VocalbularyWordFragment target;

  @UiThread
  public VocalbularyWordFragment_ViewBinding(VocalbularyWordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.noDateContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'noDateContent'", LinearLayout.class);
    target.imageNoContent = Utils.findRequiredViewAsType(source, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocalbularyWordFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;
    target.noDateContent = null;
    target.imageNoContent = null;
  }
}
