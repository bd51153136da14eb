/*
 * Binds a state indicator that is inflated directly into a caller's parent: an icon, a Lottie
 * animation view and a text. inflate adds the layout's content to parent and then binds parent, so
 * parent is the root. bind finds all three children before it builds the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewPenStateBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, or the view given to bind; it is not created by this
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView penStateIcon;

  @NonNull
  public final LottieAnimationView penStatePlaying;

  @NonNull
  public final TextView penStateText;

  private ViewPenStateBinding(@NonNull View rootView, @NonNull ImageView penStateIcon,
      @NonNull LottieAnimationView penStatePlaying, @NonNull TextView penStateText) {
    this.rootView = rootView;
    this.penStateIcon = penStateIcon;
    this.penStatePlaying = penStatePlaying;
    this.penStateText = penStateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPenStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException labelled "parent" before inflating, since
    // the content has nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the content to parent because parent is non-null.
    inflater.inflate(R.layout.view_pen_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPenStateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // The three lookups run in order and stop at the first missing child. With the icon present
    // and the animation view absent, the message names penStatePlaying and penStateText is never
    // searched.
    missingId: {
      id = R.id.penStateIcon;
      ImageView penStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (penStateIcon == null) {
        break missingId;
      }

      id = R.id.penStatePlaying;
      // Needs the child with this id to be a LottieAnimationView; another view class throws
      // ClassCastException at the assignment.
      LottieAnimationView penStatePlaying = ViewBindings.findChildViewById(rootView, id);
      if (penStatePlaying == null) {
        break missingId;
      }

      id = R.id.penStateText;
      TextView penStateText = ViewBindings.findChildViewById(rootView, id);
      if (penStateText == null) {
        break missingId;
      }

      return new ViewPenStateBinding(rootView, penStateIcon, penStatePlaying, penStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
