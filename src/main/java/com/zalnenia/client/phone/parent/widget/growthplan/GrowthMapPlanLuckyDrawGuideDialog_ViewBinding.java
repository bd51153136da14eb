/*
 * Binds the lucky-draw guide dialog's root layout and its two guide images from the inflated
 * source into the dialog's fields, and nulls them in unbind. There are no click bindings here; the
 * dialog sets its own listeners.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthMapPlanLuckyDrawGuideDialog_ViewBinding implements Unbinder {
  private GrowthMapPlanLuckyDrawGuideDialog target;

  @UiThread
  public GrowthMapPlanLuckyDrawGuideDialog_ViewBinding(GrowthMapPlanLuckyDrawGuideDialog target,
      View source) {
    this.target = target;

    target.relateRootView = Utils.findRequiredViewAsType(source, R.id.relateRootView, "field 'relateRootView'", RelativeLayout.class);
    target.ivGuideOne = Utils.findRequiredViewAsType(source, R.id.ivGuideOne, "field 'ivGuideOne'", ImageView.class);
    target.ivGuideTwo = Utils.findRequiredViewAsType(source, R.id.ivGuideTwo, "field 'ivGuideTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthMapPlanLuckyDrawGuideDialog target = this.target;
    // Only one unbind is allowed; a repeat finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateRootView = null;
    target.ivGuideOne = null;
    target.ivGuideTwo = null;
  }
}
