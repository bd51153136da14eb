/*
 * Holds the views of one row whose root is a ConstraintLayout: a time text, a title text and a
 * play control made of a LinearLayout with an icon and a text. Both inflate methods end in bind,
 * and a view inflated elsewhere can be passed to bind directly. bind finds every child before it
 * builds the object, so an instance never holds a null view; if a child is missing, bind throws
 * instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemParentGrowthPlanTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topTime;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout topToPlay;

  @NonNull
  public final ImageView topToPlayIcon;

  @NonNull
  public final TextView topToPlayText;

  private ItemParentGrowthPlanTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topTime, @NonNull TextView topTitle, @NonNull LinearLayout topToPlay,
      @NonNull ImageView topToPlayIcon, @NonNull TextView topToPlayText) {
    this.rootView = rootView;
    this.topTime = topTime;
    this.topTitle = topTitle;
    this.topToPlay = topToPlay;
    this.topToPlayIcon = topToPlayIcon;
    this.topToPlayText = topToPlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentGrowthPlanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentGrowthPlanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching; true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_parent_growth_plan_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentGrowthPlanTopBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed. If
    // topTime and topTitle are found but topToPlay is not, the message names topToPlay and the
    // last two ids are never searched.
    missingId: {
      id = R.id.topTime;
      TextView topTime = ViewBindings.findChildViewById(rootView, id);
      if (topTime == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.topToPlay;
      LinearLayout topToPlay = ViewBindings.findChildViewById(rootView, id);
      if (topToPlay == null) {
        break missingId;
      }

      id = R.id.topToPlayIcon;
      ImageView topToPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (topToPlayIcon == null) {
        break missingId;
      }

      id = R.id.topToPlayText;
      TextView topToPlayText = ViewBindings.findChildViewById(rootView, id);
      if (topToPlayText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemParentGrowthPlanTopBinding((ConstraintLayout) rootView, topTime, topTitle,
          topToPlay, topToPlayIcon, topToPlayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
