/*
 * Binds the player activity's views from its layout into the activity's fields, and clears those
 * fields again when unbinding. Each lookup in the constructor uses ButterKnife's required-view
 * helpers, so the layout must contain every listed id. The unbinder remembers its activity until
 * unbind() runs. unbind() then drops that reference and nulls every field the constructor set, so
 * a binding object can be unbound only once.
 */
package com.zalnenia.client.phone.parent.player.normal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.ParentPlayerDubHintView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class ParentPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null once unbind() has run, which is how a repeated
   * unbind is detected.
   */
  private ParentPlayerActivity target;

  @UiThread
  public ParentPlayerActivity_ViewBinding(ParentPlayerActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentPlayerActivity_ViewBinding(ParentPlayerActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view is not of the given class, instead of leaving the field null.
    target.parentPlayerLayout = Utils.findRequiredViewAsType(source, R.id.parentPlayerLayout, "field 'parentPlayerLayout'", ConstraintLayout.class);
    target.parentPlayerAddView = Utils.findRequiredViewAsType(source, R.id.parentPlayerAddView, "field 'parentPlayerAddView'", FrameLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", ZalneniaVideoView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.playerTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.PlayerViewPager, "field 'mViewPage'", ViewPager2.class);
    target.playerToCloudMovie = Utils.findRequiredViewAsType(source, R.id.playerToCloudMovie, "field 'playerToCloudMovie'", ConstraintLayout.class);
    target.playerToCloudMovieIcon = Utils.findRequiredViewAsType(source, R.id.playerToCloudMovieIcon, "field 'playerToCloudMovieIcon'", AppCompatImageView.class);
    target.playerToCloudMovieText = Utils.findRequiredViewAsType(source, R.id.playerToCloudMovieText, "field 'playerToCloudMovieText'", TypefaceTextView.class);
    target.shootView = Utils.findRequiredViewAsType(source, R.id.shootView, "field 'shootView'", ConstraintLayout.class);
    target.shootIcon = Utils.findRequiredViewAsType(source, R.id.shootIcon, "field 'shootIcon'", AppCompatImageView.class);
    target.shootText = Utils.findRequiredViewAsType(source, R.id.shootText, "field 'shootText'", TypefaceTextView.class);
    // Untyped lookup because the mask field is used only as a plain View.
    target.parentPlayerMaskView = Utils.findRequiredView(source, R.id.parentPlayerMaskView, "field 'parentPlayerMaskView'");
    target.playerLoadingLottie = Utils.findRequiredViewAsType(source, R.id.playerLoadingLottie, "field 'playerLoadingLottie'", LottieAnimationView.class);
    target.playerLoadingText = Utils.findRequiredViewAsType(source, R.id.playerLoadingText, "field 'playerLoadingText'", TextView.class);
    target.playerLoadingGroup = Utils.findRequiredViewAsType(source, R.id.playerLoadingGroup, "field 'playerLoadingGroup'", Group.class);
    target.dubHint = Utils.findRequiredViewAsType(source, R.id.dubHint, "field 'dubHint'", ParentPlayerDubHintView.class);
    target.playerNotContentWidget = Utils.findRequiredViewAsType(source, R.id.playerNotContentWidget, "field 'playerNotContentWidget'", NotContentWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerActivity target = this.target;
    // A second call, or a call after clearing, fails here rather than silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even if an override continues from here.
    this.target = null;

    target.parentPlayerLayout = null;
    target.parentPlayerAddView = null;
    target.playerView = null;
    target.mTabLayout = null;
    target.mViewPage = null;
    target.playerToCloudMovie = null;
    target.playerToCloudMovieIcon = null;
    target.playerToCloudMovieText = null;
    target.shootView = null;
    target.shootIcon = null;
    target.shootText = null;
    target.parentPlayerMaskView = null;
    target.playerLoadingLottie = null;
    target.playerLoadingText = null;
    target.playerLoadingGroup = null;
    target.dubHint = null;
    target.playerNotContentWidget = null;
  }
}
