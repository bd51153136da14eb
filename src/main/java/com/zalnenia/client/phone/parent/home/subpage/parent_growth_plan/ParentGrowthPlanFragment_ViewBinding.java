/*
 * Wires the fields of a ParentGrowthPlanFragment to the views of its inflated layout, then clears
 * them again. The constructor looks up each id in the source view and assigns it to the matching
 * field, checking its class. unbind then nulls the same fields so the fragment no longer holds the
 * view tree. Construction must come before unbind, and unbind may run only once for each binding.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanFragment_ViewBinding implements Unbinder {
  private ParentGrowthPlanFragment target;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw if the id is absent from
   * source or the view has another class, so the layout must contain all fourteen ids.
   */
  @UiThread
  public ParentGrowthPlanFragment_ViewBinding(ParentGrowthPlanFragment target, View source) {
    this.target = target;

    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
    // This lookup passes no class argument, so the view is returned as a plain View.
    target.statusViewBg = Utils.findRequiredView(source, R.id.statusViewBg, "field 'statusViewBg'");
    target.childInfoLayout = Utils.findRequiredViewAsType(source, R.id.childInfoLayout, "field 'childInfoLayout'", ConstraintLayout.class);
    target.childHead = Utils.findRequiredViewAsType(source, R.id.childHead, "field 'childHead'", ImageLoadView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TypefaceTextView.class);
    target.childP = Utils.findRequiredViewAsType(source, R.id.childP, "field 'childP'", TypefaceTextView.class);
    target.childProgressLearn = Utils.findRequiredViewAsType(source, R.id.childProgressLearn, "field 'childProgressLearn'", ProgressBar.class);
    target.childProgressLearnText = Utils.findRequiredViewAsType(source, R.id.childProgressLearnText, "field 'childProgressLearnText'", TextView.class);
    target.childLevel = Utils.findRequiredViewAsType(source, R.id.childLevel, "field 'childLevel'", ImageView.class);
    target.childWord = Utils.findRequiredViewAsType(source, R.id.childWord, "field 'childWord'", ImageView.class);
    target.childRecyclerView = Utils.findRequiredViewAsType(source, R.id.childRecyclerView, "field 'childRecyclerView'", RecyclerView.class);
    target.parentGrowthPlanGroup = Utils.findRequiredViewAsType(source, R.id.parentGrowthPlanGroup, "field 'parentGrowthPlanGroup'", Group.class);
    target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
    target.tvWebViewHint = Utils.findRequiredViewAsType(source, R.id.tvWebViewHint, "field 'tvWebViewHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanFragment target = this.target;
    // A second unbind finds target already null and throws, so a double release fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its own reference to the fragment
    // as well.
    this.target = null;

    // Nulling every bound field lets the views be collected while the fragment object lives on.
    // The fields stay unusable until a new binding is constructed.
    target.webViewLayout = null;
    target.statusViewBg = null;
    target.childInfoLayout = null;
    target.childHead = null;
    target.childName = null;
    target.childP = null;
    target.childProgressLearn = null;
    target.childProgressLearnText = null;
    target.childLevel = null;
    target.childWord = null;
    target.childRecyclerView = null;
    target.parentGrowthPlanGroup = null;
    target.notContentWidget = null;
    target.tvWebViewHint = null;
  }
}
