/*
 * Maps the dialog_details_more_function_layout layout to a binding with its ConstraintLayout root,
 * a RecyclerView list and a title TextView. inflate produces the view tree and passes its root to
 * bind. bind locates dialogDetailsMoreList and then dialogDetailsMoreTitleText, constructing the
 * binding only when both exist and throwing otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogDetailsMoreFunctionLayoutBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.dialogDetailsMoreList.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Bound from R.id.dialogDetailsMoreTitleText.
   */
  @NonNull
  public final TextView titleText;

  private DialogDetailsMoreFunctionLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView list, @NonNull TextView titleText) {
    this.root = root;
    this.list = list;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogDetailsMoreFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsMoreFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the new root rather than the
    // parent.
    @NonNull
    android.view.View root = inflater.inflate(R.layout.dialog_details_more_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsMoreFunctionLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogDetailsMoreList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.dialogDetailsMoreTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogDetailsMoreFunctionLayoutBinding((ConstraintLayout) rootView, list,
          titleText);
    }
    // id still holds the lookup that failed; getResourceName throws Resources.NotFoundException if
    // that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
