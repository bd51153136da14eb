/*
 * Holds typed references to the views of the dialog_course_map_dialog layout: a FrameLayout root
 * containing a button text, a message text, a top image and a RelativeLayout. Both inflate
 * overloads end in bind, which looks up four children in field order. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CourseMapDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RelativeLayout logoutRootView;

  @NonNull
  public final TextView messageTextId;

  @NonNull
  public final ImageView topTipImg;

  private CourseMapDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonText,
      @NonNull RelativeLayout logoutRootView, @NonNull TextView messageTextId,
      @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.logoutRootView = logoutRootView;
    this.messageTextId = messageTextId;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's own root. A true value would
    // return parent and break the FrameLayout cast in bind.
    View root = inflater.inflate(R.layout.dialog_course_map_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMapDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks to the throw, carrying the id of the view that was not found.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // This id name also appears in the audio cache error dialog. Lookups are scoped to this
      // rootView, so the shared name cannot pick up a view from another tree.
      id = R.id.logout_root_view;
      RelativeLayout logoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (logoutRootView == null) {
        break missingId;
      }

      id = R.id.message_text_id;
      TextView messageTextId = ViewBindings.findChildViewById(rootView, id);
      if (messageTextId == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new CourseMapDialogBinding((FrameLayout) rootView, buttonText, logoutRootView,
          messageTextId, topTipImg);
    }
    // The exception message ends with the resource name of the missing id, for example one ending
    // in id/button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
