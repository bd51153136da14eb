/*
 * Binds module_activity_tree_recom_game_old, a layout with a RelativeLayout root. The root holds a
 * web view for a game together with several coin, limit, download and animation widgets, plus
 * arrow images. inflate builds the tree and passes its root to bind. bind finds ten descendants by
 * id, reuses the root as rootReGame, and builds the instance only when all of them exist. Callers
 * then use the fields directly. The class itself configures none of these views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class TreeRecomGameOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  /**
   * Only a reference is taken. bind neither loads content into this web view nor configures it.
   */
  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  /**
   * interactionTime is a LottieAnimationView and interactionTimeLayout a FrameLayout. Each is
   * resolved by its own id, and bind does not check how the two are nested.
   */
  @NonNull
  public final LottieAnimationView interactionTime;

  @NonNull
  public final FrameLayout interactionTimeLayout;

  @NonNull
  public final ImageView leftArrowBtn;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final ImageView rightArrowBtn;

  /**
   * Same object as the root: bind fills this field by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootReGame;

  @NonNull
  public final TreeCoinView treeCoinTodayRecommend;

  @NonNull
  public final TreeGameLimitView treeGameLimitView;

  private TreeRecomGameOldBinding(@NonNull RelativeLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull InteractGameFinishAnimView interactGameAnimView,
      @NonNull LottieAnimationView interactionTime, @NonNull FrameLayout interactionTimeLayout,
      @NonNull ImageView leftArrowBtn, @NonNull ImageView playAlphaBgView,
      @NonNull ImageView rightArrowBtn, @NonNull RelativeLayout rootReGame,
      @NonNull TreeCoinView treeCoinTodayRecommend,
      @NonNull TreeGameLimitView treeGameLimitView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.interactGameAnimView = interactGameAnimView;
    this.interactionTime = interactionTime;
    this.interactionTimeLayout = interactionTimeLayout;
    this.leftArrowBtn = leftArrowBtn;
    this.playAlphaBgView = playAlphaBgView;
    this.rightArrowBtn = rightArrowBtn;
    this.rootReGame = rootReGame;
    this.treeCoinTodayRecommend = treeCoinTodayRecommend;
    this.treeGameLimitView = treeGameLimitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeRecomGameOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeRecomGameOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's RelativeLayout root. Passing
    // true would return the parent, and the root casts in bind would then fail.
    View root = inflater.inflate(R.layout.module_activity_tree_recom_game_old, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeRecomGameOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run in field order, and the first null jumps straight to the throw below, so
    // no later id is tried.
    missingId: {
      id = R.id.downloading_view;
      TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.interactGameAnimView;
      // If a view carries this id but is not an InteractGameFinishAnimView, the implicit cast
      // throws ClassCastException instead of the missing-view error.
      InteractGameFinishAnimView interactGameAnimView = ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.interaction_time;
      LottieAnimationView interactionTime = ViewBindings.findChildViewById(rootView, id);
      if (interactionTime == null) {
        break missingId;
      }

      id = R.id.interaction_time_layout;
      FrameLayout interactionTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionTimeLayout == null) {
        break missingId;
      }

      id = R.id.left_arrow_btn;
      ImageView leftArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowBtn == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.right_arrow_btn;
      ImageView rightArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBtn == null) {
        break missingId;
      }

      // The cast comes after eight successful lookups. A root that is not a RelativeLayout fails
      // here, before treeCoin_today_recommend or treeGameLimitView are searched.
      RelativeLayout rootReGame = (RelativeLayout) rootView;

      id = R.id.treeCoin_today_recommend;
      TreeCoinView treeCoinTodayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (treeCoinTodayRecommend == null) {
        break missingId;
      }

      id = R.id.treeGameLimitView;
      TreeGameLimitView treeGameLimitView = ViewBindings.findChildViewById(rootView, id);
      if (treeGameLimitView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. leftArrowBtn, playAlphaBgView and
      // rightArrowBtn are adjacent ImageViews, so swapping two of them compiles and binds the
      // wrong images.
      return new TreeRecomGameOldBinding((RelativeLayout) rootView, downloadingView, gameView,
          interactGameAnimView, interactionTime, interactionTimeLayout, leftArrowBtn,
          playAlphaBgView, rightArrowBtn, rootReGame, treeCoinTodayRecommend, treeGameLimitView);
    }
    // If only treeGameLimitView is absent, the nine earlier lookups pass, id is left at
    // R.id.treeGameLimitView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
