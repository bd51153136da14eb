/*
 * Gives typed access to the five views of R.layout.parent_activity_purchased: a list, a back icon,
 * a NotContentWidget, and a header with its title. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks each child up by id and constructs the binding only if all
 * five exist; otherwise it throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class PurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * A ConstraintLayout child found by R.id.topLayout, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Looked up after topLayout. findChildViewById searches the whole subtree below the root, so
   * this view need not be a direct child.
   */
  @NonNull
  public final TextView topTitle;

  private PurchasedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView courseList,
      @NonNull ImageView icBack, @NonNull NotContentWidget notContentWidget,
      @NonNull ConstraintLayout topLayout, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.icBack = icBack;
    this.notContentWidget = notContentWidget;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_activity_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run courseList, icBack, notContentWidget, topLayout, topTitle. The id variable is
    // updated before each one so the throw reports the right view.
    missingId: {
      id = R.id.courseList;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new PurchasedBinding((ConstraintLayout) rootView, courseList, icBack,
          notContentWidget, topLayout, topTitle);
    }
    // For example, a layout without courseList ends here with id equal to R.id.courseList, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
