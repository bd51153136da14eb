/*
 * Binds the view_controller_small layout: two ConstraintLayout areas, eight image views, a seek
 * bar and two time text views. The layout is inflated straight into a caller-supplied parent, and
 * that parent, not a new root, becomes the binding's root. bind then finds the thirteen children
 * in alphabetical order and throws on the first one missing, so every field of a returned binding
 * is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewControllerSmallBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever parent the caller gave
   * to inflate, and bind accepts any View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView playerBackButton;

  @NonNull
  public final ConstraintLayout playerBottomView;

  @NonNull
  public final AppCompatTextView playerCurrentTimeTextView;

  @NonNull
  public final AppCompatImageView playerFullScreenButton;

  @NonNull
  public final AppCompatImageView playerListenButton;

  @NonNull
  public final AppCompatImageView playerMoreButton;

  @NonNull
  public final AppCompatImageView playerPlayPauseButton;

  @NonNull
  public final AppCompatSeekBar playerSeekBar;

  @NonNull
  public final AppCompatImageView playerToBuyVip;

  @NonNull
  public final ConstraintLayout playerTopView;

  @NonNull
  public final AppCompatTextView playerTotalTimeTextView;

  @NonNull
  public final AppCompatImageView playerTvButton;

  @NonNull
  public final AppCompatImageView xtVipTag;

  private ViewControllerSmallBinding(@NonNull View rootView,
      @NonNull AppCompatImageView playerBackButton, @NonNull ConstraintLayout playerBottomView,
      @NonNull AppCompatTextView playerCurrentTimeTextView,
      @NonNull AppCompatImageView playerFullScreenButton,
      @NonNull AppCompatImageView playerListenButton,
      @NonNull AppCompatImageView playerMoreButton,
      @NonNull AppCompatImageView playerPlayPauseButton,
      @NonNull AppCompatSeekBar playerSeekBar, @NonNull AppCompatImageView playerToBuyVip,
      @NonNull ConstraintLayout playerTopView, @NonNull AppCompatTextView playerTotalTimeTextView,
      @NonNull AppCompatImageView playerTvButton, @NonNull AppCompatImageView xtVipTag) {
    this.rootView = rootView;
    this.playerBackButton = playerBackButton;
    this.playerBottomView = playerBottomView;
    this.playerCurrentTimeTextView = playerCurrentTimeTextView;
    this.playerFullScreenButton = playerFullScreenButton;
    this.playerListenButton = playerListenButton;
    this.playerMoreButton = playerMoreButton;
    this.playerPlayPauseButton = playerPlayPauseButton;
    this.playerSeekBar = playerSeekBar;
    this.playerToBuyVip = playerToBuyVip;
    this.playerTopView = playerTopView;
    this.playerTotalTimeTextView = playerTotalTimeTextView;
    this.playerTvButton = playerTvButton;
    this.xtVipTag = xtVipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControllerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying "parent" before inflation, since the layout
    // is always inflated into a parent here.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent because parent is non-null.
    inflater.inflate(R.layout.view_controller_small, parent);
    // Binding against parent instead of the view inflate returns makes the caller's ViewGroup the
    // root, and getRoot returns it.
    return bind(parent);
  }

  /**
   * Can also be called on a view that already contains the inflated controller. The root is kept
   * as given and must contain all thirteen ids below it.
   */
  @NonNull
  public static ViewControllerSmallBinding bind(@NonNull View rootView) {
    // id is set before each of the thirteen lookups, so after a break it names the missing view.
    // For example, without playerSeekBar the message reports playerSeekBar and the five later
    // views are never searched.
    int id;
    missingId: {
      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.playerBottomView;
      // The returned view is assigned to a ConstraintLayout variable, so a view with this id but
      // another type throws ClassCastException here.
      ConstraintLayout playerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomView == null) {
        break missingId;
      }

      id = R.id.playerCurrentTimeTextView;
      AppCompatTextView playerCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.playerFullScreenButton;
      AppCompatImageView playerFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (playerFullScreenButton == null) {
        break missingId;
      }

      id = R.id.playerListenButton;
      AppCompatImageView playerListenButton = ViewBindings.findChildViewById(rootView, id);
      if (playerListenButton == null) {
        break missingId;
      }

      id = R.id.playerMoreButton;
      AppCompatImageView playerMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreButton == null) {
        break missingId;
      }

      id = R.id.playerPlayPauseButton;
      AppCompatImageView playerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      AppCompatSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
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

      id = R.id.playerTotalTimeTextView;
      AppCompatTextView playerTotalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalTimeTextView == null) {
        break missingId;
      }

      id = R.id.playerTvButton;
      AppCompatImageView playerTvButton = ViewBindings.findChildViewById(rootView, id);
      if (playerTvButton == null) {
        break missingId;
      }

      id = R.id.xtVipTag;
      AppCompatImageView xtVipTag = ViewBindings.findChildViewById(rootView, id);
      if (xtVipTag == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View, so any parent type is
      // accepted.
      return new ViewControllerSmallBinding(rootView, playerBackButton, playerBottomView,
          playerCurrentTimeTextView, playerFullScreenButton, playerListenButton, playerMoreButton,
          playerPlayPauseButton, playerSeekBar, playerToBuyVip, playerTopView, playerTotalTimeTextView,
          playerTvButton, xtVipTag);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
