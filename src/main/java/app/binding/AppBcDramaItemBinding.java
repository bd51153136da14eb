/*
 * Holds typed references to the views of the drama item layout, so callers reach them as fields
 * instead of looking them up by id. Each inflate overload builds item_app_bc_drama and passes its
 * root to bind. bind looks up seven children in a fixed order and builds the instance only when
 * every one is present. Otherwise it throws, naming the first id that was not found. The fields
 * are final and set once by the private constructor.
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

public final class AppBcDramaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemExcerptCardView;

  @NonNull
  public final AppCompatImageView itemExcerptIcon;

  @NonNull
  public final ImageLoadView itemExcerptImg;

  @NonNull
  public final AppCompatTextView itemExcerptNum;

  @NonNull
  public final LinearLayout itemExcerptTopLeftLayout;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final AppCompatTextView playerInfoEpisodeTitle;

  /**
   * Private, so bind is the only way to build one, and bind checks every view first; the stored
   * fields therefore never hold null.
   */
  private AppBcDramaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemExcerptCardView, @NonNull AppCompatImageView itemExcerptIcon,
      @NonNull ImageLoadView itemExcerptImg, @NonNull AppCompatTextView itemExcerptNum,
      @NonNull LinearLayout itemExcerptTopLeftLayout, @NonNull LabelTypeImageView labelType,
      @NonNull AppCompatTextView playerInfoEpisodeTitle) {
    this.rootView = rootView;
    this.itemExcerptCardView = itemExcerptCardView;
    this.itemExcerptIcon = itemExcerptIcon;
    this.itemExcerptImg = itemExcerptImg;
    this.itemExcerptNum = itemExcerptNum;
    this.itemExcerptTopLeftLayout = itemExcerptTopLeftLayout;
    this.labelType = labelType;
    this.playerInfoEpisodeTitle = playerInfoEpisodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBcDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // container to resolve against; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBcDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the layout root
    // rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_app_bc_drama, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBcDramaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a check fails id still names that view; e.g.
      // if itemExcerptImg is absent, id is R.id.itemExcerptImg when control leaves the block and
      // the three later ids are never looked up.
      id = R.id.itemExcerptCardView;
      CardView itemExcerptCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptCardView == null) {
        break missingId;
      }

      id = R.id.itemExcerptIcon;
      AppCompatImageView itemExcerptIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptIcon == null) {
        break missingId;
      }

      id = R.id.itemExcerptImg;
      ImageLoadView itemExcerptImg = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptImg == null) {
        break missingId;
      }

      id = R.id.itemExcerptNum;
      AppCompatTextView itemExcerptNum = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptNum == null) {
        break missingId;
      }

      id = R.id.itemExcerptTopLeftLayout;
      LinearLayout itemExcerptTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeTitle;
      AppCompatTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new AppBcDramaItemBinding((ConstraintLayout) rootView, itemExcerptCardView,
          itemExcerptIcon, itemExcerptImg, itemExcerptNum, itemExcerptTopLeftLayout, labelType,
          playerInfoEpisodeTitle);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; the
    // failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
