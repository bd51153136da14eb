/*
 * Binds the recommend player activity's layout to fourteen fields: the same eleven player views
 * bound by the history and word-review bindings, plus a game container, a downloading view and a
 * web view for the game. The constructor resolves each by id from the given root, and unbind nulls
 * all fourteen and forgets the activity. There are no click listeners to detach, and unbind
 * succeeds only once.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreePlayLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class TreeRecommendPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private TreeRecommendPlayerActivity target;

  @UiThread
  public TreeRecommendPlayerActivity_ViewBinding(TreeRecommendPlayerActivity target) {
    // Looks in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeRecommendPlayerActivity_ViewBinding(TreeRecommendPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is absent or the view
    // has another type; a failure part way leaves earlier fields set.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.playerTreeTopView = Utils.findRequiredViewAsType(source, R.id.player_tree_top_view, "field 'playerTreeTopView'", PlayerTreeTopView.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", TreeVideoPlayerView.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", TreePlayLottieView.class);
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.treePlayerGetWordView = Utils.findRequiredViewAsType(source, R.id.treePlayerGetWordView, "field 'treePlayerGetWordView'", TreePlayerGetWordView.class);
    target.playWordView = Utils.findRequiredViewAsType(source, R.id.playWordView, "field 'playWordView'", PlayWordView.class);
    // The three game-related views are bound after the shared ones; each is still required, so the
    // layout must contain them too.
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.game_layout, "field 'gameLayout'", FrameLayout.class);
    // The loadingView field is bound from the id downloading_view, so a search by field name will
    // not match the id.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeRecommendPlayerActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // The three game views are cleared along with the rest, so none outlives the unbinding.
    target.gameLayout = null;
    target.loadingView = null;
    target.gameView = null;
  }
}
