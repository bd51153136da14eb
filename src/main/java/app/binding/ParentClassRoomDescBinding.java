/*
 * Builds typed access to dialog_parent_class_room_desc, a ConstraintLayout tree holding
 * app-specific view types, a CardView and several image views. inflate creates the tree and always
 * finishes in bind. bind resolves seven required descendants by id, and the private constructor
 * stores them in final fields. A binding therefore never holds a null child, and a layout lacking
 * any of the seven ids cannot be bound at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.ParentClassRoomIntroduceView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentClassRoomDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentClassRoomIntroduceView classRoomIntroduceBanner;

  @NonNull
  public final ImageView dialogDismissBtn;

  @NonNull
  public final CardView introduceCardBg;

  @NonNull
  public final ImageView ivClassIntroduce;

  @NonNull
  public final ImageView ivClassTip;

  @NonNull
  public final ImageLoadView ivRoleImage;

  @NonNull
  public final LinearLayout lineaIntroduceTip;

  /**
   * Parameters follow the field order, and bind is the only caller. Adding a view means changing
   * the field, this signature and the call in bind together.
   */
  private ParentClassRoomDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentClassRoomIntroduceView classRoomIntroduceBanner,
      @NonNull ImageView dialogDismissBtn, @NonNull CardView introduceCardBg,
      @NonNull ImageView ivClassIntroduce, @NonNull ImageView ivClassTip,
      @NonNull ImageLoadView ivRoleImage, @NonNull LinearLayout lineaIntroduceTip) {
    this.rootView = rootView;
    this.classRoomIntroduceBanner = classRoomIntroduceBanner;
    this.dialogDismissBtn = dialogDismissBtn;
    this.introduceCardBg = introduceCardBg;
    this.ivClassIntroduce = ivClassIntroduce;
    this.ivClassTip = ivClassTip;
    this.ivRoleImage = ivRoleImage;
    this.lineaIntroduceTip = lineaIntroduceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassRoomDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the returned root may have no
    // parent. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_parent_class_room_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomDescBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Exits to the error path on the first null and never looks up the later views, so only one
    // missing id is named per failure.
    missingId: {
      id = R.id.classRoom_introduce_banner;
      // The result type is inferred from this assignment. If the view under this id has another
      // class, the unchecked cast surfaces here as a ClassCastException.
      ParentClassRoomIntroduceView classRoomIntroduceBanner = ViewBindings.findChildViewById(rootView, id);
      if (classRoomIntroduceBanner == null) {
        break missingId;
      }

      id = R.id.dialog_dismiss_btn;
      ImageView dialogDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissBtn == null) {
        break missingId;
      }

      id = R.id.introduce_card_bg;
      CardView introduceCardBg = ViewBindings.findChildViewById(rootView, id);
      if (introduceCardBg == null) {
        break missingId;
      }

      id = R.id.ivClassIntroduce;
      ImageView ivClassIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivClassIntroduce == null) {
        break missingId;
      }

      id = R.id.ivClassTip;
      ImageView ivClassTip = ViewBindings.findChildViewById(rootView, id);
      if (ivClassTip == null) {
        break missingId;
      }

      id = R.id.ivRoleImage;
      ImageLoadView ivRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImage == null) {
        break missingId;
      }

      id = R.id.linea_introduce_tip;
      LinearLayout lineaIntroduceTip = ViewBindings.findChildViewById(rootView, id);
      if (lineaIntroduceTip == null) {
        break missingId;
      }

      // Reached only when all seven were found. The root must itself be a ConstraintLayout, or the
      // cast throws.
      return new ParentClassRoomDescBinding((ConstraintLayout) rootView, classRoomIntroduceBanner,
          dialogDismissBtn, introduceCardBg, ivClassIntroduce, ivClassTip, ivRoleImage,
          lineaIntroduceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
