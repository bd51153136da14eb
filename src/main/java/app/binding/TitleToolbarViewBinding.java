/*
 * Binds the layout_title_toolbar_view layout to typed references under a ConstraintLayout root.
 * inflate creates the tree, optionally adds it to a parent, and hands the root to bind. bind
 * requires five descendant views, among them a second ConstraintLayout, and stores them with the
 * root in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TitleToolbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleToolbarBackImg;

  /**
   * Obtained by id lookup, unlike rootView, which comes from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout titleToolbarLayout;

  @NonNull
  public final TextView titleToolbarNameText;

  @NonNull
  public final TextView titleToolbarRightBtn;

  @NonNull
  public final ImageView titleToolbarRightImg;

  private TitleToolbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleToolbarBackImg, @NonNull ConstraintLayout titleToolbarLayout,
      @NonNull TextView titleToolbarNameText, @NonNull TextView titleToolbarRightBtn,
      @NonNull ImageView titleToolbarRightImg) {
    this.rootView = rootView;
    this.titleToolbarBackImg = titleToolbarBackImg;
    this.titleToolbarLayout = titleToolbarLayout;
    this.titleToolbarNameText = titleToolbarNameText;
    this.titleToolbarRightBtn = titleToolbarRightBtn;
    this.titleToolbarRightImg = titleToolbarRightImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; attach getRoot to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below rather than by inflate, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_title_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleToolbarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Searches run in field order. If titleToolbarRightBtn is the first missing, id is
    // R.id.titleToolbarRightBtn at the break and titleToolbarRightImg is never searched.
    missingId: {
      id = R.id.titleToolbarBackImg;
      ImageView titleToolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarBackImg == null) {
        break missingId;
      }

      id = R.id.titleToolbarLayout;
      ConstraintLayout titleToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbarNameText;
      TextView titleToolbarNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarNameText == null) {
        break missingId;
      }

      id = R.id.titleToolbarRightBtn;
      TextView titleToolbarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarRightBtn == null) {
        break missingId;
      }

      id = R.id.titleToolbarRightImg;
      ImageView titleToolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarRightImg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new TitleToolbarViewBinding((ConstraintLayout) rootView, titleToolbarBackImg,
          titleToolbarLayout, titleToolbarNameText, titleToolbarRightBtn, titleToolbarRightImg);
    }
    // The message carries the full resource name of the first missing id; an id the resources
    // cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
