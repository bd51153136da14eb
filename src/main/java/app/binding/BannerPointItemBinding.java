/*
 * Binds the home_banner_point_item layout, whose RelativeLayout root holds one ImageView found by
 * the id item_iv. The inflate overloads build the tree, optionally attach it, and pass it to bind.
 * If item_iv is absent, bind throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class BannerPointItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView itemIv;

  private BannerPointItemBinding(@NonNull RelativeLayout root, @NonNull ImageView itemIv) {
    this.root = root;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes the layout parameters. The view is added to it below, and
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPointItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_iv;
      // The search covers the views below the root, not the root itself, so item_iv must be a
      // descendant.
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BannerPointItemBinding((RelativeLayout) rootView, itemIv);
    }
    // This line is reached only through the break above. The resource name, not the integer id,
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
