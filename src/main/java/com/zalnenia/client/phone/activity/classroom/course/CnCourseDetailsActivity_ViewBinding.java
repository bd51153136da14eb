/*
 * Binds the detail activity's annotated view fields to views in its layout, routes back-button
 * clicks to onViewClicked, and lets unbind reverse both. Each lookup is required, so a missing or
 * wrongly typed view fails during binding instead of leaving a null field. The back-button view is
 * kept so unbind can detach its listener.
 */
package com.zalnenia.client.phone.activity.classroom.course;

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
import com.zalnenia.client.phone.widget.StarTextView;

public class CnCourseDetailsActivity_ViewBinding implements Unbinder {
  private CnCourseDetailsActivity target;

  private View backBtnView;

  @UiThread
  public CnCourseDetailsActivity_ViewBinding(CnCourseDetailsActivity target) {
    // Searches the whole window decor view, so it must run after the layout has been set, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CnCourseDetailsActivity_ViewBinding(final CnCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.starTextView = Utils.findRequiredViewAsType(source, R.id.tvStar_cnCourse_details, "field 'starTextView'", StarTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_cnCourse_details, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc_cnCourse_details, "field 'tvDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cnCourse_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CnCourseDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.starTextView = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.recyclerView = null;

    // Removing the listener drops the click handler's reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
