/*
 * Wraps a list item layout whose LinearLayout root holds a background ImageView, an ImageLoadView
 * and a FrameLayout. The one-argument inflate calls the three-argument form with no parent, which
 * inflates the tree and passes it to bind. bind finds the three children by ID in a fixed order
 * and either returns the wrapper or throws an exception naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ipItemBg;

  @NonNull
  public final ImageLoadView ipItemImage;

  @NonNull
  public final FrameLayout ipItemLayout;

  private IpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ipItemBg,
      @NonNull ImageLoadView ipItemImage, @NonNull FrameLayout ipItemLayout) {
    this.rootView = rootView;
    this.ipItemBg = ipItemBg;
    this.ipItemImage = ipItemImage;
    this.ipItemLayout = ipItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_play_ip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    // id is overwritten before each lookup, so on an early exit it holds exactly the ID that
    // failed. For example, if only ip_item_layout is absent, the first two lookups pass and the
    // error names ip_item_layout.
    missingId: {
      id = R.id.ip_item_bg;
      ImageView ipItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ipItemBg == null) {
        break missingId;
      }

      id = R.id.ip_item_image;
      ImageLoadView ipItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ipItemImage == null) {
        break missingId;
      }

      id = R.id.ip_item_layout;
      FrameLayout ipItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipItemLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new IpItemBinding((LinearLayout) rootView, ipItemBg, ipItemImage, ipItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
