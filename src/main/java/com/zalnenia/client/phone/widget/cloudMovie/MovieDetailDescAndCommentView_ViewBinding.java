/*
 * Binds the five view fields of MovieDetailDescAndCommentView by resource id, checking each view's
 * type, and clears them again on unbind. init calls ButterKnife.bind with the view as both target
 * and source.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MovieDetailDescAndCommentView_ViewBinding implements Unbinder {
  private MovieDetailDescAndCommentView target;

  @UiThread
  public MovieDetailDescAndCommentView_ViewBinding(MovieDetailDescAndCommentView target) {
    // The view is its own root, so it also serves as the source searched for ids.
    this(target, target);
  }

  @UiThread
  public MovieDetailDescAndCommentView_ViewBinding(MovieDetailDescAndCommentView target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type.
    target.toAllComment = Utils.findRequiredViewAsType(source, R.id.toAllComment, "field 'toAllComment'", AppCompatTextView.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.descTitle, "field 'descTitle'", AppCompatTextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.nsvpViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.userNickname, "field 'userNickname'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailDescAndCommentView target = this.target;
    // A second unbind throws instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toAllComment = null;
    target.descTitle = null;
    target.mViewPager = null;
    target.userNickname = null;
    target.userAvatar = null;
  }
}
