/*
 * Finds the activity's bound views by id and stores them in its fields, and clears those fields
 * again on unbind. The one-argument constructor uses the window's decor view as the search root,
 * so the content view must already be set. Each lookup throws if a view with that id is missing or
 * has another type.
 */
package com.zalnenia.client.phone.dub.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class DubExcerptPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holding the activity lets unbind clear its fields; it is set to null after the first unbind.
   */
  private DubExcerptPlayerActivity activity;

  @UiThread
  public DubExcerptPlayerActivity_ViewBinding(DubExcerptPlayerActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DubExcerptPlayerActivity_ViewBinding(DubExcerptPlayerActivity activity, View source) {
    this.activity = activity;

    activity.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    activity.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    activity.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episodeTitle, "field 'episodeTitle'", AppCompatTextView.class);
    activity.excerptPlayerView = Utils.findRequiredViewAsType(source, R.id.excerptPlayerView, "field 'excerptPlayerView'", ZalneniaVideoView.class);
    activity.excerptList = Utils.findRequiredViewAsType(source, R.id.excerptList, "field 'excerptList'", RecyclerView.class);
    activity.toDub = Utils.findRequiredViewAsType(source, R.id.toDub, "field 'toDub'", ConstraintLayout.class);
    activity.toDubIcon = Utils.findRequiredViewAsType(source, R.id.toDubIcon, "field 'toDubIcon'", AppCompatImageView.class);
    activity.toDubText = Utils.findRequiredViewAsType(source, R.id.toDubText, "field 'toDubText'", AppCompatTextView.class);
    activity.vipTag = Utils.findRequiredViewAsType(source, R.id.vipTag, "field 'vipTag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the reference gone and throws, so each binding can only be cleared
    // once.
    DubExcerptPlayerActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling every field drops the activity's hold on its views, and any later access to them
    // fails.
    activity.ivBlurBg = null;
    activity.imgBack = null;
    activity.episodeTitle = null;
    activity.excerptPlayerView = null;
    activity.excerptList = null;
    activity.toDub = null;
    activity.toDubIcon = null;
    activity.toDubText = null;
    activity.vipTag = null;
  }
}
