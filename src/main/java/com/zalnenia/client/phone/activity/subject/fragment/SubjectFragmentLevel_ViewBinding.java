/*
 * Assigns SubjectFragmentLevel's nine view fields from a root view given by the caller, and nulls
 * them in unbind. No listeners are set, so there is nothing else to release. A missing id or a
 * view of another type under any of the ids makes construction fail, since every lookup is
 * required. unbind is one-shot: calling it again throws.
 */
package com.zalnenia.client.phone.activity.subject.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SubjectFragmentLevel_ViewBinding implements Unbinder {
  private SubjectFragmentLevel target;

  /**
   * No decor-view shortcut is offered here; the caller decides which inflated view the ids are
   * searched under.
   */
  @UiThread
  public SubjectFragmentLevel_ViewBinding(SubjectFragmentLevel target, View source) {
    // Stays set until unbind; null afterwards signals that the bindings are gone.
    this.target = target;

    target.btnSelectType = Utils.findRequiredViewAsType(source, R.id.btn_select_type, "field 'btnSelectType'", Button.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.listChildSss = Utils.findRequiredViewAsType(source, R.id.list_child_sss, "field 'listChildSss'", RecyclerView.class);
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tvSubjectSssType = Utils.findRequiredViewAsType(source, R.id.tv_subject_sss_type, "field 'tvSubjectSssType'", TextView.class);
    target.tvBelowName = Utils.findRequiredViewAsType(source, R.id.tv_below_name, "field 'tvBelowName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local first means a repeated unbind hits the null check and throws
    // before any field is touched.
    SubjectFragmentLevel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's nine assignments so the fragment drops every view reference. Keep
    // the two lists in step when adding a field.
    target.btnSelectType = null;
    target.rlBtn = null;
    target.listChildSss = null;
    target.topIv = null;
    target.rlList = null;
    target.rlDialog = null;
    target.rootView = null;
    target.tvSubjectSssType = null;
    target.tvBelowName = null;
  }
}
