/*
 * Binds the dialog_extend_prompt_phone layout, rooted in a FrameLayout, to typed fields for a
 * cancel and confirm button row, a close icon, two nested LinearLayouts and title, description and
 * hint text views. Both inflate overloads funnel into bind, which is also the entry point for a
 * view that is already inflated. bind looks up the nine children in declaration order, stops at
 * the first missing one and throws a NullPointerException carrying that id's resource name, so a
 * built binding never holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ExtendPromptPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all nine children have been found, so no argument is null.
   */
  private ExtendPromptPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnParentView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView ivClose, @NonNull LinearLayout lineaContain,
      @NonNull LinearLayout lineaContent, @NonNull TextView tvDescribe,
      @NonNull TextView tvHintPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.ivClose = ivClose;
    this.lineaContain = lineaContain;
    this.lineaContent = lineaContent;
    this.tvDescribe = tvDescribe;
    this.tvHintPhone = tvHintPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendPromptPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendPromptPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view instead of the parent; the parent only
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_extend_prompt_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if linea_contain and tvTitle are both absent, the break fires at linea_contain, so
   * only that name appears in the message and tvTitle is never checked.
   */
  @NonNull
  public static ExtendPromptPhoneBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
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
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }
      id = R.id.linea_content;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }
      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }
      id = R.id.tvHintPhone;
      TextView tvHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new ExtendPromptPhoneBinding((FrameLayout) rootView, btnParentView, cancelBtn,
          confirmBtn, ivClose, lineaContain, lineaContent, tvDescribe, tvHintPhone, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
