/*
 * Binds PreviewActivity's views by resource id, wires three of them to the activity's
 * onViewClicked, and reverses all of it on unbind. The constructor looks up each required view
 * under source and assigns it to a target field. The findRequired lookups throw if a view is
 * missing or has the wrong type, and the quoted field name appears in the message. The three
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the target's fields are nulled. unbind succeeds once, and a second call throws.
 */
package com.zalnenia.client.phone.activity.jallevel.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View backBtnView;

  private View classReportView;

  private View buyView;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    View view;
    // Looked up untyped first because the same View is needed twice: once cast into the target
    // field and once saved in backBtnView for removing the listener later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener suppresses rapid repeat taps. All three buttons call the same
    // onViewClicked, and the activity tells them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stageTitleText = Utils.findRequiredViewAsType(source, R.id.stage_title_text, "field 'stageTitleText'", TextView.class);
    target.stageDescText = Utils.findRequiredViewAsType(source, R.id.stage_desc_text, "field 'stageDescText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_report, "field 'classReportBtn' and method 'onViewClicked'");
    target.classReportBtn = Utils.castView(view, R.id.class_report, "field 'classReportBtn'", ImageView.class);
    classReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.classStepList = Utils.findRequiredViewAsType(source, R.id.class_step_list, "field 'classStepList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.bottomTip = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tip, "field 'bottomTip'", RelativeLayout.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'bottomTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_buy, "field 'bottomBuy' and method 'onViewClicked'");
    target.bottomBuy = Utils.castView(view, R.id.tv_bottom_buy, "field 'bottomBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the target's fields can still be cleared. A
    // null field means unbind already ran.
    PreviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.stageTitleText = null;
    target.stageDescText = null;
    target.classReportBtn = null;
    target.classStepList = null;
    target.rootLayout = null;
    target.bottomTip = null;
    target.bottomTitle = null;
    target.bottomBuy = null;

    // Listeners are removed through the saved view references because the target's fields were
    // just set to null.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    classReportView.setOnClickListener(null);
    classReportView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
