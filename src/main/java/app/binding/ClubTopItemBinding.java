/*
 * Binds the layout R.layout.module_activity_club_top_item to an object exposing four of its child
 * views, following the same inflate-then-bind path as the other bindings here. bind resolves
 * club_arrow, club_item_image, club_item_layout and club_name in that order and throws with the
 * resource name of the first one not found. The root must be a RelativeLayout and is reachable
 * only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ClubTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView nameText;

  private ClubTopItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView arrowIcon,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemContainer,
      @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.arrowIcon = arrowIcon;
    this.itemImage = itemImage;
    this.itemContainer = itemContainer;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClubTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_club_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When several ids are missing and club_arrow is among them, only club_arrow is reported,
      // since it is checked first.
      id = R.id.club_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.club_item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.club_item_layout;
      FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Unlike the larger layouts, the root is stored only in the private root field and has no
      // public counterpart.
      return new ClubTopItemBinding((RelativeLayout) rootView, arrowIcon, itemImage, itemContainer,
          nameText);
    }
    // id keeps the value of the lookup that failed, for example R.id.club_name when only the name
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
