/*
 * Wraps the item_custom_ip layout in an object whose fields are fixed at construction. The layout
 * is a RelativeLayout row with five required children: a checkbox, an image, two text views and a
 * plain View. Both inflate methods build the view tree and pass it to bind, which checks that each
 * child exists before creating the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemCustomIpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageLoadView image;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView text;

  private ItemCustomIpBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull CheckBox checkBox, @NonNull ImageLoadView image, @NonNull TextView rightButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBox = checkBox;
    this.image = image;
    this.rightButton = rightButton;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView below needs a non-null parent; the inflate call itself
    // never attaches.
    View root = inflater.inflate(R.layout.item_custom_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bottom_line;
      // findChildViewById is generic, so its result is assigned to the declared type with an
      // implicit cast; a view of another class under the same id fails at the assignment with
      // ClassCastException.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_right_btn;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast assumes a
      // RelativeLayout.
      return new ItemCustomIpBinding((RelativeLayout) rootView, bottomLine, checkBox, image,
          rightButton, text);
    }
    // If item_img is absent, id equals R.id.item_img at the break, and its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
