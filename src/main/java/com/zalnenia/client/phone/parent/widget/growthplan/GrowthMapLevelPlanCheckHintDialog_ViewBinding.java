/*
 * ButterKnife binding for the plan-check notice. The constructor finds each of the nine views by
 * id and stores it in the dialog, cast to its field's type, and unbind clears them again. No click
 * handlers are set here, because the dialog wires its own listeners in initView. Runs through
 * ButterKnife.bind in onCreateDialog, before initView and initData read these fields.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthMapLevelPlanCheckHintDialog_ViewBinding implements Unbinder {
  private GrowthMapLevelPlanCheckHintDialog target;

  @UiThread
  public GrowthMapLevelPlanCheckHintDialog_ViewBinding(GrowthMapLevelPlanCheckHintDialog target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view's type does
    // not match.
    target.relateRootView = Utils.findRequiredViewAsType(source, R.id.relateRootView, "field 'relateRootView'", RelativeLayout.class);
    target.relateBottom = Utils.findRequiredViewAsType(source, R.id.relateBottom, "field 'relateBottom'", RelativeLayout.class);
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tvHintTitle, "field 'tvHintTitle'", TypefaceTextView.class);
    target.lineaContentOne = Utils.findRequiredViewAsType(source, R.id.lineaContentOne, "field 'lineaContentOne'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.wordText, "field 'wordText'", TypefaceTextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
    target.tvToCheck = Utils.findRequiredViewAsType(source, R.id.tvToCheck, "field 'tvToCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthMapLevelPlanCheckHintDialog target = this.target;
    // A second call throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the view tree, so any later initView or
    // initData call would fail.
    target.relateRootView = null;
    target.relateBottom = null;
    target.tvHintTitle = null;
    target.lineaContentOne = null;
    target.title1 = null;
    target.wordText = null;
    target.title2 = null;
    target.fourLevelView = null;
    target.tvToCheck = null;
  }
}
