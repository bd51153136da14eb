/*
 * Binds five child views of a layout whose root is a ConstraintLayout to public final fields. Both
 * inflate overloads build the tree from R.layout.dialog_new_parent_guide_layout and give its root
 * to bind. bind searches for each child by ID in order and throws as soon as one is absent, so a
 * built binding always has every field set.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView guideImg;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after checking each view for null, so no field is ever null.
   */
  private ParentGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView guideImg, @NonNull TextView leftBtn, @NonNull TextView rightBtn,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_new_parent_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each field reads from an ID with a dialog_parent_guide_ prefix, for example leftBtn from
   * dialog_parent_guide_left_btn; rootView must be a ConstraintLayout or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ParentGuideDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_parent_guide_img;
      ImageLoadView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.dialog_parent_guide_left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_parent_guide_right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_parent_guide_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.dialog_parent_guide_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentGuideDialogBinding((ConstraintLayout) rootView, guideImg, leftBtn, rightBtn,
          subTitle, title);
    }
    // id is the last one tried: if the guide image is found but dialog_parent_guide_left_btn is
    // missing, the message names that ID and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
