/*
 * Binds the view_step_tag layout into a parent the caller supplies. inflate adds the layout's
 * views straight into parent, and bind looks up five children beneath it and wraps them, with
 * parent as root. bind can also be applied to any view that already contains those children.
 * Lookups run in a fixed order, and the first missing id ends the search with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class StepTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView nodeBottomArrow;

  @NonNull
  public final AppCompatImageView nodePlayIcon;

  @NonNull
  public final AppCompatTextView nodePlayText;

  @NonNull
  public final LinearLayout nodeTitleLayout;

  @NonNull
  public final LottieAnimationView playingLottie;

  private StepTagBinding(@NonNull View rootView, @NonNull AppCompatImageView nodeBottomArrow,
      @NonNull AppCompatImageView nodePlayIcon, @NonNull AppCompatTextView nodePlayText,
      @NonNull LinearLayout nodeTitleLayout, @NonNull LottieAnimationView playingLottie) {
    this.rootView = rootView;
    this.nodeBottomArrow = nodeBottomArrow;
    this.nodePlayIcon = nodePlayIcon;
    this.nodePlayText = nodePlayText;
    this.nodeTitleLayout = nodeTitleLayout;
    this.playingLottie = playingLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The views join parent directly, so getRoot returns parent rather than a newly inflated view.
    inflater.inflate(R.layout.view_step_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static StepTagBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      // The field nodeBottomArrow is filled from the id nodeBottonArrow. Renaming that id in the
      // layout makes bind throw here.
      id = R.id.nodeBottonArrow;
      AppCompatImageView nodeBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (nodeBottomArrow == null) {
        break missingId;
      }

      id = R.id.nodePlayIcon;
      AppCompatImageView nodePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayIcon == null) {
        break missingId;
      }

      id = R.id.nodePlayText;
      AppCompatTextView nodePlayText = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayText == null) {
        break missingId;
      }

      id = R.id.nodeTitleLayout;
      LinearLayout nodeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeTitleLayout == null) {
        break missingId;
      }

      // Likewise, playingLottie is filled from the id playIngLottie, spelled as it stands. A
      // layout that uses any other spelling fails here.
      id = R.id.playIngLottie;
      LottieAnimationView playingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playingLottie == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so bind puts no type requirement on the root.
      return new StepTagBinding(rootView, nodeBottomArrow, nodePlayIcon, nodePlayText,
          nodeTitleLayout, playingLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
