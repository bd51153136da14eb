/*
 * Binds a layout that is inflated straight into an existing parent and holds an ImageView and a
 * title TextView. inflate adds the layout's views to the given parent and then binds that parent,
 * so the binding's root is the caller's parent rather than a new view. bind accepts any View as
 * its root without a cast. It throws with the resource name of the first required child it cannot
 * find.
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

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ParentSearchNotContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ParentSearchNotContentBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is merged into the parent, so the parent itself is bound.
  @NonNull
  public static ParentSearchNotContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing the parent without an attach flag makes the inflater add the inflated children
    // directly to it. requireNonNull above stops a null parent with the message "parent" before
    // inflation starts.
    inflater.inflate(com.zalnenia.client.phone.R.layout.layout_parent_search_not_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentSearchNotContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The title id is read from butterknife's R class instead of the app's, so the child is
      // matched against that id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentSearchNotContentBinding(rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
