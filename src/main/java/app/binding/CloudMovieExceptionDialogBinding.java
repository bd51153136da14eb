/*
 * Holds typed references to the views of the dialog_cloud_movie_excption layout under a
 * FrameLayout root: two linear containers, a relative container, a top image and four text views.
 * inflate builds the view tree and bind resolves every field by id. Callers therefore get either a
 * complete holder or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CloudMovieExceptionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relateLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  private CloudMovieExceptionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relateLayout, @NonNull ImageView topImage,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView hintText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentLayout = contentLayout;
    this.relateLayout = relateLayout;
    this.topImage = topImage;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudMovieExceptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the caller must then add getRoot() to a window or view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudMovieExceptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params; attachToRoot stays false and
    // the addView below decides attachment.
    View root = inflater.inflate(R.layout.dialog_cloud_movie_excption, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudMovieExceptionDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Eight lookups run top to bottom and stop at the first null. When several views are missing,
    // only the first in this order is reported, such as lineaButtonContainer before tvCancel.
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.lineaButtonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.lineaContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.relateContent;
      RelativeLayout relateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relateLayout == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvHintContent;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new CloudMovieExceptionDialogBinding((FrameLayout) rootView, buttonContainer,
          contentLayout, relateLayout, topImage, cancelText, confirmText, hintText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
