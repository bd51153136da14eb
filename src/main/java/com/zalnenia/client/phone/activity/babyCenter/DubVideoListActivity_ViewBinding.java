/*
 * Binds the views of a DubVideoListActivity to its fields and sends clicks on five buttons to its
 * btnClick method, using ButterKnife helpers. The constructor looks up each required view by id
 * under a source view, checks its type and stores it on the activity. Clickable views also get a
 * debouncing click listener and are kept in this object. unbind then clears the activity's fields
 * and detaches those listeners, and it may run only once, because a second call throws.
 */
package com.zalnenia.client.phone.activity.babyCenter;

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
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;

public class DubVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it has
   * already run.
   */
  private DubVideoListActivity target;

  /**
   * Held only so unbind can remove the click listener later, because unbind nulls the activity's
   * own backBtn field first.
   */
  private View backBtnView;

  private View topEditBtnView;

  private View deleteBtnView;

  private View checkAllBtnView;

  private View completeBtnView;

  @UiThread
  public DubVideoListActivity_ViewBinding(DubVideoListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubVideoListActivity_ViewBinding(final DubVideoListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is missing or the view is not a RelativeLayout; the quoted
    // text only names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // Found and cast in two steps because the uncast view is needed again to attach the listener
    // and to store it for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that arrives too soon after another, then passes the
    // clicked view to btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.season_name, "field 'seasonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
    target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", BabyCenterButtonView.class);
    topEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners share the one btnClick handler, which receives the clicked view
        // itself.
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", BabyCenterButtonView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all_btn, "field 'checkAllBtn' and method 'btnClick'");
    target.checkAllBtn = Utils.castView(view, R.id.check_all_btn, "field 'checkAllBtn'", BabyCenterButtonView.class);
    checkAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'btnClick'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", BabyCenterButtonView.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.topOperateBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_operate_btn_layout, "field 'topOperateBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubVideoListActivity target = this.target;
    // A second unbind stops here instead of failing later on the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.seasonName = null;
    target.topEditBtn = null;
    target.deleteBtn = null;
    target.checkAllBtn = null;
    target.completeBtn = null;
    target.topLayout = null;
    target.contentList = null;
    target.topOperateBtnLayout = null;

    // Listeners are removed through the stored views, because the activity fields pointing at the
    // same views were nulled just above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topEditBtnView.setOnClickListener(null);
    topEditBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    checkAllBtnView.setOnClickListener(null);
    checkAllBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
