/*
 * Holds typed references to the four children of the mio_login_gride_view_item layout, under a
 * RelativeLayout root. The inflate methods create one item's tree and pass it to bind. bind finds
 * each child by id in a fixed order and builds an instance only when all four exist. Otherwise it
 * throws, naming the first id that was missing.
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

public final class MioLoginGridViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields carry shortened names: each is bound to an id with the login_third_account_ prefix,
   * for example iconLayout to login_third_account_icon_layout, so renaming either side means
   * changing bind.
   */
  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView lastLogin;

  /**
   * Private; bind calls it only after all four views are found, so no field is ever null.
   */
  private MioLoginGridViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView itemIcon, @NonNull TextView itemText,
      @NonNull TextView lastLogin) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.lastLogin = lastLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MioLoginGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MioLoginGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.mio_login_gride_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioLoginGridViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // A break exits to the throw; only the return at the end of this block returns normally.
    missingId: {
      id = R.id.login_third_account_icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.login_third_account_item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.login_third_account_item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.login_third_account_last_login;
      TextView lastLogin = ViewBindings.findChildViewById(rootView, id);
      if (lastLogin == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree's root is not a RelativeLayout.
      return new MioLoginGridViewItemBinding((RelativeLayout) rootView, iconLayout, itemIcon,
          itemText, lastLogin);
    }
    // Example: if the last-login text view is missing, id holds
    // R.id.login_third_account_last_login, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
