/*
 * Assigns the plan dialog's six view fields from an inflated layout by id and expected type, and
 * unbind releases them by setting each field to null.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class JalleVelEnlightenmentPlanDataDialog_ViewBinding implements Unbinder {
  private JalleVelEnlightenmentPlanDataDialog target;

  @UiThread
  public JalleVelEnlightenmentPlanDataDialog_ViewBinding(JalleVelEnlightenmentPlanDataDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and it names the field
    // in the message.
    target.frameRootView = Utils.findRequiredViewAsType(source, R.id.frame_root_view, "field 'frameRootView'", FrameLayout.class);
    target.lineaTop = Utils.findRequiredViewAsType(source, R.id.linea_top, "field 'lineaTop'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_plan, "field 'title'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe_plan, "field 'describe'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'contentRecyclerView'", RecyclerView.class);
    target.exit_image = Utils.findRequiredViewAsType(source, R.id.exit_image, "field 'exit_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelEnlightenmentPlanDataDialog target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameRootView = null;
    target.lineaTop = null;
    target.title = null;
    target.describe = null;
    target.contentRecyclerView = null;
    target.exit_image = null;
  }
}
