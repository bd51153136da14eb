/*
 * Binds the five required views of a list item whose root is a RelativeLayout, either right after
 * inflation or from an existing root. inflate creates the layout against an optional parent, adds
 * it only on request, then defers to bind. bind searches for each view by id in a fixed order and
 * returns a binding when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InteractiveAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView interactiveImage;

  @NonNull
  public final CardView interactiveLayout;

  @NonNull
  public final ImageView interactiveLock;

  @NonNull
  public final RelativeLayout interactiveLockLayout;

  @NonNull
  public final TextView name;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private InteractiveAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView interactiveImage, @NonNull CardView interactiveLayout,
      @NonNull ImageView interactiveLock, @NonNull RelativeLayout interactiveLockLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.interactiveImage = interactiveImage;
    this.interactiveLayout = interactiveLayout;
    this.interactiveLock = interactiveLock;
    this.interactiveLockLayout = interactiveLockLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the root is left to the attachToParent
    // check, which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveAdapterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value at a break is the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.interactive_image;
      ImageLoadView interactiveImage = ViewBindings.findChildViewById(rootView, id);
      if (interactiveImage == null) {
        break missingId;
      }

      id = R.id.interactive_layout;
      CardView interactiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLayout == null) {
        break missingId;
      }

      id = R.id.interactive_lock;
      ImageView interactiveLock = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLock == null) {
        break missingId;
      }

      id = R.id.interactive_lock_layout;
      RelativeLayout interactiveLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLockLayout == null) {
        break missingId;
      }

      // Looked up last; if only this view is absent, the four earlier lookups still run before the
      // block breaks on R.id.name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new InteractiveAdapterBinding((RelativeLayout) rootView, interactiveImage,
          interactiveLayout, interactiveLock, interactiveLockLayout, name);
    }
    // The message is "Missing required view with ID: " plus the resource's full name, such as
    // "<package>:id/interactive_lock" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
