/*
 * Binds fifteen descendants of a layout with a RelativeLayout root to public typed fields: five
 * TextViews, three CardViews, two LinearLayouts, two RecyclerViews, two ImageViews and a nested
 * RelativeLayout. Callers use inflate or bind. bind looks up the children one at a time in
 * declared order. It either returns a fully populated binding or throws for the first id that is
 * missing. No field is optional, so removing any of these ids from the layout makes every bind of
 * it fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HarvestLevelTwoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final CardView introductionCard;

  @NonNull
  public final RelativeLayout introductionLayout;

  @NonNull
  public final LinearLayout masterLayout;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final RecyclerView masterRv;

  @NonNull
  public final TextView masterTitle;

  @NonNull
  public final LinearLayout noMasterLayout;

  @NonNull
  public final RecyclerView noMasterRv;

  @NonNull
  public final TextView noMasterTitle;

  @NonNull
  public final ImageView onceAgainImage;

  @NonNull
  public final TextView onceAgainImageTx;

  @NonNull
  public final CardView onceAgainLayout;

  @NonNull
  public final ImageView underImage;

  @NonNull
  public final CardView worksCard;

  /**
   * Private, so all sixteen views, root included, arrive from bind already checked as non-null.
   */
  private HarvestLevelTwoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introduction, @NonNull CardView introductionCard,
      @NonNull RelativeLayout introductionLayout, @NonNull LinearLayout masterLayout,
      @NonNull TextView masterName, @NonNull RecyclerView masterRv, @NonNull TextView masterTitle,
      @NonNull LinearLayout noMasterLayout, @NonNull RecyclerView noMasterRv,
      @NonNull TextView noMasterTitle, @NonNull ImageView onceAgainImage,
      @NonNull TextView onceAgainImageTx, @NonNull CardView onceAgainLayout,
      @NonNull ImageView underImage, @NonNull CardView worksCard) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.introductionCard = introductionCard;
    this.introductionLayout = introductionLayout;
    this.masterLayout = masterLayout;
    this.masterName = masterName;
    this.masterRv = masterRv;
    this.masterTitle = masterTitle;
    this.noMasterLayout = noMasterLayout;
    this.noMasterRv = noMasterRv;
    this.noMasterTitle = noMasterTitle;
    this.onceAgainImage = onceAgainImage;
    this.onceAgainImageTx = onceAgainImageTx;
    this.onceAgainLayout = onceAgainLayout;
    this.underImage = underImage;
    this.worksCard = worksCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and is not added anywhere.
   */
  @NonNull
  public static HarvestLevelTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestLevelTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the item root, which bind needs. A supplied parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.harvest_level_two_item, parent, false);
    // Attaching here happens before bind runs, so a bind failure still leaves the root added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestLevelTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns fifteen possible failures into one exit. The first null breaks out
    // with its id, and later lookups are skipped.
    missingId: {
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If the id exists on a view of another type, this raises ClassCastException instead of
      // returning null.
      TextView introduction = ViewBindings.findChildViewById(rootView, R.id.introduction);
      if (introduction == null) {
        id = R.id.introduction;
        break missingId;
      }

      CardView introductionCard = ViewBindings.findChildViewById(rootView, R.id.introduction_card);
      if (introductionCard == null) {
        id = R.id.introduction_card;
        break missingId;
      }

      RelativeLayout introductionLayout = ViewBindings.findChildViewById(rootView, R.id.introduction_layout);
      if (introductionLayout == null) {
        id = R.id.introduction_layout;
        break missingId;
      }

      LinearLayout masterLayout = ViewBindings.findChildViewById(rootView, R.id.master_layout);
      if (masterLayout == null) {
        id = R.id.master_layout;
        break missingId;
      }

      TextView masterName = ViewBindings.findChildViewById(rootView, R.id.master_name);
      if (masterName == null) {
        id = R.id.master_name;
        break missingId;
      }

      RecyclerView masterRv = ViewBindings.findChildViewById(rootView, R.id.master_rv);
      if (masterRv == null) {
        id = R.id.master_rv;
        break missingId;
      }

      TextView masterTitle = ViewBindings.findChildViewById(rootView, R.id.master_title);
      if (masterTitle == null) {
        id = R.id.master_title;
        break missingId;
      }

      LinearLayout noMasterLayout = ViewBindings.findChildViewById(rootView, R.id.no_master_layout);
      if (noMasterLayout == null) {
        id = R.id.no_master_layout;
        break missingId;
      }

      // noMasterRv is found by its own id, separate from masterRv, so the two lists are
      // independent views and each can take its own adapter.
      RecyclerView noMasterRv = ViewBindings.findChildViewById(rootView, R.id.no_master_rv);
      if (noMasterRv == null) {
        id = R.id.no_master_rv;
        break missingId;
      }

      TextView noMasterTitle = ViewBindings.findChildViewById(rootView, R.id.no_master_title);
      if (noMasterTitle == null) {
        id = R.id.no_master_title;
        break missingId;
      }

      ImageView onceAgainImage = ViewBindings.findChildViewById(rootView, R.id.once_again_image);
      if (onceAgainImage == null) {
        id = R.id.once_again_image;
        break missingId;
      }

      TextView onceAgainImageTx = ViewBindings.findChildViewById(rootView, R.id.once_again_image_tx);
      if (onceAgainImageTx == null) {
        id = R.id.once_again_image_tx;
        break missingId;
      }

      // Declared as a CardView, so the view under once_again_layout must be a CardView or a
      // subclass for the assignment to succeed.
      CardView onceAgainLayout = ViewBindings.findChildViewById(rootView, R.id.once_again_layout);
      if (onceAgainLayout == null) {
        id = R.id.once_again_layout;
        break missingId;
      }

      ImageView underImage = ViewBindings.findChildViewById(rootView, R.id.under_image);
      if (underImage == null) {
        id = R.id.under_image;
        break missingId;
      }

      CardView worksCard = ViewBindings.findChildViewById(rootView, R.id.works_card);
      if (worksCard == null) {
        id = R.id.works_card;
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A layout with missing
      // children therefore reports the missing id even if its root is not a RelativeLayout.
      return new HarvestLevelTwoItemBinding((RelativeLayout) rootView, introduction,
          introductionCard, introductionLayout, masterLayout, masterName, masterRv, masterTitle,
          noMasterLayout, noMasterRv, noMasterTitle, onceAgainImage, onceAgainImageTx,
          onceAgainLayout, underImage, worksCard);
    }
    // Resolves the stored id to a name such as the package-qualified id entry, so the exception
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
