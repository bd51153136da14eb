/*
 * Binds a list item whose root is a FrameLayout holding a medal image, a name label and an inner
 * RelativeLayout. bind looks up the three children, and the inflate overloads produce the tree it
 * works on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MedalListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageLoadView medalImage;

  @NonNull
  public final TextView medalName;

  /**
   * This public rootView is the inner child with id root_view, not the object getRoot returns; the
   * actual root is kept in rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private MedalListItemBinding(@NonNull FrameLayout rootView_, @NonNull ImageLoadView medalImage,
      @NonNull TextView medalName, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.medalImage = medalImage;
    this.medalName = medalName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, which contains the public rootView field's view.
    return rootView_;
  }

  @NonNull
  public static MedalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.medal_image;
      ImageLoadView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.medal_name;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so root_view must be a descendant;
      // the id placed on the FrameLayout itself would not be found and would end in the exception
      // below.
      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The local rootView_ found above becomes the public rootView field, while the parameter
      // rootView, cast to FrameLayout, becomes the private rootView_; swapping them would make
      // getRoot return the inner child.
      return new MedalListItemBinding((FrameLayout) rootView, medalImage, medalName, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
