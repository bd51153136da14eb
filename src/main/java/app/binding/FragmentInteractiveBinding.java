/*
 * Binds the fragment_interactive layout, a RelativeLayout root holding a RecyclerView, two nested
 * RelativeLayouts, an ImageView and a TextView, each kept in a final field. inflate creates the
 * tree and forwards it to bind. bind resolves the five IDs in declaration order and throws a
 * NullPointerException naming the first one absent, so callers either get every view or no binding
 * at all.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInteractiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView interactiveRv;

  @NonNull
  public final RelativeLayout lockButtonLayout;

  @NonNull
  public final ImageView lockImage;

  /**
   * Resolved from R.id.lock_tx, whose name differs from the field's.
   */
  @NonNull
  public final TextView lockText;

  @NonNull
  public final RelativeLayout unlockLayout;

  private FragmentInteractiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView interactiveRv, @NonNull RelativeLayout lockButtonLayout,
      @NonNull ImageView lockImage, @NonNull TextView lockText,
      @NonNull RelativeLayout unlockLayout) {
    this.rootView = rootView;
    this.interactiveRv = interactiveRv;
    this.lockButtonLayout = lockButtonLayout;
    this.lockImage = lockImage;
    this.lockText = lockText;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout itself rather than
    // parent. bind needs that view in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.interactive_rv;
      RecyclerView interactiveRv = ViewBindings.findChildViewById(rootView, id);
      if (interactiveRv == null) {
        break missingId;
      }

      id = R.id.lock_button_layout;
      RelativeLayout lockButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockButtonLayout == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lock_tx;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      RelativeLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // All five views are non-null at this point. The RelativeLayout cast throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentInteractiveBinding((RelativeLayout) rootView, interactiveRv,
          lockButtonLayout, lockImage, lockText, unlockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
