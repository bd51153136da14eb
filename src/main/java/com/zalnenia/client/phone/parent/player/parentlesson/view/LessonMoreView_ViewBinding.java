/*
 * Connects the annotated fields of LessonMoreView, including the episode RecyclerView and the two
 * visibility groups, to the child views of its inflated layout, and clears them again. Each id is
 * looked up under source and stored in its field. A missing id, or a view of another class in the
 * typed lookups, makes the constructor throw. unbind nulls all nine fields and drops the target,
 * so calling it twice throws.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class LessonMoreView_ViewBinding implements Unbinder {
  private LessonMoreView target;

  @UiThread
  public LessonMoreView_ViewBinding(LessonMoreView target) {
    // Passes the view as both target and search root, because view_lesson_more is inflated
    // directly into it.
    this(target, target);
  }

  @UiThread
  public LessonMoreView_ViewBinding(LessonMoreView target, View source) {
    this.target = target;

    // viewTopBg is a plain View field, so it uses the lookup without a class check.
    target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", AppCompatTextView.class);
    target.viewTabClose = Utils.findRequiredViewAsType(source, R.id.viewTabClose, "field 'viewTabClose'", AppCompatImageView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.viewCount, "field 'viewCount'", AppCompatTextView.class);
    target.lessonList = Utils.findRequiredViewAsType(source, R.id.lessonList, "field 'lessonList'", RecyclerView.class);
    target.playerLoadingLottie = Utils.findRequiredViewAsType(source, R.id.playerLoadingLottie, "field 'playerLoadingLottie'", LottieAnimationView.class);
    target.playerLoadingText = Utils.findRequiredViewAsType(source, R.id.playerLoadingText, "field 'playerLoadingText'", TextView.class);
    target.playerLoadingGroup = Utils.findRequiredViewAsType(source, R.id.playerLoadingGroup, "field 'playerLoadingGroup'", Group.class);
    target.lessonNodeGroup = Utils.findRequiredViewAsType(source, R.id.lessonNodeGroup, "field 'lessonNodeGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonMoreView target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.viewTopBg = null;
    target.viewTitle = null;
    target.viewTabClose = null;
    target.viewCount = null;
    target.lessonList = null;
    target.playerLoadingLottie = null;
    target.playerLoadingText = null;
    target.playerLoadingGroup = null;
    target.lessonNodeGroup = null;
  }
}
