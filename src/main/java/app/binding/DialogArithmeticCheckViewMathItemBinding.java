/*
 * Binds the dialog_arithmetic_check_view_math_item layout, a LinearLayout root with one required
 * TextView, to an object exposing that TextView; inflate creates the tree and bind checks for the
 * math_number child before constructing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogArithmeticCheckViewMathItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mathNumber;

  private DialogArithmeticCheckViewMathItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mathNumber) {
    this.rootView = rootView;
    this.mathNumber = mathNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArithmeticCheckViewMathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArithmeticCheckViewMathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so bind receives the item root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_arithmetic_check_view_math_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArithmeticCheckViewMathItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing ID is reported below.
    int id;
    missingId: {
      id = R.id.math_number;
      TextView mathNumber = ViewBindings.findChildViewById(rootView, id);
      if (mathNumber == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a non-LinearLayout root that holds
      // math_number fails with ClassCastException instead.
      return new DialogArithmeticCheckViewMathItemBinding((LinearLayout) rootView, mathNumber);
    }
    // Reached only when math_number is absent, so id is always R.id.math_number and the message
    // names that single resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
