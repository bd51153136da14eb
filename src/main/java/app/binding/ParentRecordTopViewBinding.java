/*
 * Holds typed references to the eight required views of the parent_record_top_view layout, a
 * layout that is inflated directly into a caller-supplied parent instead of returning its own
 * root. inflate adds the layout's views to that parent and then calls bind on the parent, so
 * getRoot returns the parent itself. bind looks up each child by id in a fixed order and creates
 * the binding only when all are found, throwing an exception that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ParentRecordTopViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView completeImg;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView singleText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView wholeText;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private ParentRecordTopViewBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView completeImg, @NonNull LinearLayout completeLayout,
      @NonNull TextView completeText, @NonNull LinearLayout modelLayout,
      @NonNull TextView singleText, @NonNull AppCompatTextView title,
      @NonNull TextView wholeText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.completeImg = completeImg;
    this.completeLayout = completeLayout;
    this.completeText = completeText;
    this.modelLayout = modelLayout;
    this.singleText = singleText;
    this.title = title;
    this.wholeText = wholeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is merged into the given parent, which then serves as the root.
  @NonNull
  public static ParentRecordTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation; unlike the other bindings'
    // inflate, a parent is mandatory here.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to the parent, so the layout's children
    // end up directly inside it.
    inflater.inflate(R.layout.parent_record_top_view, parent);
    // bind searches the parent, so views the parent already held are searched along with the newly
    // added ones.
    return bind(parent);
  }

  @NonNull
  public static ParentRecordTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup leaves this block with id holding the id that failed; with backBtn present
    // but both completeText and wholeText absent, completeText is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.completeImg;
      ImageView completeImg = ViewBindings.findChildViewById(rootView, id);
      if (completeImg == null) {
        break missingId;
      }

      id = R.id.completeLayout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.singleText;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wholeText;
      TextView wholeText = ViewBindings.findChildViewById(rootView, id);
      if (wholeText == null) {
        break missingId;
      }

      // No cast is made, so bind accepts a root of any view type as long as all eight ids are
      // found below it.
      return new ParentRecordTopViewBinding(rootView, backBtn, completeImg, completeLayout,
          completeText, modelLayout, singleText, title, wholeText);
    }
    // Converts the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
