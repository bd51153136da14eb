/*
 * Binds a text item layout whose root is an ExposureLinearLayout. inflate creates the layout and
 * hands its root to bind. bind looks up two child IDs and reuses the root itself as the container
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;

public final class GuideDetailTextItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * Always the same object as the private root. It is cast from bind's argument rather than found
   * by ID.
   */
  @NonNull
  public final ExposureLinearLayout container;

  @NonNull
  public final AppCompatTextView contentText;

  private GuideDetailTextItemBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull View bottomSpace, @NonNull ExposureLinearLayout container,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDetailTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDetailTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root that bind expects. When
    // a parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.item_guide_detail_text, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDetailTextItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The cast runs before the tvContent lookup. A root of another type therefore throws
      // ClassCastException even when both child views exist.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;
      id = R.id.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new GuideDetailTextItemBinding((ExposureLinearLayout) rootView, bottomSpace, container, contentText);
    }
    // Only a break lands here, with id set to bottomSpace or tvContent, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
