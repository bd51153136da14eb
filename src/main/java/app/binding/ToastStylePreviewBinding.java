/*
 * Binds the toast style preview views, which are inflated straight into a caller-supplied
 * container rather than under a root of their own. inflate requires a parent, inflates
 * view_toast_style_preview into it, and then runs bind on that parent. As a result, getRoot
 * returns the caller's container. bind finds the close image and three text views by id and throws
 * if any is missing.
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

public final class ToastStylePreviewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed to inflate, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView previewClose;

  @NonNull
  public final AppCompatTextView previewTextOne;

  @NonNull
  public final AppCompatTextView previewTextThree;

  @NonNull
  public final AppCompatTextView previewTextTwo;

  private ToastStylePreviewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView previewClose, @NonNull AppCompatTextView previewTextOne,
      @NonNull AppCompatTextView previewTextThree, @NonNull AppCompatTextView previewTextTwo) {
    this.rootView = rootView;
    this.previewClose = previewClose;
    this.previewTextOne = previewTextOne;
    this.previewTextThree = previewTextThree;
    this.previewTextTwo = previewTextTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastStylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is parent before anything is inflated. There
    // is no variant without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // they become parent's descendants.
    inflater.inflate(R.layout.view_toast_style_preview, parent);
    // bind receives parent, not the inflated view, so the lookups search the whole container and
    // getRoot returns it.
    return bind(parent);
  }

  @NonNull
  public static ToastStylePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first missing view in the order
    // previewClose, previewTextOne, previewTextThree, previewTextTwo.
    missingId: {
      id = R.id.previewClose;
      AppCompatImageView previewClose = ViewBindings.findChildViewById(rootView, id);
      if (previewClose == null) {
        break missingId;
      }

      id = R.id.previewTextOne;
      AppCompatTextView previewTextOne = ViewBindings.findChildViewById(rootView, id);
      if (previewTextOne == null) {
        break missingId;
      }

      id = R.id.previewTextThree;
      AppCompatTextView previewTextThree = ViewBindings.findChildViewById(rootView, id);
      if (previewTextThree == null) {
        break missingId;
      }

      id = R.id.previewTextTwo;
      AppCompatTextView previewTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (previewTextTwo == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View.
      return new ToastStylePreviewBinding(rootView, previewClose, previewTextOne, previewTextThree,
          previewTextTwo);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
