/*
 * Binds the views of activity_growth_moment_details_layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate methods inflate that layout and hand it to bind. bind looks up five
 * children by id in order and builds the binding only if none is null; otherwise it throws an
 * error naming the first id it did not find.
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
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class GrowthMomentDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ImageView gmToolbarBack;

  @NonNull
  public final ConstraintLayout gmToolbarLayout;

  @NonNull
  public final ImageView gmToolbarMore;

  @NonNull
  public final ImageView gmToolbarShare;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private GrowthMomentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull ImageView gmToolbarBack,
      @NonNull ConstraintLayout gmToolbarLayout, @NonNull ImageView gmToolbarMore,
      @NonNull ImageView gmToolbarShare) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gmToolbarBack = gmToolbarBack;
    this.gmToolbarLayout = gmToolbarLayout;
    this.gmToolbarMore = gmToolbarMore;
    this.gmToolbarShare = gmToolbarShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent supplies layout params only; the root is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_growth_moment_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Searched first, so when several views are missing the error names emptyView's id.
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gmToolbarBack;
      ImageView gmToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarBack == null) {
        break missingId;
      }

      id = R.id.gmToolbarLayout;
      ConstraintLayout gmToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarLayout == null) {
        break missingId;
      }

      id = R.id.gmToolbarMore;
      ImageView gmToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarMore == null) {
        break missingId;
      }

      id = R.id.gmToolbarShare;
      ImageView gmToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new GrowthMomentDetailsBinding((ConstraintLayout) rootView, emptyView, gmToolbarBack,
          gmToolbarLayout, gmToolbarMore, gmToolbarShare);
    }
    // Runs only after a break; id holds the last value assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
