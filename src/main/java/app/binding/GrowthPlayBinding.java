/*
 * Gives typed access to the views of the module_activity_growth_play layout, whose root is a
 * RelativeLayout. Both inflate calls create the tree and hand it to bind. Bind fetches fifteen
 * child views by id in a fixed order, adds the root itself as rootContainer and passes all of them
 * to the private constructor. A missing id stops bind at the first gap and raises an exception
 * naming that id. No state is kept beyond the view references, which stay as they were found.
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
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.FirstFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayWordView;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayerGetWordView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthPlayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public rootContainer field.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names do not always follow the ids: firstHintView comes from advanceFirstHintView,
   * backButton from backBtn and getWordView from growthPlayerGetWordView, so match fields to the
   * layout by the ids in bind.
   */
  @NonNull
  public final AdvanceFirstHintView firstHintView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final FirstFinishAnimView firstFinishAnimView;

  @NonNull
  public final FrameLayout gameLayout;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final GrowthPlayerGetWordView getWordView;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  @NonNull
  public final ImageView listenTitle;

  /**
   * The same id name is held as a plain View in ChildInfoV2Binding; in this layout the view must
   * be an ImageView, or the lookup assignment in bind fails.
   */
  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final GrowthPlayWordView playWordView;

  /**
   * Set from rootView itself, so it is the same object as root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final StudyStepLottieView studyStepLottieView;

  @NonNull
  public final TreeCoinView treeCoinView;

  @NonNull
  public final TreeVideoPlayerView videoPlayerView;

  /**
   * Private, so instances come only from bind; it stores the arguments without checks.
   */
  private GrowthPlayBinding(@NonNull RelativeLayout root,
      @NonNull AdvanceFirstHintView firstHintView, @NonNull ImageView backButton,
      @NonNull TreeGameDownloadingView downloadingView,
      @NonNull FirstFinishAnimView firstFinishAnimView, @NonNull FrameLayout gameLayout,
      @NonNull GameX5WebView gameView, @NonNull GrowthPlayerGetWordView getWordView,
      @NonNull InteractGameFinishAnimView interactGameAnimView, @NonNull ImageView listenTitle,
      @NonNull ImageView playAlphaBgView, @NonNull GrowthPlayWordView playWordView,
      @NonNull RelativeLayout rootContainer, @NonNull ScreenLockView screenLockView,
      @NonNull StudyStepLottieView studyStepLottieView, @NonNull TreeCoinView treeCoinView,
      @NonNull TreeVideoPlayerView videoPlayerView) {
    this.root = root;
    this.firstHintView = firstHintView;
    this.backButton = backButton;
    this.downloadingView = downloadingView;
    this.firstFinishAnimView = firstFinishAnimView;
    this.gameLayout = gameLayout;
    this.gameView = gameView;
    this.getWordView = getWordView;
    this.interactGameAnimView = interactGameAnimView;
    this.listenTitle = listenTitle;
    this.playAlphaBgView = playAlphaBgView;
    this.playWordView = playWordView;
    this.rootContainer = rootContainer;
    this.screenLockView = screenLockView;
    this.studyStepLottieView = studyStepLottieView;
    this.treeCoinView = treeCoinView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static GrowthPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
   * own root. A non-null parent still lets the inflater create the root's layout params. With
   * attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static GrowthPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_growth_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below rootView, never at rootView itself. Each found view must
   * match its local's declared class, since the generic assignment casts it and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public static GrowthPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, so the exception names
    // only the first missing view in this order. Example: if game_view is absent, the message
    // names game_view even when treeCoinView is also missing.
    missingId: {
      id = R.id.advanceFirstHintView;
      AdvanceFirstHintView firstHintView = ViewBindings.findChildViewById(rootView, id);
      if (firstHintView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.downloading_view;
      TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.firstFinishAnimView;
      FirstFinishAnimView firstFinishAnimView = ViewBindings.findChildViewById(rootView, id);
      if (firstFinishAnimView == null) {
        break missingId;
      }

      id = R.id.game_layout;
      FrameLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.growthPlayerGetWordView;
      GrowthPlayerGetWordView getWordView = ViewBindings.findChildViewById(rootView, id);
      if (getWordView == null) {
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

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.playWordView;
      GrowthPlayWordView playWordView = ViewBindings.findChildViewById(rootView, id);
      if (playWordView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the search never matches rootView itself. The
      // cast runs only after the first eleven lookups passed, and a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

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

      id = R.id.treeCoinView;
      TreeCoinView treeCoinView = ViewBindings.findChildViewById(rootView, id);
      if (treeCoinView == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      TreeVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new GrowthPlayBinding((RelativeLayout) rootView, firstHintView, backButton,
          downloadingView, firstFinishAnimView, gameLayout, gameView, getWordView,
          interactGameAnimView, listenTitle, playAlphaBgView, playWordView, rootContainer,
          screenLockView, studyStepLottieView, treeCoinView, videoPlayerView);
    }
    // Only reached by a break; converts the recorded numeric id into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
