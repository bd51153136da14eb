/*
 * Binds the harvest_level_three_item layout, whose root is a RelativeLayout, to a holder with
 * eight typed children: an introduction text, card and layout, a theme name, card and layout, a
 * RecyclerView and an image. Callers either inflate the layout through inflate or pass an existing
 * tree to bind. Both paths end in bind, which checks all eight ids before anything is constructed.
 * The holder only keeps references and sets no text, image or adapter on the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HarvestLevelThreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final CardView introductionCard;

  @NonNull
  public final RelativeLayout introductionLayout;

  @NonNull
  public final CardView themeCard;

  @NonNull
  public final RelativeLayout themeLayout;

  @NonNull
  public final TextView themeName;

  /**
   * The view is only located here, with no adapter or layout manager attached. The caller must
   * supply both before any items can show.
   */
  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final ImageView underImage;

  private HarvestLevelThreeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introduction, @NonNull CardView introductionCard,
      @NonNull RelativeLayout introductionLayout, @NonNull CardView themeCard,
      @NonNull RelativeLayout themeLayout, @NonNull TextView themeName,
      @NonNull RecyclerView themeRecyclerView, @NonNull ImageView underImage) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.introductionCard = introductionCard;
    this.introductionLayout = introductionLayout;
    this.themeCard = themeCard;
    this.themeLayout = themeLayout;
    this.themeName = themeName;
    this.themeRecyclerView = themeRecyclerView;
    this.underImage = underImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestLevelThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestLevelThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built with attachToRoot false and attached only if the flag is set. In the
    // one-argument inflate the parent is null, so the root gets no parent layout params.
    View root = inflater.inflate(R.layout.harvest_level_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestLevelThreeItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Lookups follow the order of the constructor's parameters. With eight required views, the
    // first missing one decides the message: a layout lacking both theme_card and under_image
    // reports only theme_card.
    missingId: {
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction_card;
      CardView introductionCard = ViewBindings.findChildViewById(rootView, id);
      if (introductionCard == null) {
        break missingId;
      }

      id = R.id.introduction_layout;
      RelativeLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.theme_layout;
      RelativeLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.theme_rv;
      // The id theme_rv feeds themeRecyclerView. Because the field and id names differ, searching
      // the layout for the field name will not find it.
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.under_image;
      ImageView underImage = ViewBindings.findChildViewById(rootView, id);
      if (underImage == null) {
        break missingId;
      }

      return new HarvestLevelThreeItemBinding((RelativeLayout) rootView, introduction,
          introductionCard, introductionLayout, themeCard, themeLayout, themeName,
          themeRecyclerView, underImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message then
    // reads like "Missing required view with ID: package:id/theme_card" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
