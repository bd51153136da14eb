/*
 * Gives typed access to the children of an item layout whose root is a RelativeLayout: an image
 * loader view, a card, a lock icon with its surrounding layout, and a name label. inflate builds
 * the view tree and passes its root to bind, or callers can call bind on a tree they already hold.
 * bind looks up each child in turn and stops with an exception at the first one it cannot find.
 * The binding is built only after all five are found, and its fields are final, so the references
 * never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class AnimationItemViewBinding implements ViewBinding {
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
  public final TextView nameText;

  private AnimationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView interactiveImage, @NonNull CardView interactiveLayout,
      @NonNull ImageView interactiveLock, @NonNull RelativeLayout interactiveLockLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.interactiveImage = interactiveImage;
    this.interactiveLayout = interactiveLayout;
    this.interactiveLock = interactiveLock;
    this.interactiveLockLayout = interactiveLockLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies LayoutParams and inflate returns
    // the layout's own root, not parent. Attaching happens separately below, so a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_animation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationItemViewBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. The code after the block can then report it; moving a lookup ahead of its id
    // assignment would report the wrong name.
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

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new AnimationItemViewBinding((RelativeLayout) rootView, interactiveImage,
          interactiveLayout, interactiveLock, interactiveLockLayout, nameText);
    }
    // For example, if interactive_lock is absent, id still holds R.id.interactive_lock and the
    // message reads "Missing required view with ID: <package>:id/interactive_lock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
