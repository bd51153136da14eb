/*
 * Binds a grid card whose root is a CardView holding an info text, a circular cover image, a name
 * text and a tag text. inflate creates the card, attaching it to the parent only when asked, and
 * then hands the root to bind. bind looks up the four children in order. It builds the holder only
 * when all of them exist, and otherwise throws with the first missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ItemGrowthPhaseGridBinding implements ViewBinding {
  /**
   * Returned from getRoot; bind casts the bound view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView infoText;

  /**
   * A CircularImageView found by ID, so the ID in the layout must belong to that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircularImageView coverImage;

  @NonNull
  public final AppCompatTextView ipNameText;

  @NonNull
  public final TypefaceTextView tagText;

  private ItemGrowthPhaseGridBinding(@NonNull CardView rootView, @NonNull TextView infoText,
      @NonNull CircularImageView coverImage, @NonNull AppCompatTextView ipNameText,
      @NonNull TypefaceTextView tagText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.coverImage = coverImage;
    this.ipNameText = ipNameText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthPhaseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthPhaseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is left to the addView below; a true attachToParent
    // with a null parent cannot add the view.
    View root = inflater.inflate(R.layout.item_growth_phase_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthPhaseGridBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported: id is set just before each search, so
    // the exception names the first absent view, for example itemGrowthPhaseTvIpName when the
    // cover and info views exist but the name text does not.
    missingId: {
      id = R.id.itemGrowthPhaseInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseIvCover;
      CircularImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseTvIpName;
      AppCompatTextView ipNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipNameText == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseTvTag;
      TypefaceTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the root is some other view type.
      return new ItemGrowthPhaseGridBinding((CardView) rootView, infoText, coverImage, ipNameText,
          tagText);
    }
    // Reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
