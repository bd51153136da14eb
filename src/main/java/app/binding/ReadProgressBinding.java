/*
 * Gives typed access to the views of the custom_open_read_progress_view layout under a
 * ConstraintLayout root, including a SimpleRoundProgress indicator and a state icon with its own
 * ConstraintLayout container. inflate only builds the tree and forwards its root to bind, which
 * checks all five child ids in order and throws an exception naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.growth_plan.SimpleRoundProgress;

public final class ReadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final SimpleRoundProgress progressBar;

  @NonNull
  public final ConstraintLayout stateParent;

  private ReadProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOne,
      @NonNull View bgTwo, @NonNull ImageView ivState, @NonNull SimpleRoundProgress progressBar,
      @NonNull ConstraintLayout stateParent) {
    this.rootView = rootView;
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.ivState = ivState;
    this.progressBar = progressBar;
    this.stateParent = stateParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent then adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_open_read_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgOne;
      View bgOne = ViewBindings.findChildViewById(rootView, id);
      if (bgOne == null) {
        break missingId;
      }

      id = R.id.bgTwo;
      View bgTwo = ViewBindings.findChildViewById(rootView, id);
      if (bgTwo == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Cast to SimpleRoundProgress on assignment, so a view of another class under this id fails
      // with ClassCastException rather than the missing-id message.
      SimpleRoundProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateParent;
      ConstraintLayout stateParent = ViewBindings.findChildViewById(rootView, id);
      if (stateParent == null) {
        break missingId;
      }

      return new ReadProgressBinding((ConstraintLayout) rootView, bgOne, bgTwo, ivState,
          progressBar, stateParent);
    }
    // getResourceName turns the int id of the first missing view into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
