/*
 * Links the fields and click handlers of ParentWordsActivity to the views in its layout, and
 * unbind undoes that linking. The constructor looks up each view by id under the given root; the
 * one-argument form uses the window's decor view. The back button and the change layout both route
 * clicks to onViewClicked. Their views are also kept here so unbind can detach the listeners
 * later.
 */
package com.zalnenia.client.phone.parent.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentPlayWordView;

public class ParentWordsActivity_ViewBinding implements Unbinder {
  private ParentWordsActivity target;

  private View viewBackBtn;

  private View viewChangeLayout;

  @UiThread
  public ParentWordsActivity_ViewBinding(ParentWordsActivity target) {
    // The decor view has to exist, so this is used after the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentWordsActivity_ViewBinding(final ParentWordsActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not the expected class, so a
    // layout change breaks binding right away instead of leaving a null field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout, "field 'changeLayout' and method 'onViewClicked'");
    target.changeLayout = Utils.castView(view, R.id.change_layout, "field 'changeLayout'", LinearLayout.class);
    viewChangeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.changePhaseBtn = Utils.findRequiredViewAsType(source, R.id.change_phase_btn, "field 'changePhaseBtn'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.playWordsView = Utils.findRequiredViewAsType(source, R.id.playWordsView, "field 'playWordsView'", ParentPlayWordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentWordsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topLayout = null;
    target.backBtn = null;
    target.changeLayout = null;
    target.title = null;
    target.countText = null;
    target.changePhaseBtn = null;
    target.rvList = null;
    target.playWordsView = null;

    // Detaching the listeners stops the retained views from calling back into a destroyed
    // activity.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewChangeLayout.setOnClickListener(null);
    viewChangeLayout = null;
  }
}
