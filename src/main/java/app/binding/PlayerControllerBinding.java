/*
 * Binds the twenty views of the player controller by ID under one root. Unlike item bindings,
 * inflate adds the controller layout directly into a required parent and then binds that parent,
 * so the root is the caller's container. bind checks each view in a fixed order and throws on the
 * first absent one. It also works on any container that already holds these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.parent.playertool.view.SubtitleView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.ScreenLockViewV2;

public final class PlayerControllerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever bind received. After inflate it is the parent that
   * was passed in, not a view created from the controller layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView backButtonSmall;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final AppCompatImageView fullScreenButton;

  @NonNull
  public final PlayerGestureView gestureView;

  @NonNull
  public final AppCompatImageView listenButton;

  @NonNull
  public final PlayerLongPressView longPressView;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final FrameLayout onlyListenArea;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView toBuyVipButton;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView totalTimeText;

  @NonNull
  public final AppCompatImageView tvButton;

  @NonNull
  public final AppCompatTextView whiteText;

  @NonNull
  public final ScreenLockViewV2 screenLockView;

  /**
   * Only bind calls this constructor, and it has already confirmed all twenty arguments are
   * non-null.
   */
  private PlayerControllerBinding(@NonNull View rootView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView backButtonSmall, @NonNull ConstraintLayout bottomView,
      @NonNull AppCompatTextView currentTimeText, @NonNull AppCompatImageView fullScreenButton,
      @NonNull PlayerGestureView gestureView, @NonNull AppCompatImageView listenButton,
      @NonNull PlayerLongPressView longPressView, @NonNull AppCompatImageView moreButton,
      @NonNull FrameLayout onlyListenArea, @NonNull AppCompatImageView playPauseButton,
      @NonNull AppCompatSeekBar seekBar, @NonNull SubtitleView subtitleView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView toBuyVipButton,
      @NonNull ConstraintLayout topView, @NonNull AppCompatTextView totalTimeText,
      @NonNull AppCompatImageView tvButton, @NonNull AppCompatTextView whiteText,
      @NonNull ScreenLockViewV2 screenLockView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonSmall = backButtonSmall;
    this.bottomView = bottomView;
    this.currentTimeText = currentTimeText;
    this.fullScreenButton = fullScreenButton;
    this.gestureView = gestureView;
    this.listenButton = listenButton;
    this.longPressView = longPressView;
    this.moreButton = moreButton;
    this.onlyListenArea = onlyListenArea;
    this.playPauseButton = playPauseButton;
    this.seekBar = seekBar;
    this.subtitleView = subtitleView;
    this.titleText = titleText;
    this.toBuyVipButton = toBuyVipButton;
    this.topView = topView;
    this.totalTimeText = totalTimeText;
    this.tvButton = tvButton;
    this.whiteText = whiteText;
    this.screenLockView = screenLockView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime. This check throws
    // NullPointerException with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent; there is no
    // option to leave them detached. Each call adds another set of controller views to the same
    // parent.
    inflater.inflate(R.layout.player_view_controller, parent);
    // Binding the parent works because findChildViewById searches below the view it is given,
    // which is where the controller views now sit.
    return bind(parent);
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: the
      // earliest in this sequence is named.
      id = R.id.playerBackButton;
      // If rootView is not a ViewGroup, findChildViewById returns null. The very first lookup then
      // fails and the exception names playerBackButton.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.playerBackButtonSmall;
      AppCompatImageView backButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSmall == null) {
        break missingId;
      }

      id = R.id.playerBottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.playerCurrentTimeTextView;
      AppCompatTextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.playerFullScreenButton;
      AppCompatImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.playerGestureView;
      PlayerGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.playerListenButton;
      AppCompatImageView listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.playerLongPressView;
      PlayerLongPressView longPressView = ViewBindings.findChildViewById(rootView, id);
      if (longPressView == null) {
        break missingId;
      }

      id = R.id.playerMoreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // Looked up as a FrameLayout even though the surrounding controls are image views. A view
      // with this ID but another class fails the typed assignment.
      id = R.id.playerOnlyListenViewArea;
      FrameLayout onlyListenArea = ViewBindings.findChildViewById(rootView, id);
      if (onlyListenArea == null) {
        break missingId;
      }

      id = R.id.playerPlayPauseButton;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.playerSubtitleView;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.playerTitleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.playerToBuyVip;
      AppCompatImageView toBuyVipButton = ViewBindings.findChildViewById(rootView, id);
      if (toBuyVipButton == null) {
        break missingId;
      }

      id = R.id.playerTopView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.playerTotalTimeTextView;
      AppCompatTextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.playerTvButton;
      AppCompatImageView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.playerWhiteTextView;
      AppCompatTextView whiteText = ViewBindings.findChildViewById(rootView, id);
      if (whiteText == null) {
        break missingId;
      }

      // This is the last required view. Only after it is found does control reach the constructor
      // instead of the throw.
      id = R.id.screenLockView;
      ScreenLockViewV2 screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      // No cast is needed here, unlike the item bindings, because the root field accepts any View.
      return new PlayerControllerBinding(rootView, backButton, backButtonSmall, bottomView, currentTimeText, fullScreenButton, gestureView, listenButton, longPressView, moreButton, onlyListenArea, playPauseButton, seekBar, subtitleView, titleText, toBuyVipButton, topView, totalTimeText, tvButton, whiteText, screenLockView);
    }
    // Reached only by break, with id set to the failed lookup. For example, if every view through
    // playerSeekBar is found but playerSubtitleView is not, the exception names playerSubtitleView
    // and the remaining seven lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
