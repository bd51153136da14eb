/*
 * Binds the home_top_menu_item layout, whose root is a FrameLayout, to three typed children: an
 * ImageLoadView, a LabelTypeImageView and a TextView. inflate creates the tree and passes it to
 * bind. bind can also be called directly on a tree inflated elsewhere, as long as that tree
 * contains all three IDs and has a FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * <p>ViewBinding for {@code home_top_menu_item.xml}</p>
 */
public final class HomeTopMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView menuImage;

  @NonNull
  public final LabelTypeImageView menuLabel;

  @NonNull
  public final TextView menuName;

  private HomeTopMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView menuImage,
      @NonNull LabelTypeImageView menuLabel, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuLabel = menuLabel;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching is left to addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_top_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_img;
      // Lookups stop at the first absent ID. If menu_img is missing, menu_label and menu_name are
      // never checked, so the error names only the earliest gap.
      ImageLoadView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_label;
      // findChildViewById infers its return type from the assignment. If the view under menu_label
      // is not a LabelTypeImageView, a ClassCastException is thrown here rather than the
      // missing-view error.
      LabelTypeImageView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found. A root of the wrong
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new HomeTopMenuItemBinding((FrameLayout) rootView, menuImage, menuLabel, menuName);
    }
    // For example, if only menu_name is missing, id equals R.id.menu_name and the exception text
    // ends with its package:id/menu_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
