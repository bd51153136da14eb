/*
 * Connects a record-preview activity to its layout. The constructor looks up each view by id under
 * a root view, stores the typed ones into the activity's fields, and routes clicks on five views
 * to the activity's single onViewClicked handler. It keeps its own references to those five
 * clickable views so that unbind can detach their listeners and clear every activity field it set.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentRecordPreviewControllerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;

public class ParentRecordPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private ParentRecordPreviewActivity activity;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other four
   * View fields.
   */
  private View repeatLayoutView;

  private View backBtnView;

  private View commitLayoutView;

  private View saveLayoutView;

  private View shareLayoutView;

  @UiThread
  public ParentRecordPreviewActivity_ViewBinding(ParentRecordPreviewActivity activity) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ParentRecordPreviewActivity_ViewBinding(final ParentRecordPreviewActivity activity,
      View source) {
    this.activity = activity;

    View view;
    activity.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    // A required lookup throws if the id is missing, and the description string is what appears in
    // that error message.
    view = Utils.findRequiredView(source, R.id.repeatLayout, "field 'repeatLayout' and method 'onViewClicked'");
    activity.repeatLayout = Utils.castView(view, R.id.repeatLayout, "field 'repeatLayout'", LinearLayout.class);
    repeatLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, and it passes the
    // clicked view so one handler can serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.repeatImg = Utils.findRequiredViewAsType(source, R.id.repeatImg, "field 'repeatImg'", ImageView.class);
    activity.repeatText = Utils.findRequiredViewAsType(source, R.id.repeatText, "field 'repeatText'", TextView.class);
    activity.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    activity.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", ParentRecordPreview.class);
    activity.previewController = Utils.findRequiredViewAsType(source, R.id.previewController, "field 'previewController'", ParentRecordPreviewControllerView.class);
    // commit, save and share are looked up only for their click listener; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.commitLayout, "method 'onViewClicked'");
    commitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveLayout, "method 'onViewClicked'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'onViewClicked'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentRecordPreviewActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the other work, so a repeated call fails at the null check even if this one
    // stops partway.
    this.activity = null;

    activity.topLayout = null;
    activity.repeatLayout = null;
    activity.repeatImg = null;
    activity.repeatText = null;
    activity.ivBlurBg = null;
    activity.backBtn = null;
    activity.title = null;
    activity.playView = null;
    activity.previewController = null;

    // Listeners are detached before the references are dropped, so no click can reach the activity
    // after unbinding.
    repeatLayoutView.setOnClickListener(null);
    repeatLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    commitLayoutView.setOnClickListener(null);
    commitLayoutView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
