/*
 * Holds typed references to the views of a dialog layout whose root is a FrameLayout. Inflation
 * goes through bind, which checks five children in a fixed order. It builds the instance only when
 * all are found; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 两个按钮
 */
public final class DialogTwoButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RelativeLayout layoutRootView;

  private DialogTwoButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLine, @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull TextView descView, @NonNull RelativeLayout layoutRootView) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root has no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; false keeps it
    // detached, so the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.dialog_two_button_view, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if confirm_btn is absent, btnLine and cancelBtn are found, id is then set to
    // R.id.confirm_btn, the lookup returns null, and the break skips to the throw with that id.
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

      return new DialogTwoButtonViewBinding((FrameLayout) rootView, btnLine, cancelBtn, confirmBtn,
          descView, layoutRootView);
    }
    // getResourceName turns the failing int id into its full resource name for the message; it
    // throws Resources.NotFoundException if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
