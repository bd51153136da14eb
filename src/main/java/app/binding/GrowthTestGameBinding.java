/*
 * Binds the growth test game layout: a RelativeLayout root, also exposed as contentLayout, plus a
 * downloading view, a game web view, a finish animation view, a background image and a coin view.
 * Callers either inflate it through one of the inflate overloads or hand an existing root to bind.
 * Both paths end in bind, which resolves the five child ids in a fixed order and builds the
 * binding only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthTestGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final TreeCoinView treeCoinTodayRecommend;

  /**
   * contentLayout is taken sixth, between playAlphaBgView and treeCoinTodayRecommend, unlike the
   * field order. bind passes the cast root in that slot, so any added view must keep the call and
   * this signature in step.
   */
  private GrowthTestGameBinding(@NonNull RelativeLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull InteractGameFinishAnimView interactGameAnimView, @NonNull ImageView playAlphaBgView,
      @NonNull RelativeLayout contentLayout, @NonNull TreeCoinView treeCoinTodayRecommend) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.interactGameAnimView = interactGameAnimView;
    this.playAlphaBgView = playAlphaBgView;
    this.treeCoinTodayRecommend = treeCoinTodayRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthTestGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthTestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.module_activity_growth_test_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthTestGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is stored in id just before its lookup, so when a lookup returns null the break
    // leaves id holding the failing id. With both game_view and play_alpha_bg_view absent, the
    // message names game_view because it is checked first.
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
      InteractGameFinishAnimView interactGameAnimView =
          ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      // The cast happens midway through the checks, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four children were found.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.treeCoin_today_recommend;
      TreeCoinView treeCoinTodayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (treeCoinTodayRecommend == null) {
        break missingId;
      }

      return new GrowthTestGameBinding((RelativeLayout) rootView, downloadingView, gameView,
          interactGameAnimView, playAlphaBgView, contentLayout, treeCoinTodayRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
