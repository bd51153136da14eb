/*
 * Binds the item_plan_content_one_layout layout: one ImageLoadView and three TextViews under a
 * ConstraintLayout root. The no-parent inflate delegates to the three-argument form. That form
 * inflates without attaching, optionally adds the root to the parent, and hands the root to bind.
 * bind fills the fields once, and because they are final a binding keeps referring to the same
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlanContentOneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView contentImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView phaseText;

  @NonNull
  public final TextView titleText;

  /**
   * Private. bind is its only caller and passes views already checked for null.
   */
  private PlanContentOneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView contentImage, @NonNull TextView levelText, @NonNull TextView phaseText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.levelText = levelText;
    this.phaseText = phaseText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and no attachment.
   */
  @NonNull
  public static PlanContentOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanContentOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_content_one_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanContentOneItemBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    // Lookups follow the order image, level, phase, title, and only the first absent one is
    // reported. For example, if both the phase and title views are absent, the message names
    // planContentOnePhaseText.
    missingId: {
      id = R.id.planContentOneImg;
      ImageLoadView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.planContentOneLevelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.planContentOnePhaseText;
      TextView phaseText = ViewBindings.findChildViewById(rootView, id);
      if (phaseText == null) {
        break missingId;
      }

      id = R.id.planContentOneTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PlanContentOneItemBinding((ConstraintLayout) rootView, contentImage, levelText,
          phaseText, titleText);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
