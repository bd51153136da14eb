/*
 * Wraps the item_main_point_list layout, whose root is a LinearLayout, and exposes its image and
 * text child views. Either inflate overload ends in bind. bind either finds both views and casts
 * the root, or throws an exception naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MainPointListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView positionImage;

  private MainPointListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView positionImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.positionImage = positionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the check below, not by the inflater. Passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPointListItemBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    // The image is looked up before the text, even though the constructor takes them the other way
    // round. So when both are absent, the message names ivPosition.
    missingId: {
      id = R.id.ivPosition;
      ImageView positionImage = ViewBindings.findChildViewById(rootView, id);
      if (positionImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here.
      return new MainPointListItemBinding((LinearLayout) rootView, contentText, positionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
