/*
 * Binds a layout whose ConstraintLayout root holds two text views and a UCropView, giving each a
 * typed final field. Both inflate overloads end in bind, which looks up the three children by id.
 * It throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.yalantis.ucrop.view.UCropView;

public final class CropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final UCropView cropView;

  private CropBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull UCropView cropView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root. Adding it to
    // parent happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parent_user_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below the
      // given view, never the view itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so contentLayout and getRoot
      // return the same instance.
      return new CropBinding((ConstraintLayout) rootView, contentLayout, cancelText, confirmText,
          cropView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
