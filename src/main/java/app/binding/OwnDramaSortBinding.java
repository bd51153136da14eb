/*
 * Exposes the title and two sort options of the dialog_child_playlist_own_sort_layout layout as
 * typed fields, each option being a ConstraintLayout with a CheckBox. Callers inflate the layout
 * or pass an existing root to bind, which verifies all five children in a fixed order before
 * building the instance. The binding only holds references; nothing here reads or sets the boxes'
 * checked state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class OwnDramaSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout when it builds the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox animationSortCheckBox;

  @NonNull
  public final ConstraintLayout animationSortLayout;

  @NonNull
  public final CheckBox timeSortCheckBox;

  @NonNull
  public final ConstraintLayout timeSortLayout;

  @NonNull
  public final TextView titleText;

  private OwnDramaSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox animationSortCheckBox,
      @NonNull ConstraintLayout animationSortLayout, @NonNull CheckBox timeSortCheckBox,
      @NonNull ConstraintLayout timeSortLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationSortCheckBox = animationSortCheckBox;
    this.animationSortLayout = animationSortLayout;
    this.timeSortCheckBox = timeSortCheckBox;
    this.timeSortLayout = timeSortLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static OwnDramaSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnDramaSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only on request; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_child_playlist_own_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnDramaSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names the first in
      // this sequence, starting with the animation sort check box.
      id = R.id.ownDramaAnimationSortCheckBox;
      CheckBox animationSortCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (animationSortCheckBox == null) {
        break missingId;
      }

      id = R.id.ownDramaAnimationSortLayout;
      ConstraintLayout animationSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationSortLayout == null) {
        break missingId;
      }

      id = R.id.ownDramaTimeSortCheckBox;
      CheckBox timeSortCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (timeSortCheckBox == null) {
        break missingId;
      }

      id = R.id.ownDramaTimeSortLayout;
      ConstraintLayout timeSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSortLayout == null) {
        break missingId;
      }

      id = R.id.ownDramaTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new OwnDramaSortBinding((ConstraintLayout) rootView, animationSortCheckBox,
          animationSortLayout, timeSortCheckBox, timeSortLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
