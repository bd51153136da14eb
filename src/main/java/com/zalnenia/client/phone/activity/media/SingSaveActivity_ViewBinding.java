/*
 * Binds SingSaveActivity's layout views into its fields through Butter Knife and sends clicks on
 * the back, mine and start views to the activity's onViewClicked(View). All lookups run in the
 * constructor, so the activity's content view must already be set. unbind() nulls each field,
 * detaches the three click listeners and may run only once per binder.
 */
package com.zalnenia.client.phone.activity.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SingSaveActivity_ViewBinding implements Unbinder {
  private SingSaveActivity target;

  private View backBtnView;
  private View mineBtnView;
  private View startBtnView;

  @UiThread
  public SingSaveActivity_ViewBinding(SingSaveActivity target) {
    // With only the activity given, views are searched from the window's decor view, which holds
    // everything set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingSaveActivity_ViewBinding(final SingSaveActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an IllegalStateException quoting this
    // description, so a layout without back_btn fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // The raw view is kept so unbind() can still reach it to remove the listener after the
    // activity field is cleared.
    backBtnView = view;
    // The debouncing listener ignores further clicks until a re-enable step posted to the main
    // thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listSharePlame = Utils.findRequiredViewAsType(source, R.id.list_share_plame, "field 'listSharePlame'", RecyclerView.class);
    target.playCenterView = Utils.findRequiredViewAsType(source, R.id.play_center_view, "field 'playCenterView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_btn, "field 'mineBtn' and method 'onViewClicked'");
    target.mineBtn = Utils.castView(view, R.id.mine_btn, "field 'mineBtn'", TextView.class);
    mineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", TextView.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playBottomView = Utils.findRequiredViewAsType(source, R.id.play_bottom_view, "field 'playBottomView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingSaveActivity target = this.target;
    // target doubles as the bound flag: a second unbind() finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.listSharePlame = null;
    target.playCenterView = null;
    target.mineBtn = null;
    target.shareView = null;
    target.startBtn = null;
    target.playBottomView = null;

    // Each anonymous listener holds the activity, so listeners are detached to stop the views
    // keeping it reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    mineBtnView.setOnClickListener(null);
    mineBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
