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

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  private View backBtnView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.classTitle = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'classTitle'", TextView.class);
    target.classDesc = Utils.findRequiredViewAsType(source, R.id.class_desc, "field 'classDesc'", TextView.class);
    target.classStepList = Utils.findRequiredViewAsType(source, R.id.class_step_list, "field 'classStepList'", RecyclerView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTitle = null;
    target.classDesc = null;
    target.classStepList = null;
    target.ivShare = null;
    target.backBtn = null;
    target.tvStar = null;
    target.rootLayout = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
