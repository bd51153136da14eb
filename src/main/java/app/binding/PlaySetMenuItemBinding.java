/*
 * Binds play_set_menu_item, a LinearLayout holding an image view and a text view, so callers get
 * both children without searching for them. inflate builds the tree and hands it to bind, which
 * throws naming the first missing id or returns a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlaySetMenuItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id menu_img.
   */
  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView menuName;

  private PlaySetMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage,
      @NonNull TextView menuName) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySetMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.play_set_menu_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySetMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // menu_img is checked before menu_name, so if both are missing, the exception names menu_img.
    missingId: {
      id = R.id.menu_img;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // Cast to LinearLayout only after both children are found; another root type throws
      // ClassCastException.
      return new PlaySetMenuItemBinding((LinearLayout) rootView, menuImage, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
