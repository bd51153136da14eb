/*
 * Binds a two-view empty-state graphic whose layout is inflated straight into a caller's
 * container. That container then serves as the binding root, and the image and text lookups run
 * against it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class EmptyDataGraphiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView info;

  private EmptyDataGraphiceBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
                                   @NonNull AppCompatTextView info) {
    this.rootView = rootView;
    this.icon = icon;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataGraphiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a named NullPointerException even where the annotation is not enforced, since both the
    // inflate and the bind below depend on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind receives parent
    // rather than the returned view.
    inflater.inflate(R.layout.view_empty_data_graphice, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyDataGraphiceBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This id is taken from butterknife's R class, not the app's own R.
      id = butterknife.R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted.
      return new EmptyDataGraphiceBinding(rootView, icon, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
