/*
 * Binds the activity's layout views to its fields and routes clicks on the back and age-switch
 * buttons to onViewClicked; unbind undoes all of it. The two clickable views are also kept in
 * their own fields so that unbind can detach their listeners. The constructor that takes only the
 * activity uses its window's decor view as the root to search for views.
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

public class CnCourseSubjectListActivity_ViewBinding implements Unbinder {
  private CnCourseSubjectListActivity target;

  private View view2131361934;

  private View view2131362149;

  @UiThread
  public CnCourseSubjectListActivity_ViewBinding(CnCourseSubjectListActivity target) {
    // The decor view holds the content set by setContentView, so binding has to come after that
    // call, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CnCourseSubjectListActivity_ViewBinding(final CnCourseSubjectListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131361934 = view;
    // Both buttons share the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.applyAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'applyAgeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.age_switch_btn, "field 'ageSwitchBtn' and method 'onViewClicked'");
    target.ageSwitchBtn = Utils.castView(view, R.id.age_switch_btn, "field 'ageSwitchBtn'", TextView.class);
    view2131362149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_contents, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CnCourseSubjectListActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rootLayout = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.applyAgeName = null;
    target.ageSwitchBtn = null;
    target.recyclerView = null;

    // Detaching the listeners stops these views from calling back into the activity.
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131362149.setOnClickListener(null);
    view2131362149 = null;
  }
}
