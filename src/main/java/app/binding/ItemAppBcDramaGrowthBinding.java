/*
 * Binds the item_app_bc_drama_growth layout to its ConstraintLayout root and nine typed child
 * views. Callers use inflate to create new views, or bind to wrap a view that is already inflated;
 * both paths end in bind. bind looks up every child by id in a fixed order and fails on the first
 * one that is missing. All fields are final and set once, so a binding always refers to the
 * children of the single root it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 剧集项.
 */
public final class ItemAppBcDramaGrowthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView excerptCardView;

  @NonNull
  public final AppCompatImageView excerptIcon;

  @NonNull
  public final ImageLoadView excerptImage;

  @NonNull
  public final AppCompatTextView excerptNum;

  @NonNull
  public final LinearLayout excerptTopLeftLayout;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final LabelTypeImageView labelTypeImage;

  /**
   * maskView is typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View maskView;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order. Because arguments
   * match by position, the three AppCompatImageView and AppCompatTextView pairs can be swapped
   * without a compile error but would bind the wrong views.
   */
  private ItemAppBcDramaGrowthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView excerptCardView, @NonNull AppCompatImageView excerptIcon,
      @NonNull ImageLoadView excerptImage, @NonNull AppCompatTextView excerptNum,
      @NonNull LinearLayout excerptTopLeftLayout, @NonNull AppCompatImageView lockIcon,
      @NonNull View maskView, @NonNull LabelTypeImageView labelTypeImage,
      @NonNull AppCompatTextView episodeTitle) {
    this.rootView = rootView;
    this.excerptCardView = excerptCardView;
    this.excerptIcon = excerptIcon;
    this.excerptImage = excerptImage;
    this.excerptNum = excerptNum;
    this.excerptTopLeftLayout = excerptTopLeftLayout;
    this.lockIcon = lockIcon;
    this.maskView = maskView;
    this.labelTypeImage = labelTypeImage;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBcDramaGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_* attributes are not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBcDramaGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent produce matching layout parameters without attaching.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_app_bc_drama_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBcDramaGrowthBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first null breaks out with id still naming it. For
    // example, if itemLock is absent, the first five lookups succeed, id equals R.id.itemLock at
    // the break, and the lookups for itemMask, labelType and playerInfoEpisodeTitle never run.
    missingId: {
      id = R.id.itemExcerptCardView;
      CardView excerptCardView = ViewBindings.findChildViewById(rootView, id);
      if (excerptCardView == null) {
        break missingId;
      }

      id = R.id.itemExcerptIcon;
      AppCompatImageView excerptIcon = ViewBindings.findChildViewById(rootView, id);
      if (excerptIcon == null) {
        break missingId;
      }

      id = R.id.itemExcerptImg;
      ImageLoadView excerptImage = ViewBindings.findChildViewById(rootView, id);
      if (excerptImage == null) {
        break missingId;
      }

      id = R.id.itemExcerptNum;
      AppCompatTextView excerptNum = ViewBindings.findChildViewById(rootView, id);
      if (excerptNum == null) {
        break missingId;
      }

      id = R.id.itemExcerptTopLeftLayout;
      LinearLayout excerptTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (excerptTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.itemLock;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.itemMask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeImage == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeTitle;
      AppCompatTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The cast then requires the
      // root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemAppBcDramaGrowthBinding((ConstraintLayout) rootView, excerptCardView,
          excerptIcon, excerptImage, excerptNum, excerptTopLeftLayout, lockIcon, maskView,
          labelTypeImage, episodeTitle);
    }
    // The resource name is the fully qualified name of the id, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
