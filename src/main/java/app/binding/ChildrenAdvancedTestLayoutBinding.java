/*
 * Gives typed access to the five required children of the fragment_children_advanced_test_layout
 * layout: a button container, cancel and start buttons, and a hint image and hint text. Both
 * inflate methods end in bind, which checks each child id before calling the private constructor,
 * so a built instance never holds a null view.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ChildrenAdvancedTestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout testButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TypefaceTextView hintText;

  @NonNull
  public final TextView startButton;

  private ChildrenAdvancedTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout testButtonLayout, @NonNull TextView cancelButton,
      @NonNull ImageView hintImage, @NonNull TypefaceTextView hintText,
      @NonNull TextView startButton) {
    this.root = rootView;
    this.testButtonLayout = testButtonLayout;
    this.cancelButton = cancelButton;
    this.hintImage = hintImage;
    this.hintText = hintText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChildrenAdvancedTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout params without attaching the view.
   * addView then attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static ChildrenAdvancedTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_children_advanced_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenAdvancedTestLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported by name.
    int id;
    // Breaking out leaves id at the failing child. For example, if the button layout and cancel
    // button are found but childrenAdvancedTestHintImg is not, the throw reports the hint image id
    // and the later lookups never run.
    missingId: {
      id = R.id.childrenAdvancedTestBtnLayout;
      ConstraintLayout testButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (testButtonLayout == null) {
        break missingId;
      }

      id = R.id.childrenAdvancedTestCancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.childrenAdvancedTestHintImg;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.childrenAdvancedTestHintText;
      // findChildViewById is generic, so a view under this id that is not a TypefaceTextView fails
      // with ClassCastException at this assignment instead of through the missing-id path.
      TypefaceTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.childrenAdvancedTestStartBtn;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout. Any other root type fails with
      // ClassCastException even after every child was found.
      return new ChildrenAdvancedTestLayoutBinding((ConstraintLayout) rootView, testButtonLayout,
          cancelButton, hintImage, hintText, startButton);
    }
    // The exception text joins the fixed prefix with the resolved resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
