/*
 * Inflates the fragment_animation layout and holds typed references to its root RelativeLayout and
 * five required descendant views. Both inflate overloads end in bind. bind looks up every view by
 * id and builds the object through the private constructor, so a binding exists only if all five
 * views were found. A missing view stops construction with a NullPointerException naming its
 * resource. Views are never looked up again after binding, so the fields reflect the tree as it
 * was when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AnimationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final RelativeLayout lockButtonLayout;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView lockTx;

  @NonNull
  public final RelativeLayout unlockLayout;

  private AnimationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView animationRv, @NonNull RelativeLayout lockButtonLayout,
      @NonNull ImageView lockImage, @NonNull TextView lockTx,
      @NonNull RelativeLayout unlockLayout) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.lockButtonLayout = lockButtonLayout;
    this.lockImage = lockImage;
    this.lockTx = lockTx;
    this.unlockLayout = unlockLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag give a detached root. With no parent, the inflater has
    // no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the inflated root itself as the return value. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still names the view that
      // failed. findChildViewById searches descendants only, never rootView itself.
      id = R.id.animation_rv;
      RecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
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
      TextView lockTx = ViewBindings.findChildViewById(rootView, id);
      if (lockTx == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      RelativeLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // If the root of the given tree is not a RelativeLayout, this cast throws ClassCastException
      // rather than the missing-view exception.
      return new AnimationFragmentBinding((RelativeLayout) rootView, animationRv, lockButtonLayout,
          lockImage, lockTx, unlockLayout);
    }
    // Example: if lock_image is absent, id still holds R.id.lock_image here, and the message ends
    // with its full resource name, of the form package:id/lock_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
