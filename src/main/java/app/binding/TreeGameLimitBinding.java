/*
 * Binds the tree game limit views into a container supplied by the caller instead of creating its
 * own root. inflate adds the layout's content to parent and then binds parent itself, so getRoot
 * returns that container. bind finds a button row, exit and time text buttons, back and logo
 * images and a tip text by id, and throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class TreeGameLimitBinding implements ViewBinding {
  /**
   * This is a plain View, because the root is whatever container was passed in, not a view of a
   * fixed layout type.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final ImageView limitBackButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView timeButton;

  @NonNull
  public final TextView tipText;

  private TreeGameLimitBinding(@NonNull View root, @NonNull LinearLayout buttonLayout,
      @NonNull TextView exitButton, @NonNull ImageView limitBackButton,
      @NonNull ImageView logoImage, @NonNull TextView timeButton, @NonNull TextView tipText) {
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.exitButton = exitButton;
    this.limitBackButton = limitBackButton;
    this.logoImage = logoImage;
    this.timeButton = timeButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * This is the only inflate overload. The content is always attached to parent, so there is no
   * detached variant.
   */
  @NonNull
  public static TreeGameLimitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent; without this check a null
    // parent would reach bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the children can be found under
    // parent below.
    inflater.inflate(R.layout.layout_tree_game_limit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TreeGameLimitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.limit_btn_back;
      ImageView limitBackButton = ViewBindings.findChildViewById(rootView, id);
      if (limitBackButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.time_btn;
      TextView timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root here.
      return new TreeGameLimitBinding(rootView, buttonLayout, exitButton, limitBackButton,
          logoImage, timeButton, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
