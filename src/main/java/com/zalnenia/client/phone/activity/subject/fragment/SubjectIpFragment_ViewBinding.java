/*
 * Fills SubjectIpFragment's fifteen view fields from a root view the caller provides, and nulls
 * all of them in unbind. Each lookup is required, so a missing id or a view of the wrong class
 * makes the constructor throw. No click listeners are attached, so unbind releases only the field
 * references. The binding is single-use: a second unbind throws.
 */
package com.zalnenia.client.phone.activity.subject.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.SubjectExpandView;

public class SubjectIpFragment_ViewBinding implements Unbinder {
  private SubjectIpFragment target;

  /**
   * Only a two-argument constructor is offered, so the caller chooses the inflated view that is
   * searched.
   */
  @UiThread
  public SubjectIpFragment_ViewBinding(SubjectIpFragment target, View source) {
    this.target = target;

    target.btnSelectType = Utils.findRequiredViewAsType(source, R.id.btn_select_type, "field 'btnSelectType'", Button.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.listChildSss = Utils.findRequiredViewAsType(source, R.id.list_child_sss, "field 'listChildSss'", RecyclerView.class);
    // Fetched without a type, so any View under this id satisfies the binding; only its presence
    // is checked.
    target.viewHand = Utils.findRequiredView(source, R.id.view_hand, "field 'viewHand'");
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    // The field name differs from the id expand_view, and the quoted string names the field, not
    // the id, in any failure message.
    target.mSubjectExpandView = Utils.findRequiredViewAsType(source, R.id.expand_view, "field 'mSubjectExpandView'", SubjectExpandView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.llSubjectSssType = Utils.findRequiredViewAsType(source, R.id.ll_subject_sss_type, "field 'llSubjectSssType'", LinearLayout.class);
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", TextView.class);
    target.tvSubjectSssType = Utils.findRequiredViewAsType(source, R.id.tv_subject_sss_type, "field 'tvSubjectSssType'", TextView.class);
    target.tvBelowName = Utils.findRequiredViewAsType(source, R.id.tv_below_name, "field 'tvBelowName'", TextView.class);
    // Both season fields are cast to TextView, so any other view class under these ids fails the
    // cast.
    target.ivNewSeason = Utils.findRequiredViewAsType(source, R.id.iv_new_season, "field 'ivNewSeason'", TextView.class);
    target.ivNewOneSeason = Utils.findRequiredViewAsType(source, R.id.iv_new_one_season, "field 'ivNewOneSeason'", TextView.class);
    target.episodeUpdateDesc = Utils.findRequiredViewAsType(source, R.id.episodeUpdateDesc, "field 'episodeUpdateDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check throw on a repeated unbind before any field changes.
    SubjectIpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen fields the constructor assigned. A newly bound field needs a matching
    // line here, or the fragment keeps that view after unbind.
    target.btnSelectType = null;
    target.rlBtn = null;
    target.listChildSss = null;
    target.viewHand = null;
    target.rlList = null;
    target.mSubjectExpandView = null;
    target.rootView = null;
    target.labelImage = null;
    target.llSubjectSssType = null;
    target.tvSubjectType = null;
    target.tvSubjectSssType = null;
    target.tvBelowName = null;
    target.ivNewSeason = null;
    target.ivNewOneSeason = null;
    target.episodeUpdateDesc = null;
  }
}
