/*
 * Holds typed references to the two ImageViews of the item_bluepoint layout, which has a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks the children up by id and
 * builds the binding only when both are present; otherwise it throws with the resource name of the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BluepointItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemIv2;

  private BluepointItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull ImageView itemIv2) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemIv2 = itemIv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluepointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluepointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. Because the view is added
    // by hand afterwards, attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bluepoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluepointItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing child's
    // id. With item_iv found and item_iv2 absent, the message ends in id/item_iv2.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_iv2;
      ImageView itemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv2 == null) {
        break missingId;
      }

      return new BluepointItemBinding((RelativeLayout) rootView, itemIv, itemIv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
