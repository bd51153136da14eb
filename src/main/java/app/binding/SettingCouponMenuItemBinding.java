/*
 * Binds a coupon menu row whose RelativeLayout root contains a plain View named line, an ImageView
 * and a name TextView. The inflate overloads build the row and pass its root to bind. bind
 * resolves the three children by ID, throws with the name of the first one missing, and casts the
 * root to RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SettingCouponMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuName;

  private SettingCouponMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ImageView menuImg, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.line = line;
    this.menuImg = menuImg;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCouponMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCouponMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported R, so this is equivalent to
    // R.layout.setting_coupon_menu_item.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.setting_coupon_menu_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCouponMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Also qualified in full, yet it resolves through the same class as the imported R.
      id = com.zalnenia.client.phone.R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new SettingCouponMenuItemBinding((RelativeLayout) rootView, line, menuImg, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
