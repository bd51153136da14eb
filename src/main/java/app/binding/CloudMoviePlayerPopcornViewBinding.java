/*
 * Binds a popcorn-send layout that is inflated directly into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate requires the parent and
 * attaches the layout's contents to it. bind then finds three child views by id within that
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CloudMoviePlayerPopcornViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPopcornSend;

  @NonNull
  public final LinearLayout lineaSendPopcorn;

  @NonNull
  public final TypefaceTextView tvPopcornSend;

  private CloudMoviePlayerPopcornViewBinding(@NonNull View rootView,
      @NonNull ImageView ivPopcornSend, @NonNull LinearLayout lineaSendPopcorn,
      @NonNull TypefaceTextView tvPopcornSend) {
    this.rootView = rootView;
    this.ivPopcornSend = ivPopcornSend;
    this.lineaSendPopcorn = lineaSendPopcorn;
    this.tvPopcornSend = tvPopcornSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudMoviePlayerPopcornViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since the inflate below attaches into the parent and
    // bind then searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_activity_cloud_movie_player_pupcorn_view, parent);
    // Binding against the parent means the lookups cover everything under it, including views that
    // were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static CloudMoviePlayerPopcornViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPopcornSend;
      ImageView ivPopcornSend = ViewBindings.findChildViewById(rootView, id);
      if (ivPopcornSend == null) {
        break missingId;
      }

      id = R.id.lineaSendPopcorn;
      LinearLayout lineaSendPopcorn = ViewBindings.findChildViewById(rootView, id);
      if (lineaSendPopcorn == null) {
        break missingId;
      }

      id = R.id.tvPopcornSend;
      TypefaceTextView tvPopcornSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPopcornSend == null) {
        break missingId;
      }

      // No cast is made: the root is stored as the View it was given.
      return new CloudMoviePlayerPopcornViewBinding(rootView, ivPopcornSend, lineaSendPopcorn,
          tvPopcornSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
