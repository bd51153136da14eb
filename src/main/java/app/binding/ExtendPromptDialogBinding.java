/*
 * Gives typed access to the dialog_extend_prompt_pad_phone layout: a FrameLayout root plus
 * thirteen required children spanning buttons, text hints, an ImageLoadView and separate pad and
 * phone containers. Callers get an instance from one of the inflate overloads, which create the
 * view tree and pass it to bind, or they call bind on a tree that is already inflated. bind checks
 * the thirteen ids one after another and builds the binding only when all of them resolve, so
 * every public field is non-null once an instance exists.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ExtendPromptDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names here do not always mirror their ids: btnParent comes from btn_parent_view,
   * centerFrame from center_frame_content and linePadContainer from linea_pad_container.
   */
  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView exitImage;

  /**
   * A descendant found under frame_root_view, held apart from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageLoadView ivPadInfo;

  @NonNull
  public final LinearLayout linePadContainer;

  @NonNull
  public final LinearLayout linePhoneContainer;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHintPad;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ExtendPromptDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnParent, @NonNull TextView cancelBtn,
      @NonNull FrameLayout centerFrame, @NonNull TextView confirmBtn,
      @NonNull ImageView exitImage, @NonNull FrameLayout frameRoot, @NonNull ImageLoadView ivPadInfo,
      @NonNull LinearLayout linePadContainer, @NonNull LinearLayout linePhoneContainer,
      @NonNull TextView tvDescribe, @NonNull TextView tvHintPad, @NonNull TextView tvHintPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancelBtn = cancelBtn;
    this.centerFrame = centerFrame;
    this.confirmBtn = confirmBtn;
    this.exitImage = exitImage;
    this.frameRoot = frameRoot;
    this.ivPadInfo = ivPadInfo;
    this.linePadContainer = linePadContainer;
    this.linePhoneContainer = linePhoneContainer;
    this.tvDescribe = tvDescribe;
    this.tvHintPad = tvHintPad;
    this.tvHintPhone = tvHintPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always receives the inflated
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_extend_prompt_pad_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendPromptDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // All thirteen lookups share id, so the first null leaves id on that view. For example, a
    // layout missing both tvHintPad and tvTitle reports tvHintPad, because it is checked earlier.
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout btnParent = ViewBindings.findChildViewById(rootView, id);
      if (btnParent == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.center_frame_content;
      FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerFrame == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.frame_root_view;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.ivPadInfo;
      // findChildViewById returns a generic type, so if the view under ivPadInfo is not an
      // ImageLoadView, the assignment throws ClassCastException instead of breaking out to the
      // error below.
      ImageLoadView ivPadInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPadInfo == null) {
        break missingId;
      }

      id = R.id.linea_pad_container;
      LinearLayout linePadContainer = ViewBindings.findChildViewById(rootView, id);
      if (linePadContainer == null) {
        break missingId;
      }

      id = R.id.linea_phone_container;
      LinearLayout linePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneContainer == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvHintPad;
      TextView tvHintPad = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPad == null) {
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

      // Argument order must follow the constructor's parameter list; many parameters share a type,
      // so a swapped pair would still compile.
      return new ExtendPromptDialogBinding((FrameLayout) rootView, btnParent, cancelBtn, centerFrame,
          confirmBtn, exitImage, frameRoot, ivPadInfo, linePadContainer, linePhoneContainer,
          tvDescribe, tvHintPad, tvHintPhone, tvTitle);
    }
    // Resolves the numeric id of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
