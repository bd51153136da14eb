/*
 * Connects the views of ParentLessonPlayerActivity to its fields and releases them again. The
 * constructor looks up each required view by id inside a root view and assigns it to the matching
 * activity field as the stated type. unbind sets the same fields to null, and this object also
 * drops its own target, so it can be unbound only once.
 */
package com.zalnenia.client.phone.parent.player.parentlesson;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class ParentLessonPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ParentLessonPlayerActivity target;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set on the
   * window or the lookups below fail.
   */
  @UiThread
  public ParentLessonPlayerActivity_ViewBinding(ParentLessonPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentLessonPlayerActivity_ViewBinding(ParentLessonPlayerActivity target, View source) {
    this.target = target;

    // Any of these fields can be read only after this constructor has run.
    target.lessonPlayerLayout = Utils.findRequiredViewAsType(source, R.id.lessonPlayerLayout, "field 'lessonPlayerLayout'", ConstraintLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", ZalneniaVideoView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", ConstraintLayout.class);
    target.lessonIcon = Utils.findRequiredViewAsType(source, R.id.lessonIcon, "field 'lessonIcon'", AppCompatImageView.class);
    target.lessonTitle = Utils.findRequiredViewAsType(source, R.id.lessonTitle, "field 'lessonTitle'", AppCompatTextView.class);
    target.lessonToDownloadNode = Utils.findRequiredViewAsType(source, R.id.lessonToDownloadNode, "field 'lessonToDownloadNode'", AppCompatTextView.class);
    target.infoList = Utils.findRequiredViewAsType(source, R.id.infoList, "field 'infoList'", RecyclerView.class);
    target.lessonAddView1 = Utils.findRequiredViewAsType(source, R.id.lessonAddView1, "field 'lessonAddView1'", FrameLayout.class);
    target.lessonAddView2 = Utils.findRequiredViewAsType(source, R.id.lessonAddView2, "field 'lessonAddView2'", FrameLayout.class);
    target.lessonAddView3 = Utils.findRequiredViewAsType(source, R.id.lessonAddView3, "field 'lessonAddView3'", FrameLayout.class);
    target.bottomBuyLessonLayout = Utils.findRequiredViewAsType(source, R.id.bottomBuyLessonLayout, "field 'bottomBuyLessonLayout'", ConstraintLayout.class);
    target.bottomBuyLessonLeftText = Utils.findRequiredViewAsType(source, R.id.bottomBuyLessonLeftText, "field 'bottomBuyLessonLeftText'", AppCompatTextView.class);
    target.bottomBuyLessonBottomText = Utils.findRequiredViewAsType(source, R.id.bottomBuyLessonBottomText, "field 'bottomBuyLessonBottomText'", AppCompatTextView.class);
    target.bottomBuyLessonBuyText = Utils.findRequiredViewAsType(source, R.id.bottomBuyLessonBuyText, "field 'bottomBuyLessonBuyText'", AppCompatTextView.class);
    target.lessonArrow = Utils.findRequiredViewAsType(source, R.id.lessonArrow, "field 'lessonArrow'", AppCompatImageView.class);
    target.playerNotContentWidget = Utils.findRequiredViewAsType(source, R.id.playerNotContentWidget, "field 'playerNotContentWidget'", NotContentWidget.class);
    target.playerLoadingLottie = Utils.findRequiredViewAsType(source, R.id.playerLoadingLottie, "field 'playerLoadingLottie'", LottieAnimationView.class);
    target.playerLoadingText = Utils.findRequiredViewAsType(source, R.id.playerLoadingText, "field 'playerLoadingText'", TextView.class);
    target.playerLoadingGroup = Utils.findRequiredViewAsType(source, R.id.playerLoadingGroup, "field 'playerLoadingGroup'", Group.class);
    target.playerContentGroup = Utils.findRequiredViewAsType(source, R.id.playerContentGroup, "field 'playerContentGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLessonPlayerActivity target = this.target;
    // A second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    // Setting each field to null removes the activity's references to these views.
    target.lessonPlayerLayout = null;
    target.playerView = null;
    target.titleLayout = null;
    target.lessonIcon = null;
    target.lessonTitle = null;
    target.lessonToDownloadNode = null;
    target.infoList = null;
    target.lessonAddView1 = null;
    target.lessonAddView2 = null;
    target.lessonAddView3 = null;
    target.bottomBuyLessonLayout = null;
    target.bottomBuyLessonLeftText = null;
    target.bottomBuyLessonBottomText = null;
    target.bottomBuyLessonBuyText = null;
    target.lessonArrow = null;
    target.playerNotContentWidget = null;
    target.playerLoadingLottie = null;
    target.playerLoadingText = null;
    target.playerLoadingGroup = null;
    target.playerContentGroup = null;
  }
}
