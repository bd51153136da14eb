/*
 * Binds the dialog_growth_update layout's views to typed fields. The inflate overloads build the
 * tree and hand its root to bind. bind finds four children by id in order and either returns an
 * instance or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * 成长更新弹窗
 */
public final class GrowthUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TypefaceTextView experienceButton;

  /**
   * Not a separate child: bind assigns the root view itself here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView tipImage;

  private GrowthUpdateDialogBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout buttonLayout, @NonNull ImageView dismissButton,
      @NonNull TypefaceTextView experienceButton, @NonNull ConstraintLayout container,
      @NonNull ImageView tipImage) {
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.dismissButton = dismissButton;
    this.experienceButton = experienceButton;
    this.container = container;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout's root rather than the parent. When a
    // parent is given, it only supplies layout params. The root is added to it below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_growth_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLayout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.experienceBtn;
      TypefaceTextView experienceButton = ViewBindings.findChildViewById(rootView, id);
      if (experienceButton == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before tipImage is searched for, instead of producing the
      // missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      return new GrowthUpdateDialogBinding((ConstraintLayout) rootView, buttonLayout,
          dismissButton, experienceButton, container, tipImage);
    }
    // id still holds the value from the failed lookup, for example R.id.tipImage when only that
    // view is absent. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
