/*
 * Binds the dialog_en_class_step_tips_view layout: a FrameLayout root with an inner
 * RelativeLayout, a LinearLayout and four TextViews. Both inflate methods inflate the layout and
 * feed the root to bind, which can also be used on a view inflated elsewhere. bind resolves
 * children in a fixed order and throws at the first missing id, so a built object has all six
 * children set.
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

public final class DialogEnClassStepTipsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name comes straight from the layout id linea_area.
   */
  @NonNull
  public final LinearLayout lineaArea;

  /**
   * Looked up below the root, so it is a different view from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  private DialogEnClassStepTipsViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineaArea, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvContinue, @NonNull TextView tvKnow, @NonNull TextView tvQuit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineaArea = lineaArea;
    this.rootContainer = rootContainer;
    this.tvContinue = tvContinue;
    this.tvKnow = tvKnow;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnClassStepTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnClassStepTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create matching layout params without attaching.
    // Attaching follows only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_en_class_step_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnClassStepTipsViewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id.
    int id;
    // id changes before each lookup, so on a break it holds the id of the missing view. For
    // example, if tvKnow is absent, id is R.id.tvKnow and tvQuit and tvTitle are never looked up.
    missingId: {
      id = R.id.linea_area;
      LinearLayout lineaArea = ViewBindings.findChildViewById(rootView, id);
      if (lineaArea == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root must be a FrameLayout or the
      // cast throws.
      return new DialogEnClassStepTipsViewBinding((FrameLayout) rootView, lineaArea, rootContainer,
          tvContinue, tvKnow, tvQuit, tvTitle);
    }
    // The full resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
