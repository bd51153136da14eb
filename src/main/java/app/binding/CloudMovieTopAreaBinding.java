/*
 * Gives typed access to the two text views of the cloud movie top area, whose layout is inflated
 * straight into a parent supplied by the caller. inflate adds the layout's views to that parent
 * and bind then searches it, so the parent serves as the root and is what getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CloudMovieTopAreaBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeTextView nameText;

  @NonNull
  public final TextView titleText;

  private CloudMovieTopAreaBinding(@NonNull View rootView, @NonNull MarqueeTextView nameText,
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

  /**
   * Inflates the layout straight into {@code root} and binds its children.
   * Throws {@link NullPointerException} if {@code root} is null.
   */
  @NonNull
  public static CloudMovieTopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    Objects.requireNonNull(root, "parent");
    inflater.inflate(R.layout.module_activity_cloud_movie_top_area_view, root);
    return bind(root);
  }

  @NonNull
  public static CloudMovieTopAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.tvName;
      // findChildViewById infers its result type from the variable, so a view of another class
      // under tvName throws ClassCastException here rather than reaching the missing-view message.
      MarqueeTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CloudMovieTopAreaBinding(rootView, nameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
