/*
 * Inflates jallevel_class_step_item_top and gathers its three children, an ImageLoadView, a
 * LinearLayout and a TextView, into public final fields. inflate always ends in bind. bind checks
 * item_image, item_layout and item_title_text in that order and reports the first missing one by
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds jallevel_class_step_item_top, whose root must be a FrameLayout. bind throws rather than leave
 * any field null.
 */
public final class JallevelClassStepItemTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView itemImage;

  /**
   * LinearLayout found by item_layout. Being a ViewGroup, its own children are not bound here and
   * must be looked up from it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTitleText;

  private JallevelClassStepItemTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView itemImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemTitleText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemTitleText = itemTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelClassStepItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static JallevelClassStepItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.jallevel_class_step_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelClassStepItemTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so the message after the block names the missing child. For
    // example, if item_image was found but item_layout was not, it names item_layout.
    missingId: {
      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new JallevelClassStepItemTopBinding((FrameLayout) rootView, itemImage, itemLayout,
          itemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
