/*
 * Connects GrowthSearchActivity's @BindView fields and its back-button click to views in a layout
 * tree. The one-argument constructor searches the whole window, while the two-argument one looks
 * up each id through Utils, which throws when a required view is missing or has another type. The
 * back button is wired through a DebouncingOnClickListener to onViewClicked. unbind reverses all
 * of this by nulling the fields and removing the listener.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.braterio.GrowthSearchTopView;

public class GrowthSearchActivity_ViewBinding implements Unbinder {
  private GrowthSearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131364982;

  @UiThread
  public GrowthSearchActivity_ViewBinding(GrowthSearchActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthSearchActivity_ViewBinding(final GrowthSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
    target.topSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'topSearchView'", GrowthSearchTopView.class);
    target.rcmdTitle = Utils.findRequiredViewAsType(source, R.id.rcmdTitle, "field 'rcmdTitle'", TextView.class);
    target.rcmdList = Utils.findRequiredViewAsType(source, R.id.rcmdList, "field 'rcmdList'", RecyclerView.class);
    target.searchNullView = Utils.findRequiredViewAsType(source, R.id.searchNullView, "field 'searchNullView'", NotContentWidget.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'resultList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131364982 = view;
    // The debouncing listener drops clicks that come too soon after one it has just handled,
    // before onViewClicked applies its own fast-click check.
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
    GrowthSearchActivity target = this.target;
    // target is nulled on the first call, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.commonTopView = null;
    target.topSearchView = null;
    target.rcmdTitle = null;
    target.rcmdList = null;
    target.searchNullView = null;
    target.resultList = null;

    view2131364982.setOnClickListener(null);
    view2131364982 = null;
  }
}
