/*
 * Binds the player tip views, which are a button image, button row, button text, header image and
 * title, to typed fields. There is no inflate method: either inflateInto adds the layout's
 * children to a given parent and binds that parent, or bind is called on a root that already holds
 * them. Since the root is never cast, any View can serve as the root.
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

public final class PlayerCommonTipBinding implements ViewBinding {
  /**
   * Plain View, not a specific layout class; after inflateInto, it is the parent that was passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView titleText;

  private PlayerCommonTipBinding(@NonNull View rootView, @NonNull ImageView btnImg,
      @NonNull LinearLayout btnLayout, @NonNull TextView btnText, @NonNull ImageView headerImg,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnLayout = btnLayout;
    this.btnText = btnText;
    this.headerImg = headerImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id first, so after a break, id names the missing view. The first absent
   * view in the order written is the one reported.
   */
  @NonNull
  public static PlayerCommonTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnImg;
      ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // The title is looked up by an id from butterknife's R class, not the app's R, so the layout
      // must use that exact id.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PlayerCommonTipBinding(rootView, btnImg, btnLayout, btnText, headerImg,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * inflate with a non-null parent and no attach flag attaches the layout to the parent. Binding
   * the parent then makes lookups search under it, and getRoot returns that parent.
   */
  @NonNull
  public static PlayerCommonTipBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.child_player_common_tip_layout, parent);
    return bind(parent);
  }
}
