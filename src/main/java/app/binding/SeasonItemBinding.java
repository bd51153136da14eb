/*
 * Binds the two text views of a season list item whose root is a LinearLayout. inflate creates the
 * root, optionally adds it to a parent, and passes it to bind, which finds the new-tag and title
 * views by id before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Use the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create a new instance.
 */
public final class SeasonItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return the concrete root without a cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView seasonNewTag;

  @NonNull
  public final AppCompatTextView seasonTitle;

  private SeasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView seasonNewTag, @NonNull AppCompatTextView seasonTitle) {
    this.rootView = rootView;
    this.seasonNewTag = seasonNewTag;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so that adding stays under the
    // caller's control.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    // Requires a non-null parent when true; a null parent here throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // New tag is checked first, so if both views are missing the error names seasonNewTag.
      id = R.id.seasonNewTag;
      AppCompatTextView seasonNewTag = ViewBindings.findChildViewById(rootView, id);
      if (seasonNewTag == null) {
        break missingId;
      }

      id = R.id.seasonTitle;
      AppCompatTextView seasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitle == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws a ClassCastException here even though both
      // children were found.
      return new SeasonItemBinding((LinearLayout) rootView, seasonNewTag, seasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
