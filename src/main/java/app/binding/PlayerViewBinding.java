/*
 * Binds the player's overlay layout, attached directly into a caller's container, to eleven typed
 * children. These are a FrameLayout slot, seven custom player state views, a ConstraintLayout
 * Group, a loading text and a Lottie loading view. inflate attaches the layout to parent and binds
 * parent, so getRoot returns the caller's container. bind looks the children up in declaration
 * order and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerDlnaViewV3;
import com.zalnenia.client.phone.parent.playertool.view.PlayerEndViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerForbidTipViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerNoNetViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerToastStyleBreaktimeView;
import com.zalnenia.client.phone.parent.playertool.view.PlayerToastStylePreviewView;
import com.zalnenia.client.phone.parent.playertool.view.PlayerTryseeEndViewV2;

import java.util.Objects;

public final class PlayerViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind; it is never cast, so it may be any
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout playerCustomView;

  @NonNull
  public final PlayerDlnaViewV3 playerDlnaView;

  @NonNull
  public final PlayerEndViewV2 playerEndView;

  @NonNull
  public final PlayerForbidTipViewV2 playerForbidTipView;

  /**
   * A ConstraintLayout Group references other views by id. Finding it here only proves it exists
   * under the root, not which views it references.
   */
  @NonNull
  public final Group playerLoadingGroup;

  @NonNull
  public final AppCompatTextView playerLoadingText;

  @NonNull
  public final LottieAnimationView playerLoadingView;

  @NonNull
  public final PlayerNoNetViewV2 playerNoNetView;

  @NonNull
  public final PlayerToastStyleBreaktimeView playerToastStyleBreaktimeView;

  @NonNull
  public final PlayerToastStylePreviewView playerToastStylePreviewView;

  @NonNull
  public final PlayerTryseeEndViewV2 playerTryseeEndView;

  private PlayerViewBinding(@NonNull View rootView, @NonNull FrameLayout playerCustomView,
      @NonNull PlayerDlnaViewV3 playerDlnaView, @NonNull PlayerEndViewV2 playerEndView,
      @NonNull PlayerForbidTipViewV2 playerForbidTipView, @NonNull Group playerLoadingGroup,
      @NonNull AppCompatTextView playerLoadingText, @NonNull LottieAnimationView playerLoadingView,
      @NonNull PlayerNoNetViewV2 playerNoNetView,
      @NonNull PlayerToastStyleBreaktimeView playerToastStyleBreaktimeView,
      @NonNull PlayerToastStylePreviewView playerToastStylePreviewView,
      @NonNull PlayerTryseeEndViewV2 playerTryseeEndView) {
    this.rootView = rootView;
    this.playerCustomView = playerCustomView;
    this.playerDlnaView = playerDlnaView;
    this.playerEndView = playerEndView;
    this.playerForbidTipView = playerForbidTipView;
    this.playerLoadingGroup = playerLoadingGroup;
    this.playerLoadingText = playerLoadingText;
    this.playerLoadingView = playerLoadingView;
    this.playerNoNetView = playerNoNetView;
    this.playerToastStyleBreaktimeView = playerToastStyleBreaktimeView;
    this.playerToastStylePreviewView = playerToastStylePreviewView;
    this.playerTryseeEndView = playerTryseeEndView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the layout is attached to it during inflation and it becomes
   * the binding's root.
   */
  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent
      ) {
    // Rejects a null parent with the message "parent" before any inflation work is done.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the inflated views and returns parent, so the
    // return value is not needed.
    inflater.inflate(R.layout.player_view_display, parent);
    // Binding parent rather than a fresh root means lookups search every child of the caller's
    // container, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it identifies the failing child.
    int id;
    missingId: {
      // Lookups run in this order. For the custom player types, a view of another class under a
      // matching id throws ClassCastException at the assignment, before the null check.
      id = R.id.playerCustomView;
      FrameLayout playerCustomView = ViewBindings.findChildViewById(rootView, id);
      if (playerCustomView == null) {
        break missingId;
      }

      id = R.id.playerDlnaView;
      PlayerDlnaViewV3 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
        break missingId;
      }

      id = R.id.playerEndView;
      PlayerEndViewV2 playerEndView = ViewBindings.findChildViewById(rootView, id);
      if (playerEndView == null) {
        break missingId;
      }

      id = R.id.playerForbidTipView;
      PlayerForbidTipViewV2 playerForbidTipView = ViewBindings.findChildViewById(rootView, id);
      if (playerForbidTipView == null) {
        break missingId;
      }

      id = R.id.playerLoadingGroup;
      Group playerLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingGroup == null) {
        break missingId;
      }

      id = R.id.playerLoadingText;
      AppCompatTextView playerLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingText == null) {
        break missingId;
      }

      id = R.id.playerLoadingView;
      LottieAnimationView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingView == null) {
        break missingId;
      }

      id = R.id.playerNoNetView;
      PlayerNoNetViewV2 playerNoNetView = ViewBindings.findChildViewById(rootView, id);
      if (playerNoNetView == null) {
        break missingId;
      }

      id = R.id.playerToastStyleBreaktimeView;
      PlayerToastStyleBreaktimeView playerToastStyleBreaktimeView = ViewBindings.findChildViewById(rootView, id);
      if (playerToastStyleBreaktimeView == null) {
        break missingId;
      }

      id = R.id.playerToastStylePreviewView;
      PlayerToastStylePreviewView playerToastStylePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (playerToastStylePreviewView == null) {
        break missingId;
      }

      id = R.id.playerTryseeEndView;
      PlayerTryseeEndViewV2 playerTryseeEndView = ViewBindings.findChildViewById(rootView, id);
      if (playerTryseeEndView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is passed through uncast.
      return new PlayerViewBinding(rootView, playerCustomView, playerDlnaView, playerEndView,
          playerForbidTipView, playerLoadingGroup, playerLoadingText, playerLoadingView,
          playerNoNetView, playerToastStyleBreaktimeView, playerToastStylePreviewView,
          playerTryseeEndView);
    }
    // For example, if the first seven children are found but playerNoNetView is not, id holds
    // R.id.playerNoNetView and the message ends in :id/playerNoNetView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
