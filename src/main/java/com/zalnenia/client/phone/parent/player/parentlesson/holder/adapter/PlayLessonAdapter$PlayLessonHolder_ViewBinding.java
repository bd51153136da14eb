/*
 * Connects a play-lesson row holder to its inflated row view. The constructor looks up three
 * required child views by id and assigns them to the holder's fields. unbind() nulls those fields
 * and drops the holder reference.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;

public class PlayLessonAdapter$PlayLessonHolder_ViewBinding implements Unbinder {
  private PlayLessonAdapter.PlayLessonHolder target;

  @UiThread
  public PlayLessonAdapter$PlayLessonHolder_ViewBinding(PlayLessonAdapter.PlayLessonHolder target,
      View source) {
    this.target = target;

    target.itemTrySeeTag = Utils.findRequiredViewAsType(source, R.id.itemTrySeeTag, "field 'itemTrySeeTag'", AppCompatTextView.class);
    target.playIngLottie = Utils.findRequiredViewAsType(source, R.id.playIngLottie, "field 'playIngLottie'", LottieAnimationView.class);
    target.playerInfoEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle, "field 'playerInfoEpisodeTitle'", IndentedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayLessonAdapter.PlayLessonHolder target = this.target;
    // unbind() works only once; a second call finds the holder reference already null and throws
    // instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTrySeeTag = null;
    target.playIngLottie = null;
    target.playerInfoEpisodeTitle = null;
  }
}
