/*
 * Binds the three child views of the R.layout.dialog_invalid_scan_hint layout to final fields,
 * with a FrameLayout as root. inflate builds the tree and delegates to bind, which looks up
 * linea_contain, tv_confirm and tv_title in that order and constructs the object only after all
 * three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogInvalidScanHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogInvalidScanHintBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineaContain, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineaContain = lineaContain;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidScanHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidScanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only to supply layout params; attaching is left to the addView call,
    // so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_invalid_scan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidScanHintBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its ID; for example, if
    // tv_confirm is absent, tv_title is never searched and the message names tv_confirm.
    missingId: {
      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new DialogInvalidScanHintBinding((FrameLayout) rootView, lineaContain, tvConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
