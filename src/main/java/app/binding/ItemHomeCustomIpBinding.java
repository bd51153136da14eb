/*
 * Wraps a layout rooted in a RelativeLayout with typed references to an ImageLoadView and two
 * TextViews. Both inflate overloads end in bind, which resolves the three children once, in a
 * fixed order. The binding is only built when all three exist, so its fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeCustomIpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView itemCustomHomeImg;

  @NonNull
  public final TextView itemCustomHomeTitle;

  @NonNull
  public final TextView itemCustomHomeTitle2;

  private ItemHomeCustomIpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView itemCustomHomeImg, @NonNull TextView itemCustomHomeTitle,
      @NonNull TextView itemCustomHomeTitle2) {
    this.rootView = rootView;
    this.itemCustomHomeImg = itemCustomHomeImg;
    this.itemCustomHomeTitle = itemCustomHomeTitle;
    this.itemCustomHomeTitle2 = itemCustomHomeTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCustomIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container, so the inflated root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCustomIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, when given, only supplies layout params, and
    // addView below attaches the root only if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_custom_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCustomIpBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_custom_home_img;
      ImageLoadView itemCustomHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomHomeImg == null) {
        break missingId;
      }

      id = R.id.item_custom_home_title;
      TextView itemCustomHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomHomeTitle == null) {
        break missingId;
      }

      id = R.id.item_custom_home_title2;
      TextView itemCustomHomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomHomeTitle2 == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the cast requires a RelativeLayout
      // root.
      return new ItemHomeCustomIpBinding((RelativeLayout) rootView, itemCustomHomeImg,
          itemCustomHomeTitle, itemCustomHomeTitle2);
    }
    // Example: if only the title2 view is absent, id still holds R.id.item_custom_home_title2 at
    // the break, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
