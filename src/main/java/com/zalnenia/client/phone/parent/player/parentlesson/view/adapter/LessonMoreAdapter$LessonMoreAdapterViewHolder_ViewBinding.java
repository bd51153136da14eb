/*
 * A ButterKnife binding that fills the ten view fields of LessonMoreAdapterViewHolder from its
 * item view and clears them again on unbind. The constructor looks up each id with
 * findRequiredViewAsType, which throws when a view is missing or has a different type, so
 * item_lesson_more and the field types must stay in step. A binding can be unbound only once.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class LessonMoreAdapter$LessonMoreAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private LessonMoreAdapter.LessonMoreAdapterViewHolder target;

  @UiThread
  public LessonMoreAdapter$LessonMoreAdapterViewHolder_ViewBinding(
      LessonMoreAdapter.LessonMoreAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup searches within source, the holder's item view, so the ids must exist in that
    // inflated row layout.
    target.itemTopTitle = Utils.findRequiredViewAsType(source, R.id.itemTopTitle, "field 'itemTopTitle'", AppCompatTextView.class);
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.itemCardView, "field 'itemCardView'", CardView.class);
    target.itemLessonMoreLayout = Utils.findRequiredViewAsType(source, R.id.itemLessonMoreLayout, "field 'itemLessonMoreLayout'", ConstraintLayout.class);
    target.itemTrySeeTag = Utils.findRequiredViewAsType(source, R.id.itemTrySeeTag, "field 'itemTrySeeTag'", AppCompatTextView.class);
    target.playIngLottie = Utils.findRequiredViewAsType(source, R.id.playIngLottie, "field 'playIngLottie'", LottieAnimationView.class);
    target.playerInfoEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle, "field 'playerInfoEpisodeTitle'", AppCompatTextView.class);
    target.itemPlayIcon = Utils.findRequiredViewAsType(source, R.id.itemPlayIcon, "field 'itemPlayIcon'", AppCompatImageView.class);
    target.itemPlayCount = Utils.findRequiredViewAsType(source, R.id.itemPlayCount, "field 'itemPlayCount'", AppCompatTextView.class);
    target.itemTimeIcon = Utils.findRequiredViewAsType(source, R.id.itemTimeIcon, "field 'itemTimeIcon'", AppCompatImageView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonMoreAdapter.LessonMoreAdapterViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to views after unbinding.
    target.itemTopTitle = null;
    target.itemCardView = null;
    target.itemLessonMoreLayout = null;
    target.itemTrySeeTag = null;
    target.playIngLottie = null;
    target.playerInfoEpisodeTitle = null;
    target.itemPlayIcon = null;
    target.itemPlayCount = null;
    target.itemTimeIcon = null;
    target.itemTime = null;
  }
}
