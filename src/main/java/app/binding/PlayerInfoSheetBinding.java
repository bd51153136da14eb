/*
 * Binds R.layout.parent_item_player_info_sheet: a ConstraintLayout root holding an ImageLoadView
 * background, the ipName text view, and the right-hand arrow and text. Both inflate methods lead
 * to bind, which resolves the four children in a fixed order. It either returns a fully populated
 * instance or throws a NullPointerException carrying the missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayerInfoSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView bgImage;

  @NonNull
  public final AppCompatTextView ipNameText;

  @NonNull
  public final AppCompatImageView rightArrowView;

  @NonNull
  public final AppCompatTextView rightTextView;

  /**
   * Private, so every instance comes through bind with all four views present.
   */
  private PlayerInfoSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView bgImage, @NonNull AppCompatTextView ipNameText,
      @NonNull AppCompatImageView rightArrowView, @NonNull AppCompatTextView rightTextView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ipNameText = ipNameText;
    this.rightArrowView = rightArrowView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind needs; parent only
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_item_player_info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bgImg;
      // The view under bgImg must be an ImageLoadView; any other view type there throws
      // ClassCastException on assignment.
      ImageLoadView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ipName;
      AppCompatTextView ipNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipNameText == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowView == null) {
        break missingId;
      }

      // If only rightText is absent, the three earlier lookups succeed, id ends as R.id.rightText,
      // and the exception names that ID.
      id = R.id.rightText;
      AppCompatTextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      return new PlayerInfoSheetBinding((ConstraintLayout) rootView, bgImage, ipNameText,
          rightArrowView, rightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
