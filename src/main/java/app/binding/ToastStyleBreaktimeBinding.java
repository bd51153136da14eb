/*
 * Binds a layout inflated directly into a caller-supplied parent and exposes its close button and
 * three text views. inflate requires a non-null parent, lets the inflater attach the layout's
 * views to it, and binds against the parent, which therefore becomes getRoot. bind finds the four
 * children by ID and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ToastStyleBreaktimeBinding implements ViewBinding {
  /**
   * Typed as plain View; when the binding is built by inflate, this is the parent the caller
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  private ToastStyleBreaktimeBinding(@NonNull View rootView, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textThree,
      @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastStyleBreaktimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, since the children must be attached
    // somewhere for bind to find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_toast_style_breaktime, parent);
    return bind(parent);
  }

  @NonNull
  public static ToastStyleBreaktimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.previewClose;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.previewTextOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // Lookups go one, three, two, following the alphabetical order of the IDs; the constructor
      // takes the same order, so keep the arguments aligned when adding a view.
      id = R.id.previewTextThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.previewTextTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new ToastStyleBreaktimeBinding(rootView, closeBtn, textOne, textThree, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
