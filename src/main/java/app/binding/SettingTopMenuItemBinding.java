/*
 * Binds the setting_top_menu_item layout, whose root is a LinearLayout, to two required children,
 * menu_img and menu_name. inflate builds the view, and bind either returns a binding or throws
 * naming the first missing id.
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

public final class SettingTopMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuName;

  /**
   * This is the same object as the root that getRoot returns; bind supplies rootView for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private SettingTopMenuItemBinding(@NonNull LinearLayout root, @NonNull ImageView menuImg,
      @NonNull TextView menuName, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.menuImg = menuImg;
    this.menuName = menuName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingTopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. Attaching
    // happens through addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.setting_top_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTopMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This is checked before menu_name, so if both are missing, menu_img is the one reported.
      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // This cast and the one on the next line throw ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new SettingTopMenuItemBinding((LinearLayout) rootView, menuImg, menuName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
