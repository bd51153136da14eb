/*
 * Gives typed access to a customer screen layout with a LinearLayout root. It exposes a top bar
 * with a back icon and title, a content area, two icons of which the second is an image loader
 * view, and two text views. inflate creates the tree and hands its root to bind. bind looks up all
 * eight children in order, throws on the first one it cannot find, and then casts the root and
 * builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  private ModuleCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageLoadView avatar, @NonNull ImageView backIcon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.avatar = avatar;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, giving a detached tree whose root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout root rather than parent.
    // That root is what bind expects, and attaching is done afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_module_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCustomerBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // id tracks the current lookup, so when a break leaves the block, id identifies the missing
    // view for the error message.
    missingId: {
      id = R.id.iv1_customer;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv2_customer;
      // The second icon is matched as an ImageLoadView, so the view with this ID must be of that
      // type, or the assignment throws ClassCastException.
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The back icon's ID comes from another package's R class, not the app's own R, so it
      // matches only a view declared with that package's ID.
      id = com.sobot.chat.R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1_customer;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tv2_customer;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, which is the same type as contentLayout, but it is a
      // separate view. Casting a root of another type throws ClassCastException.
      return new ModuleCustomerBinding((LinearLayout) rootView, icon1, avatar, backIcon,
          contentLayout, topLayout, primaryText, secondaryText, titleText);
    }
    // For example, if tv2_customer is absent, the lookup for tv_title never runs, and the message
    // names "<package>:id/tv2_customer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
