/*
 * Binds item_plan_content_three_layout, a ConstraintLayout that holds an image container frame and
 * two text views for a name and a title. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the three children by their planContentThree ids and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlanContentThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A FrameLayout container, typed as such so callers can add or swap child views in it.
   */
  @NonNull
  public final FrameLayout imgLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView title;

  private PlanContentThreeBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout imgLayout,
      @NonNull TextView nameText, @NonNull TextView title) {
    this.root = root;
    this.imgLayout = imgLayout;
    this.nameText = nameText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlanContentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanContentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through the addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_plan_content_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanContentThreeBinding bind(@NonNull View rootView) {
    int id;
    // If the frame is found but the name text is missing, id still holds
    // planContentThreeNameText's id when the break lands, so the error names that view.
    missingId: {
      id = R.id.planContentThreeImgLayout;
      FrameLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.planContentThreeNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.planContentThreeTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new PlanContentThreeBinding((ConstraintLayout) rootView, imgLayout, nameText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
