/*
 * Wraps an inflated edit_imageview layout whose root is a RelativeLayout, keeping its
 * DataImageView and imageClose ImageView as final fields. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up both children by ID and throws if one is absent, so a
 * returned binding always holds non-null views.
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
import com.zalnenia.client.phone.widget.strategy.DataImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataImageView editImageView;

  @NonNull
  public final ImageView imageClose;

  private EditImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DataImageView editImageView, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies LayoutParams and the inflated
    // RelativeLayout is returned. Attaching is done by hand below, and a null parent with
    // attachToParent true throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.edit_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditImageviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_imageView;
      DataImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      return new EditImageviewBinding((RelativeLayout) rootView, editImageView, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
