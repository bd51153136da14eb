/*
 * Binds the word-review player activity's layout to eleven fields, with the same ids and view
 * types as the history player binding. The constructor finds each required view in the given root
 * and stores it on the activity; unbind, allowed once, nulls those fields and drops the activity.
 * No listeners are installed.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreePlayLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;

public class WordReviewPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to reject a second call.
   */
  private WordReviewPlayerActivity target;

  @UiThread
  public WordReviewPlayerActivity_ViewBinding(WordReviewPlayerActivity target) {
    // Defaults the search root to the window's decor view, so call it only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordReviewPlayerActivity_ViewBinding(WordReviewPlayerActivity target, View source) {
    this.target = target;

    // Missing ids or wrong view types throw IllegalStateException with the quoted field
    // description; fields bound before the failure remain set.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.playerTreeTopView = Utils.findRequiredViewAsType(source, R.id.player_tree_top_view, "field 'playerTreeTopView'", PlayerTreeTopView.class);
    // videoPlayerView is typed as TreeVideoPlayerView here, unlike the TreeAllVideoPlayerView used
    // by the all-video player binding.
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", TreeVideoPlayerView.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", TreePlayLottieView.class);
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.treePlayerGetWordView = Utils.findRequiredViewAsType(source, R.id.treePlayerGetWordView, "field 'treePlayerGetWordView'", TreePlayerGetWordView.class);
    target.playWordView = Utils.findRequiredViewAsType(source, R.id.playWordView, "field 'playWordView'", PlayWordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear this.target first and still reach the activity's
    // fields.
    WordReviewPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the eleven fields the constructor set.
    target.rootLayout = null;
    target.playerTreeTopView = null;
    target.videoPlayerView = null;
    target.screenLockView = null;
    target.playAlphaBgView = null;
    target.listenTitle = null;
    target.lottieAnimationView = null;
    target.treeCoinView = null;
    target.interactGameFinishAnimView = null;
    target.treePlayerGetWordView = null;
    target.playWordView = null;
  }
}
