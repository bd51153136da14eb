/*
 * Gives typed access to the cover image of parent_class_room_top_cover_layout under a LinearLayout
 * root. inflate creates the root and passes it to bind, which finds the image below it, casts the
 * root and builds the binding; bind can also wrap a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentClassRoomTopCoverBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns that type; bind's cast makes any other root type fail
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView ivCoverImage;

  private ParentClassRoomTopCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView ivCoverImage) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomTopCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassRoomTopCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.parent_class_room_top_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomTopCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_cover_image;
      ImageLoadView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      return new ParentClassRoomTopCoverBinding((LinearLayout) rootView, ivCoverImage);
    }
    // Only iv_cover_image can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
