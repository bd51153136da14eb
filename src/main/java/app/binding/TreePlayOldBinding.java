/*
 * Holds typed references to a play screen rooted at a RelativeLayout, mixing platform views with
 * custom widgets such as a game web view, a video player, a Lottie view and coin and word views.
 * inflate builds the tree from module_activity_tree_play_old and passes the root to bind. bind
 * resolves thirteen children by id in a fixed order, takes rlBottomPlay from the root itself, and
 * either builds a binding with every field non-null or throws naming the first missing id. All
 * fields are final, so a binding always points at the views present when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreePlayLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class TreePlayOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final FrameLayout gameLayout;

  /**
   * Looked up among the root's descendants and checked non-null before construction, like every
   * other public field except rlBottomPlay.
   */
  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final TreePlayLottieView lottieAnimationView;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlayWordView playWordView;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot(); it is set from the cast root, not
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout rlBottomPlay;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final TreeCoinView treeCoinView;

  @NonNull
  public final TreePlayerGetWordView treePlayerGetWordView;

  @NonNull
  public final TreeVideoPlayerView videoPlayerView;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private TreePlayOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull FrameLayout gameLayout,
      @NonNull GameX5WebView gameView, @NonNull InteractGameFinishAnimView interactGameAnimView,
      @NonNull ImageView listenTitle, @NonNull TreePlayLottieView lottieAnimationView,
      @NonNull ImageView playAlphaBgView, @NonNull PlayWordView playWordView,
      @NonNull RelativeLayout rlBottomPlay, @NonNull ScreenLockView screenLockView,
      @NonNull TreeCoinView treeCoinView, @NonNull TreePlayerGetWordView treePlayerGetWordView,
      @NonNull TreeVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.downloadingView = downloadingView;
    this.gameLayout = gameLayout;
    this.gameView = gameView;
    this.interactGameAnimView = interactGameAnimView;
    this.listenTitle = listenTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.playAlphaBgView = playAlphaBgView;
    this.playWordView = playWordView;
    this.rlBottomPlay = rlBottomPlay;
    this.screenLockView = screenLockView;
    this.treeCoinView = treeCoinView;
    this.treePlayerGetWordView = treePlayerGetWordView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreePlayOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreePlayOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_activity_tree_play_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreePlayOldBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id ends the block, so later ids go
      // unchecked; with game_view and treeCoinView both absent, only game_view is reported.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so a view with this id of another class fails with
      // ClassCastException on this assignment, not with the NullPointerException below.
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.interactGameAnimView;
      InteractGameFinishAnimView interactGameAnimView = ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.listen_title;
      ImageView listenTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenTitle == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      TreePlayLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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

      // findChildViewById never matches the root, so the view for rlBottomPlay is taken by casting
      // the root; this step sits between lookups but performs no null check.
      RelativeLayout rlBottomPlay = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.treeCoinView;
      TreeCoinView treeCoinView = ViewBindings.findChildViewById(rootView, id);
      if (treeCoinView == null) {
        break missingId;
      }

      id = R.id.treePlayerGetWordView;
      TreePlayerGetWordView treePlayerGetWordView = ViewBindings.findChildViewById(rootView, id);
      if (treePlayerGetWordView == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      TreeVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root was already cast when
      // rlBottomPlay was set, so this cast cannot fail here.
      return new TreePlayOldBinding((RelativeLayout) rootView, backBtn, downloadingView, gameLayout,
          gameView, interactGameAnimView, listenTitle, lottieAnimationView, playAlphaBgView,
          playWordView, rlBottomPlay, screenLockView, treeCoinView, treePlayerGetWordView,
          videoPlayerView);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
