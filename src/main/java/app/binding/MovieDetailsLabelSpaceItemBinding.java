/*
 * Inflates a label item made of one TextView inside a FrameLayout root, exposing the root both
 * through getRoot and through the container field. bind casts the root first and then requires one
 * child id, throwing with that id's resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MovieDetailsLabelSpaceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than looked up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView labelSpaceItem;

  private MovieDetailsLabelSpaceItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView labelSpaceItem) {
    this.rootView = rootView;
    this.container = container;
    this.labelSpaceItem = labelSpaceItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDetailsLabelSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailsLabelSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.module_activity_movie_details_label_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailsLabelSpaceItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup and outside the labelled block. A root that is not a
    // FrameLayout therefore throws ClassCastException rather than the missing-view error.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.label_space_item;
      TextView labelSpaceItem = ViewBindings.findChildViewById(rootView, id);
      if (labelSpaceItem == null) {
        break missingId;
      }

      return new MovieDetailsLabelSpaceItemBinding((FrameLayout) rootView, container, labelSpaceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
