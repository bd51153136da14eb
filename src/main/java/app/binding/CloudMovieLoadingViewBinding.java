/*
 * Binds the two text views of the cloud_movie_loading_view layout, which is inflated directly into
 * a caller-supplied parent rather than into a root of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CloudMovieLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  private CloudMovieLoadingViewBinding(@NonNull View rootView, @NonNull TextView nameText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudMovieLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite @NonNull, because the layout is inflated straight into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches to parent, so the inflated children end up inside parent
    // and no separate root is kept.
    inflater.inflate(R.layout.cloud_movie_loading_view, parent);
    // bind receives parent itself, so getRoot returns the caller's ViewGroup and the lookups
    // search beneath it.
    return bind(parent);
  }

  @NonNull
  public static CloudMovieLoadingViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root.
      return new CloudMovieLoadingViewBinding(rootView, nameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
