/*
 * Binds AnimationListPageActivity's views into its fields. Clicks from five views, with ids
 * linea_back, english_Animation, bilingual_Animation, ivOpenOrClose and leftCover, all go to the
 * one onViewClicked(View) handler, which receives the clicked view to tell them apart. Each
 * clickable view is also stored here so unbind can detach its listener after nulling the
 * activity's fields. The binding follows ButterKnife's Unbinder contract: it is built once and
 * unbound once.
 */
package com.zalnenia.client.phone.activity.animation;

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
import com.zalnenia.client.phone.widget.classroom.AnimationBottom;

public class AnimationListPageActivity_ViewBinding implements Unbinder {
  private AnimationListPageActivity target;

  /**
   * These five fields hold the views that received listeners, and unbind uses them to clear those
   * listeners.
   */
  private View viewEnglishAnimation;

  private View viewBilingualAnimation;

  private View viewLineaBack;

  private View viewOpenOrClose;

  private View viewLeftCover;

  @UiThread
  public AnimationListPageActivity_ViewBinding(AnimationListPageActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimationListPageActivity_ViewBinding(final AnimationListPageActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView throws if linea_back is missing, and castView then throws if it is not a
    // LinearLayout. The quoted strings only feed those error messages.
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    viewLineaBack = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so one tap reaches onViewClicked
    // once. p0 is the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.english_Animation, "field 'mEnglishBottom' and method 'onViewClicked'");
    target.mEnglishBottom = Utils.castView(view, R.id.english_Animation, "field 'mEnglishBottom'", AnimationBottom.class);
    viewEnglishAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bilingual_Animation, "field 'mBilingualBottom' and method 'onViewClicked'");
    target.mBilingualBottom = Utils.castView(view, R.id.bilingual_Animation, "field 'mBilingualBottom'", AnimationBottom.class);
    viewBilingualAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame_right_container view must be a RelativeLayout, or the cast inside the lookup
    // throws.
    target.mRelateRightContainer = Utils.findRequiredViewAsType(source, R.id.frame_right_container, "field 'mRelateRightContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivOpenOrClose, "field 'mIvModelIsOpen' and method 'onViewClicked'");
    target.mIvModelIsOpen = Utils.castView(view, R.id.ivOpenOrClose, "field 'mIvModelIsOpen'", ImageView.class);
    viewOpenOrClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvModelHint = Utils.findRequiredViewAsType(source, R.id.tvModelHint, "field 'mTvModelHint'", TextView.class);
    target.mIvVipFlag = Utils.findRequiredViewAsType(source, R.id.ivVipFlag, "field 'mIvVipFlag'", ImageView.class);
    // The lookup casts to WrapRecyclerView, so the layout must declare that class for
    // rv_content_screen.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_screen, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mFrameLeftContainer = Utils.findRequiredViewAsType(source, R.id.frame_left_contain, "field 'mFrameLeftContainer'", FrameLayout.class);
    target.mLeftHintRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftHintRecyclerView, "field 'mLeftHintRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leftCover, "field 'leftCover' and method 'onViewClicked'");
    // leftCover needs no cast because the field is a plain View.
    target.leftCover = view;
    viewLeftCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationListPageActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references. The listeners still close over
    // target, so they are removed separately below.
    target.mLineaBack = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mEnglishBottom = null;
    target.mBilingualBottom = null;
    target.mRelateRightContainer = null;
    target.mIvModelIsOpen = null;
    target.mTvModelHint = null;
    target.mIvVipFlag = null;
    target.mRecyclerView = null;
    target.mFrameLeftContainer = null;
    target.mLeftHintRecyclerView = null;
    target.leftCover = null;

    // Each listener captures target, so removing it stops a late click from calling onViewClicked
    // on an unbound activity.
    viewLineaBack.setOnClickListener(null);
    viewLineaBack = null;
    viewEnglishAnimation.setOnClickListener(null);
    viewEnglishAnimation = null;
    viewBilingualAnimation.setOnClickListener(null);
    viewBilingualAnimation = null;
    viewOpenOrClose.setOnClickListener(null);
    viewOpenOrClose = null;
    viewLeftCover.setOnClickListener(null);
    viewLeftCover = null;
  }
}
