/*
 * Holds typed references to a popup layout rooted at a ConstraintLayout, holding a CardView, an
 * ImageView and a RecyclerView. inflate builds the tree from child_xt_ip_switch_pop_view and
 * passes the root to bind, which verifies the three children in a fixed order and returns a fully
 * populated binding or throws with the first missing id. Fields are final, so a binding keeps
 * referring to the views present when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class IpSwitchPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants at any depth; only the root itself is excluded from the
   * search.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTriangleTop;

  @NonNull
  public final RecyclerView levelList;

  private IpSwitchPopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivTriangleTop, @NonNull RecyclerView levelList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTriangleTop = ivTriangleTop;
    this.levelList = levelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is controlled by attachToParent through addView below rather than by the inflater;
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.child_xt_ip_switch_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpSwitchPopBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTriangleTop;
      ImageView ivTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleTop == null) {
        break missingId;
      }

      id = R.id.level_list;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new IpSwitchPopBinding((ConstraintLayout) rootView, cardView, ivTriangleTop,
          levelList);
    }
    // If cardView exists but ivTriangleTop does not, id equals R.id.ivTriangleTop here and the
    // message names it; level_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
