/*
 * Binds a long-press overlay: forward and rewind each have a Group, a Lottie animation and a text
 * view, plus there are left and right background views. inflate adds the views directly into the
 * caller's container and then binds against that container, so getRoot returns the parent rather
 * than a new view. bind looks up eight children in order and stops at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class PlayerLongPressBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view bind received. No cast is applied, so
   * it can be any View type.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * these fields let callers switch each side as a unit.
   */
  @NonNull
  public final Group forwardGroup;

  @NonNull
  public final Group rewindGroup;

  @NonNull
  public final View longPressBgLeft;

  @NonNull
  public final View longPressBgRight;

  @NonNull
  public final LottieAnimationView lottieForward;

  @NonNull
  public final LottieAnimationView lottieRewind;

  @NonNull
  public final AppCompatTextView textForward;

  @NonNull
  public final AppCompatTextView textRewind;

  private PlayerLongPressBinding(@NonNull View rootView, @NonNull Group forwardGroup,
                                 @NonNull Group rewindGroup, @NonNull View longPressBgLeft,
                                 @NonNull View longPressBgRight,
                                 @NonNull LottieAnimationView lottieForward,
                                 @NonNull LottieAnimationView lottieRewind,
                                 @NonNull AppCompatTextView textForward,
                                 @NonNull AppCompatTextView textRewind) {
    this.rootView = rootView;
    this.forwardGroup = forwardGroup;
    this.rewindGroup = rewindGroup;
    this.longPressBgLeft = longPressBgLeft;
    this.longPressBgRight = longPressBgRight;
    this.lottieForward = lottieForward;
    this.lottieRewind = lottieRewind;
    this.textForward = textForward;
    this.textRewind = textRewind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, since both the attach below and bind need the container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent and its returned view is not used. bind searches
    // the whole of parent, not only the newly added views.
    inflater.inflate(R.layout.view_player_long_press, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerLongPressBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.groupForward;
      Group forwardGroup = ViewBindings.findChildViewById(rootView, id);
      if (forwardGroup == null) {
        break missingId;
      }

      id = R.id.groupRewind;
      Group rewindGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewindGroup == null) {
        break missingId;
      }

      id = R.id.playerLongPressBgLeft;
      View longPressBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (longPressBgLeft == null) {
        break missingId;
      }

      id = R.id.playerLongPressBgRight;
      View longPressBgRight = ViewBindings.findChildViewById(rootView, id);
      if (longPressBgRight == null) {
        break missingId;
      }

      id = R.id.playerLottieForward;
      LottieAnimationView lottieForward = ViewBindings.findChildViewById(rootView, id);
      if (lottieForward == null) {
        break missingId;
      }

      id = R.id.playerLottieRewind;
      LottieAnimationView lottieRewind = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewind == null) {
        break missingId;
      }

      id = R.id.playerTextForward;
      AppCompatTextView textForward = ViewBindings.findChildViewById(rootView, id);
      if (textForward == null) {
        break missingId;
      }

      id = R.id.playerTextRewind;
      AppCompatTextView textRewind = ViewBindings.findChildViewById(rootView, id);
      if (textRewind == null) {
        break missingId;
      }

      // rootView is passed as received, so no root type check happens.
      return new PlayerLongPressBinding(rootView, forwardGroup, rewindGroup, longPressBgLeft,
          longPressBgRight, lottieForward, lottieRewind, textForward, textRewind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
