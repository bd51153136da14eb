/*
 * Connects WeekTopActivity's view fields to views found by id under a root, and sends clicks on
 * the back button and both tabs to onViewClicked. The constructor fills every bound field and
 * installs the three click listeners, keeping each clicked view so that its listener can be
 * removed later. unbind reverses this by nulling the fields and removing the listeners, and it may
 * run only once.
 */
package com.zalnenia.client.phone.activity.top;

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
import com.zalnenia.client.phone.widget.ChildTextView;

public class WeekTopActivity_ViewBinding implements Unbinder {
  private WeekTopActivity target;

  private View backBtnView;

  private View type1View;

  private View type2View;

  @UiThread
  public WeekTopActivity_ViewBinding(WeekTopActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekTopActivity_ViewBinding(final WeekTopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent, and
    // castView throws when the view is not an ImageView. The view is kept in backBtnView so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks and forwards to
    // onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.topDesc = Utils.findRequiredViewAsType(source, R.id.top_desc, "field 'topDesc'", TextView.class);
    // typeLine is bound as a plain View, so no cast is needed.
    target.typeLine = Utils.findRequiredView(source, R.id.type_line, "field 'typeLine'");
    // Both tabs follow the back button's pattern: find, cast, keep the view, and forward clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", TextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onViewClicked'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", TextView.class);
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.typeView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'typeView'", LinearLayout.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    target.rankingTitle = Utils.findRequiredViewAsType(source, R.id.ranking_title, "field 'rankingTitle'", TextView.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
    target.scoreTitle = Utils.findRequiredViewAsType(source, R.id.score_title, "field 'scoreTitle'", TextView.class);
    target.secondTitleView = Utils.findRequiredViewAsType(source, R.id.second_title_view, "field 'secondTitleView'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekTopActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so activity code that touches them would throw a
    // NullPointerException.
    target.backBtn = null;
    target.titleName = null;
    target.topDesc = null;
    target.typeLine = null;
    target.type1 = null;
    target.type2 = null;
    target.typeView = null;
    target.topControllerView = null;
    target.rankingTitle = null;
    target.nameTitle = null;
    target.scoreTitle = null;
    target.secondTitleView = null;
    target.contentList = null;
    target.rootLayout = null;

    // Removing the listeners stops the views from calling back into the activity once the bindings
    // are cleared.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
  }
}
