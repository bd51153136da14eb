/*
 * Gives typed access to the views of the module_activity_tree_play layout, whose root is a
 * RelativeLayout holding custom views such as TreeVideoPlayerView, GameX5WebView, PlayWordView and
 * TreeCoinView. The inflate overloads build the tree and pass its root to bind. bind finds
 * thirteen views by id and takes playerLayout from the root itself. The binding is built only when
 * every lookup succeeds; otherwise bind throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class for accessing XML views.
 * Original Layout: <em>module_activity_tree_play</em>.
 */
public final class TreePlayBinding implements ViewBinding {
  /**
   * The same object as playerLayout; bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final FrameLayout gameLayout;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlayWordView playWordView;

  @NonNull
  public final PlayerTreeTopView playerTreeTopView;

  @NonNull
  public final TreeVideoPlayerView playerView;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final StudyStepLottieView studyStepLottieView;

  @NonNull
  public final TreeCoinView treeCoinView;

  @NonNull
  public final TreePlayerGetWordView treePlayerGetWordView;

  /**
   * Private; every argument comes from bind after its null checks.
   */
  private TreePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull FrameLayout gameLayout,
      @NonNull GameX5WebView gameView, @NonNull InteractGameFinishAnimView interactGameAnimView,
      @NonNull ImageView listenTitle, @NonNull ImageView playAlphaBgView,
      @NonNull PlayWordView playWordView, @NonNull PlayerTreeTopView playerTreeTopView,
      @NonNull TreeVideoPlayerView playerView, @NonNull RelativeLayout playerLayout,
      @NonNull ScreenLockView screenLockView, @NonNull StudyStepLottieView studyStepLottieView,
      @NonNull TreeCoinView treeCoinView, @NonNull TreePlayerGetWordView treePlayerGetWordView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.gameLayout = gameLayout;
    this.gameView = gameView;
    this.interactGameAnimView = interactGameAnimView;
    this.listenTitle = listenTitle;
    this.playAlphaBgView = playAlphaBgView;
    this.playWordView = playWordView;
    this.playerTreeTopView = playerTreeTopView;
    this.playerView = playerView;
    this.playerLayout = playerLayout;
    this.screenLockView = screenLockView;
    this.studyStepLottieView = studyStepLottieView;
    this.treeCoinView = treeCoinView;
    this.treePlayerGetWordView = treePlayerGetWordView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root. parent, when given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.module_activity_tree_play, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreePlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first, so a break leaves id on the first view
    // that was absent.
    missingId: {
      id = R.id.downloading_view;
      TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_layout;
      FrameLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.game_view;
      // The generic lookup casts to GameX5WebView on assignment, so a view of another class under
      // game_view throws ClassCastException rather than the missing-view error.
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.interactGameAnimView;
      InteractGameFinishAnimView interactGameAnimView =
          ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.listen_title;
      ImageView listenTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenTitle == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.playWordView;
      PlayWordView playWordView = ViewBindings.findChildViewById(rootView, id);
      if (playWordView == null) {
        break missingId;
      }

      id = R.id.player_tree_top_view;
      PlayerTreeTopView playerTreeTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTreeTopView == null) {
        break missingId;
      }

      id = R.id.player_view;
      TreeVideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // playerLayout is the root itself, so no lookup happens and id keeps R.id.player_view until
      // the next step. A root of another type throws ClassCastException.
      RelativeLayout playerLayout = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.studyStepLottieView;
      StudyStepLottieView studyStepLottieView = ViewBindings.findChildViewById(rootView, id);
      if (studyStepLottieView == null) {
        break missingId;
      }

      // The field is treeCoinView, but a missing view is reported by this id's name,
      // treeCoin_today_recommend.
      id = R.id.treeCoin_today_recommend;
      TreeCoinView treeCoinView = ViewBindings.findChildViewById(rootView, id);
      if (treeCoinView == null) {
        break missingId;
      }

      id = R.id.treePlayerGetWordView;
      TreePlayerGetWordView treePlayerGetWordView = ViewBindings.findChildViewById(rootView, id);
      if (treePlayerGetWordView == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so rootView and playerLayout end up the same
      // object.
      return new TreePlayBinding((RelativeLayout) rootView, downloadingView, gameLayout, gameView,
          interactGameAnimView, listenTitle, playAlphaBgView, playWordView, playerTreeTopView,
          playerView, playerLayout, screenLockView, studyStepLottieView, treeCoinView,
          treePlayerGetWordView);
    }
    // For example, if studyStepLottieView is absent, id still equals R.id.studyStepLottieView, and
    // getResourceName yields a name ending in id/studyStepLottieView, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException from bind, so callers never get a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
