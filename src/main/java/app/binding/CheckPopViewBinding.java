/*
 * Binds the views of the check pop-up layout to typed fields. inflate builds
 * R.layout.parent_check_pop_view and passes the result to bind. bind finds six required children
 * by id and stores them together with the ConstraintLayout root. A missing child makes bind throw
 * a NullPointerException naming its id, so every field of a returned instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CheckPopViewBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is cast from the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView math;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView title;

  private CheckPopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull TextView commitBtn, @NonNull TextView math,
      @NonNull TextView password, @NonNull TextView title) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.commitBtn = commitBtn;
    this.math = math;
    this.password = password;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.parent_check_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPopViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.math;
      TextView math = ViewBindings.findChildViewById(rootView, id);
      if (math == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // This id comes from the butterknife library's R class, unlike the other ids here. The
      // lookup matches whichever view in the layout carries that id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new CheckPopViewBinding((ConstraintLayout) rootView, check1, check2, commitBtn, math,
          password, title);
    }
    // The integer id is turned into its resource name, so the exception names the first missing
    // view, for example the password view if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
