/*
 * Looks up each view of AudioListPageActivity by id in a source view, casts it to the field's type
 * and stores it on the activity. Four of them (the back row, the open/close icon, the left cover
 * and the recommend label) are wired to the activity's single onViewClicked handler. Those four
 * views are also kept in this binding's own fields, so unbind can detach their listeners after the
 * activity's fields are nulled. Binding must happen after the layout is inflated, and unbind works
 * only once.
 */
package com.zalnenia.client.phone.activity.audio;

import android.view.View;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public class AudioListPageActivity_ViewBinding implements Unbinder {
  private AudioListPageActivity target;

  /**
   * Kept apart from target.mLineaBack because unbind nulls that field first yet still needs the
   * view to remove its click listener; the other three view fields below serve the same purpose.
   */
  private View lineaBackView;

  private View ivOpenCloseView;

  private View leftCoverView;

  private View recommendView;

  /**
   * Binds against the window's decor view, so every id is searched for across the whole inflated
   * window.
   */
  @UiThread
  public AudioListPageActivity_ViewBinding(AudioListPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioListPageActivity_ViewBinding(final AudioListPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent, so a layout without linea_back fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    lineaBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-loop turn, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRelateRightContainer = Utils.findRequiredViewAsType(source, R.id.frame_right_container, "field 'mRelateRightContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivOpenOrClose, "field 'mIvModelIsOpen' and method 'onViewClicked'");
    target.mIvModelIsOpen = Utils.castView(view, R.id.ivOpenOrClose, "field 'mIvModelIsOpen'", ImageView.class);
    ivOpenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvModelHint = Utils.findRequiredViewAsType(source, R.id.tvModelHint, "field 'mTvModelHint'", TextView.class);
    target.mIvVipFlag = Utils.findRequiredViewAsType(source, R.id.ivVipFlag, "field 'mIvVipFlag'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_screen, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mFrameLeftContainer = Utils.findRequiredViewAsType(source, R.id.frame_left_contain, "field 'mFrameLeftContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.leftCover, "field 'leftCover' and method 'onViewClicked'");
    // leftCover is a plain View field, so the found view is stored without a cast.
    target.leftCover = view;
    leftCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLeftHintRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftHintRecyclerView, "field 'mLeftHintRecyclerView'", RecyclerView.class);
    target.lineaTopHint = Utils.findRequiredViewAsType(source, R.id.lineaTopHint, "field 'lineaTopHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call fail with
    // IllegalStateException instead of touching cleared views.
    AudioListPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaBack = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mRelateRightContainer = null;
    target.mIvModelIsOpen = null;
    target.mTvModelHint = null;
    target.mIvVipFlag = null;
    target.mRecyclerView = null;
    target.mFrameLeftContainer = null;
    target.leftCover = null;
    target.mLeftHintRecyclerView = null;
    target.lineaTopHint = null;
    target.tvRecommend = null;
    target.tvAll = null;

    // Listeners are removed through the binding's own view references because the activity fields
    // were just nulled; the anonymous listeners capture target, so leaving them attached would
    // keep the activity reachable from these views.
    lineaBackView.setOnClickListener(null);
    lineaBackView = null;
    ivOpenCloseView.setOnClickListener(null);
    ivOpenCloseView = null;
    leftCoverView.setOnClickListener(null);
    leftCoverView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
  }
}
