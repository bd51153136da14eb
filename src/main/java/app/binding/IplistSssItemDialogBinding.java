/*
 * Wraps one image item of a dialog list. A LinearLayout root holds an image container, an
 * ImageLoadView, a plain backing view and two spacer views. Inflation goes through bind, which
 * resolves the five children in a fixed order and rejects the layout if any is absent. Callers
 * then use the public fields directly, and getRoot gives the view to add to a list or dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IplistSssItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final ImageLoadView ivItem;

  @NonNull
  public final View ivItemBack;

  @NonNull
  public final View leftMargin;

  @NonNull
  public final View rightMargin;

  private IplistSssItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageParent, @NonNull ImageLoadView ivItem, @NonNull View ivItemBack,
      @NonNull View leftMargin, @NonNull View rightMargin) {
    this.rootView = rootView;
    this.imageParent = imageParent;
    this.ivItem = ivItem;
    this.ivItemBack = ivItemBack;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IplistSssItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IplistSssItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.iplist_sss_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IplistSssItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's resource. Only the first absent
    // view in this order reaches the error message.
    missingId: {
      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageLoadView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item_back;
      // These three children are looked up as plain View, so any view type in the layout is
      // accepted for them and no widget-specific cast can fail.
      View ivItemBack = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBack == null) {
        break missingId;
      }

      id = R.id.left_margin;
      View leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      View rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // All five children were found at this point. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new IplistSssItemDialogBinding((LinearLayout) rootView, imageParent, ivItem,
          ivItemBack, leftMargin, rightMargin);
    }
    // The resource name includes the package and type prefix, such as one ending in id/left_margin
    // when the fourth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
