/*
 * Gives typed access to the avatar item layout, whose ConstraintLayout root holds one
 * CircularImageView. Both inflate overloads create the root without attaching it, add it to the
 * parent only when asked, and then hand it to bind. bind finds the image view and builds the
 * instance, or throws a NullPointerException that names the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;

public final class ItemPhaseAllAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView itemPhaseAllAvatarImg;

  private ItemPhaseAllAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView itemPhaseAllAvatarImg) {
    this.rootView = rootView;
    this.itemPhaseAllAvatarImg = itemPhaseAllAvatarImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhaseAllAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhaseAllAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attaching stays under
    // attachToParent. When that flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_phase_all_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhaseAllAvatarLayoutBinding bind(@NonNull View rootView) {
    CircularImageView itemPhaseAllAvatarImg =
        ViewBindings.findChildViewById(rootView, R.id.itemPhaseAllAvatarImg);
    // If the image is missing, the code fails here rather than leaving null in a field marked
    // non-null. The message uses the name returned by getResourceName.
    if (itemPhaseAllAvatarImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemPhaseAllAvatarImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemPhaseAllAvatarLayoutBinding((ConstraintLayout) rootView, itemPhaseAllAvatarImg);
  }
}
