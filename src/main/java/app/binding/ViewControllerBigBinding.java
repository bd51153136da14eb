/*
 * Gives typed access to the 28 player controller views of the view_controller_big layout: two
 * ConstraintLayout bars, eleven AppCompatImageView and nine AppCompatTextView children, a
 * LinearLayout, a seek bar, a switch, a guideline and two plain views. Its root is not a view from
 * the layout but the parent the layout is inflated into: inflate adds the layout's views to that
 * parent and then binds the parent itself. bind looks up each child by id in a fixed order and
 * builds the instance only when all are found; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewControllerBigBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received; when created through inflate, it is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * A plain View, so the lookup accepts any view class with this id; timeLimitClickArea is
   * declared the same way.
   */
  @NonNull
  public final View dividingView;

  @NonNull
  public final AppCompatImageView limitVipTag;

  @NonNull
  public final AppCompatImageView playerBackButton;

  /**
   * playerBottomView and playerTopView are both ConstraintLayout and are looked up like any other
   * child; they are not used as search roots for the views below.
   */
  @NonNull
  public final ConstraintLayout playerBottomView;

  @NonNull
  public final AppCompatImageView playerFeedIssueButton;

  @NonNull
  public final AppCompatImageView playerListenButton;

  @NonNull
  public final AppCompatTextView playerPlayMode;

  @NonNull
  public final AppCompatImageView playerPlayPauseButton;

  @NonNull
  public final AppCompatSeekBar playerSeekBar;

  @NonNull
  public final AppCompatTextView playerSelectClarity;

  @NonNull
  public final AppCompatTextView playerSelectDrama;

  @NonNull
  public final AppCompatTextView playerSelectSpeed;

  @NonNull
  public final AppCompatTextView playerSelectSubtitle;

  @NonNull
  public final AppCompatImageView playerShareButton;

  @NonNull
  public final LinearLayout playerSwitchLang;

  @NonNull
  public final AppCompatTextView playerSwitchLangText;

  @NonNull
  public final AppCompatImageView playerTimeLimit;

  @NonNull
  public final AppCompatTextView playerTimeText;

  @NonNull
  public final AppCompatTextView playerTitleTextView;

  @NonNull
  public final AppCompatImageView playerToBuyVip;

  @NonNull
  public final ConstraintLayout playerTopView;

  @NonNull
  public final AppCompatImageView playerTvButton;

  @NonNull
  public final AppCompatTextView playerWhiteTextView;

  @NonNull
  public final AppCompatImageView subtitleVipTag;

  @NonNull
  public final View timeLimitClickArea;

  @NonNull
  public final SwitchCompat timeLimitSwitch;

  /**
   * A Guideline is a View, so it is found and bound through the same id lookup as the visible
   * children.
   */
  @NonNull
  public final Guideline topLine;

  @NonNull
  public final AppCompatImageView xtVipTag;

  /**
   * Arguments are positional and many share a type, eleven of them AppCompatImageView, so
   * reordering them at the call in bind would still compile but would bind fields to the wrong
   * views.
   */
  private ViewControllerBigBinding(@NonNull View rootView, @NonNull View dividingView,
      @NonNull AppCompatImageView limitVipTag, @NonNull AppCompatImageView playerBackButton,
      @NonNull ConstraintLayout playerBottomView,
      @NonNull AppCompatImageView playerFeedIssueButton,
      @NonNull AppCompatImageView playerListenButton, @NonNull AppCompatTextView playerPlayMode,
      @NonNull AppCompatImageView playerPlayPauseButton, @NonNull AppCompatSeekBar playerSeekBar,
      @NonNull AppCompatTextView playerSelectClarity,
      @NonNull AppCompatTextView playerSelectDrama,
      @NonNull AppCompatTextView playerSelectSpeed,
      @NonNull AppCompatTextView playerSelectSubtitle,
      @NonNull AppCompatImageView playerShareButton, @NonNull LinearLayout playerSwitchLang,
      @NonNull AppCompatTextView playerSwitchLangText, @NonNull AppCompatImageView playerTimeLimit,
      @NonNull AppCompatTextView playerTimeText, @NonNull AppCompatTextView playerTitleTextView,
      @NonNull AppCompatImageView playerToBuyVip, @NonNull ConstraintLayout playerTopView,
      @NonNull AppCompatImageView playerTvButton,
      @NonNull AppCompatTextView playerWhiteTextView,
      @NonNull AppCompatImageView subtitleVipTag, @NonNull View timeLimitClickArea,
      @NonNull SwitchCompat timeLimitSwitch, @NonNull Guideline topLine,
      @NonNull AppCompatImageView xtVipTag) {
    this.rootView = rootView;
    this.dividingView = dividingView;
    this.limitVipTag = limitVipTag;
    this.playerBackButton = playerBackButton;
    this.playerBottomView = playerBottomView;
    this.playerFeedIssueButton = playerFeedIssueButton;
    this.playerListenButton = playerListenButton;
    this.playerPlayMode = playerPlayMode;
    this.playerPlayPauseButton = playerPlayPauseButton;
    this.playerSeekBar = playerSeekBar;
    this.playerSelectClarity = playerSelectClarity;
    this.playerSelectDrama = playerSelectDrama;
    this.playerSelectSpeed = playerSelectSpeed;
    this.playerSelectSubtitle = playerSelectSubtitle;
    this.playerShareButton = playerShareButton;
    this.playerSwitchLang = playerSwitchLang;
    this.playerSwitchLangText = playerSwitchLangText;
    this.playerTimeLimit = playerTimeLimit;
    this.playerTimeText = playerTimeText;
    this.playerTitleTextView = playerTitleTextView;
    this.playerToBuyVip = playerToBuyVip;
    this.playerTopView = playerTopView;
    this.playerTvButton = playerTvButton;
    this.playerWhiteTextView = playerWhiteTextView;
    this.subtitleVipTag = subtitleVipTag;
    this.timeLimitClickArea = timeLimitClickArea;
    this.timeLimitSwitch = timeLimitSwitch;
    this.topLine = topLine;
    this.xtVipTag = xtVipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, so it spans every child of that parent, not only
    // the views this layout added.
    return rootView;
  }

  @NonNull
  public static ViewControllerBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because the parent is
    // non-null; its return value is not needed, since parent is bound next.
    inflater.inflate(R.layout.view_controller_big, parent);
    // Binding the parent means the lookups search everything under it, including any views it held
    // before this call.
    return bind(parent);
  }

  /**
   * No cast is made, so any view is accepted; a view with no children has nothing to search, and
   * the first lookup, dividingView, then ends binding with the missing-view error.
   */
  @NonNull
  public static ViewControllerBigBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss: with playerSeekBar and topLine both
      // absent, the block is left at playerSeekBar, topLine is never looked up, and the message
      // names only playerSeekBar.
      id = R.id.dividingView;
      View dividingView = ViewBindings.findChildViewById(rootView, id);
      if (dividingView == null) {
        break missingId;
      }

      id = R.id.limitVipTag;
      AppCompatImageView limitVipTag = ViewBindings.findChildViewById(rootView, id);
      if (limitVipTag == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.playerBottomView;
      ConstraintLayout playerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomView == null) {
        break missingId;
      }

      id = R.id.playerFeedIssueButton;
      AppCompatImageView playerFeedIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (playerFeedIssueButton == null) {
        break missingId;
      }

      id = R.id.playerListenButton;
      AppCompatImageView playerListenButton = ViewBindings.findChildViewById(rootView, id);
      if (playerListenButton == null) {
        break missingId;
      }

      id = R.id.playerPlayMode;
      AppCompatTextView playerPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayMode == null) {
        break missingId;
      }

      id = R.id.playerPlayPauseButton;
      AppCompatImageView playerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      // The found view is cast on assignment, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error; the same holds for every typed
      // lookup here.
      AppCompatSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.playerSelectClarity;
      AppCompatTextView playerSelectClarity = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectClarity == null) {
        break missingId;
      }

      id = R.id.playerSelectDrama;
      AppCompatTextView playerSelectDrama = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectDrama == null) {
        break missingId;
      }

      id = R.id.playerSelectSpeed;
      AppCompatTextView playerSelectSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectSpeed == null) {
        break missingId;
      }

      id = R.id.playerSelectSubtitle;
      AppCompatTextView playerSelectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (playerSelectSubtitle == null) {
        break missingId;
      }

      id = R.id.playerShareButton;
      AppCompatImageView playerShareButton = ViewBindings.findChildViewById(rootView, id);
      if (playerShareButton == null) {
        break missingId;
      }

      id = R.id.playerSwitchLang;
      // playerSwitchLang and playerSwitchLangText are looked up independently from the root, so
      // each must be present under it on its own.
      LinearLayout playerSwitchLang = ViewBindings.findChildViewById(rootView, id);
      if (playerSwitchLang == null) {
        break missingId;
      }

      id = R.id.playerSwitchLangText;
      AppCompatTextView playerSwitchLangText = ViewBindings.findChildViewById(rootView, id);
      if (playerSwitchLangText == null) {
        break missingId;
      }

      id = R.id.playerTimeLimit;
      AppCompatImageView playerTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (playerTimeLimit == null) {
        break missingId;
      }

      id = R.id.playerTimeText;
      AppCompatTextView playerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playerTimeText == null) {
        break missingId;
      }

      id = R.id.playerTitleTextView;
      AppCompatTextView playerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleTextView == null) {
        break missingId;
      }

      id = R.id.playerToBuyVip;
      AppCompatImageView playerToBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (playerToBuyVip == null) {
        break missingId;
      }

      id = R.id.playerTopView;
      ConstraintLayout playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      id = R.id.playerTvButton;
      AppCompatImageView playerTvButton = ViewBindings.findChildViewById(rootView, id);
      if (playerTvButton == null) {
        break missingId;
      }

      id = R.id.playerWhiteTextView;
      AppCompatTextView playerWhiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerWhiteTextView == null) {
        break missingId;
      }

      id = R.id.subtitleVipTag;
      AppCompatImageView subtitleVipTag = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVipTag == null) {
        break missingId;
      }

      id = R.id.timeLimitClickArea;
      View timeLimitClickArea = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitClickArea == null) {
        break missingId;
      }

      id = R.id.timeLimitSwitch;
      // The SwitchCompat is required too; this class neither reads nor sets its checked state.
      SwitchCompat timeLimitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitSwitch == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // xtVipTag is the last check, so reaching the constructor means all 28 lookups succeeded.
      id = R.id.xtVipTag;
      AppCompatImageView xtVipTag = ViewBindings.findChildViewById(rootView, id);
      if (xtVipTag == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so each final field is non-null; rootView
      // is passed as received, with no cast.
      return new ViewControllerBigBinding(rootView, dividingView, limitVipTag, playerBackButton,
          playerBottomView, playerFeedIssueButton, playerListenButton, playerPlayMode,
          playerPlayPauseButton, playerSeekBar, playerSelectClarity, playerSelectDrama,
          playerSelectSpeed, playerSelectSubtitle, playerShareButton, playerSwitchLang,
          playerSwitchLangText, playerTimeLimit, playerTimeText, playerTitleTextView, playerToBuyVip,
          playerTopView, playerTvButton, playerWhiteTextView, subtitleVipTag, timeLimitClickArea,
          timeLimitSwitch, topLine, xtVipTag);
    }
    // Gets a name of the form package:id/entry for whichever R.id value the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
