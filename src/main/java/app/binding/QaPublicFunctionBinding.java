/*
 * Binds fragment_qa_public_function_layout. inflate builds the tree and passes it to bind. bind
 * checks the direct views first and then the root of the included input layout. Only after both
 * checks does it delegate to ViewGrowthMomentInputBinding.bind, so the nested binding is never
 * attempted while any earlier view is missing. A missing ID is reported by resource name in a
 * NullPointerException.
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
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.family.moment.widget.WrapContentRecyclerView;

/**
 * Binding for the qa public function layout. It nests a ViewGrowthMomentInputBinding for the included
 * input layout, alongside five direct views.
 */
public final class QaPublicFunctionBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RichContentEditText contentEdit;

  @NonNull
  public final WrapContentRecyclerView photoRecyclerView;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Nested binding built from the included view. Views inside the include are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final ViewGrowthMomentInputBinding inputLayout;

  /**
   * Only bind constructs instances, so inputLayout is always an already-built nested binding.
   */
  private QaPublicFunctionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backImage, @NonNull RichContentEditText contentEdit,
      @NonNull WrapContentRecyclerView photoRecyclerView, @NonNull TextView publishText,
      @NonNull ConstraintLayout titleLayout, @NonNull ViewGrowthMomentInputBinding inputLayout) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.photoRecyclerView = photoRecyclerView;
    this.publishText = publishText;
    this.titleLayout = titleLayout;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QaPublicFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaPublicFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Any parent only provides layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.fragment_qa_public_function_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaPublicFunctionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name the view that was not
    // found.
    int id;
    missingId: {
      // The first ID found missing, in this order, is the one reported.
      id = R.id.qaPublicFunctionBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.qaPublicFunctionContentEdit;
      RichContentEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.qaPublicFunctionPhotoRecyclerView;
      WrapContentRecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.qaPublicFunctionPublishText;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.qaPublicFunctionTitleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewInputLayout;
      // Typed as plain View because only its presence is checked here. The nested binding treats
      // it as its own root.
      View viewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputLayout == null) {
        break missingId;
      }
      // Runs only once the include root is found. This method's own failure path covers only the
      // six IDs checked above.
      ViewGrowthMomentInputBinding inputLayout = ViewGrowthMomentInputBinding.bind(viewInputLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QaPublicFunctionBinding((ConstraintLayout) rootView, backImage, contentEdit,
          photoRecyclerView, publishText, titleLayout, inputLayout);
    }
    // Reached only through a break. The message gives the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
