/*
 * Binds the seven named children of the course hint dialog layout, whose root is a FrameLayout, to
 * final fields. inflate creates the tree and hands it to bind. bind looks up each child under the
 * root in a fixed order and creates the instance only when all of them are found. A missing child
 * aborts with NullPointerException naming the first absent id, and later lookups are not
 * attempted.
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

public final class CourseHintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descSubView;

  @NonNull
  public final TextView descView;

  /**
   * A child found by id, separate from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final ImageView topTipImg;

  private CourseHintDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLine,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView descSubView,
      @NonNull TextView descView, @NonNull RelativeLayout layoutRootView,
      @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.descSubView = descSubView;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching is done by the explicit addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHintDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup. Each null result breaks out with
    // id set to that lookup's id, and only the path where all seven succeed reaches the return.
    missingId: {
      id = R.id.btn_line;
      LinearLayout btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_sub_view;
      TextView descSubView = ViewBindings.findChildViewById(rootView, id);
      if (descSubView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // rootView is cast, so a layout whose root is not a FrameLayout throws ClassCastException
      // even after every child was found.
      return new CourseHintDialogBinding((FrameLayout) rootView, btnLine, cancelBtn, confirmBtn,
          descSubView, descView, layoutRootView, topTipImg);
    }
    // For example, if confirm_btn is absent, the lookups stop there and the message names that id,
    // even though the later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
