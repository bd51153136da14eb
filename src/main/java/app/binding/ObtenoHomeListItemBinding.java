/*
 * Binds obteno_home_list_item, a tree rooted at a LinearLayout, to twelve typed child views.
 * inflate builds the tree without attaching and calls bind. bind checks the ids one after another
 * and either throws for the first absent view or passes all twelve to the private constructor. The
 * resulting fields are fixed for the instance's lifetime, so a caller holds one binding per
 * inflated row and reads views from it rather than searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Views of obteno_home_list_item. Some field names do not follow the layout ids: finishTag comes
 * from ivFinishTag, stateImage from state_img and lockHint from tvLockHint. Renaming a field
 * leaves the layout alone, but renaming an id means changing bind.
 */
public final class ObtenoHomeListItemBinding implements ViewBinding {

  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  /**
   * Declared as a plain View, so bind accepts any view class under cover_view.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final TextView itemDescText;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final ImageView finishTag;

  /**
   * Besides the renames noted on the class, the three location fields also differ from their ids:
   * locationTopIcon is iv_location_top, locationTopLayout is linea_location_top, and
   * locationTopText is tv_location_top.
   */
  @NonNull
  public final ImageView locationTopIcon;

  @NonNull
  public final LinearLayout locationTopLayout;

  /**
   * Looked up as a RelativeLayout, so the view with id relateParent must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relateParent;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView locationTopText;

  @NonNull
  public final TextView lockHint;

  /**
   * Private; only bind calls it, after every one of the twelve lookups has returned a view.
   */
  private ObtenoHomeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardParent, @NonNull View coverView, @NonNull TextView itemDescText,
      @NonNull ImageLoadView itemImage, @NonNull TextView itemTitleText,
      @NonNull ImageView finishTag, @NonNull ImageView locationTopIcon,
      @NonNull LinearLayout locationTopLayout, @NonNull RelativeLayout relateParent,
      @NonNull ImageView stateImage, @NonNull TextView locationTopText,
      @NonNull TextView lockHint) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.coverView = coverView;
    this.itemDescText = itemDescText;
    this.itemImage = itemImage;
    this.itemTitleText = itemTitleText;
    this.finishTag = finishTag;
    this.locationTopIcon = locationTopIcon;
    this.locationTopLayout = locationTopLayout;
    this.relateParent = relateParent;
    this.stateImage = stateImage;
    this.locationTopText = locationTopText;
    this.lockHint = lockHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is inflated standalone, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when asked, the root is added to parent in
    // the next step.
    View root = inflater.inflate(R.layout.obteno_home_list_item, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoHomeListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Because id is assigned before each lookup, it names the failing view when a break exits. For
    // example, if card_parent and cover_view are found but item_desc_text is not, id holds
    // R.id.item_desc_text, and the remaining nine ids are skipped.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.item_desc_text;
      TextView itemDescText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescText == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.ivFinishTag;
      ImageView finishTag = ViewBindings.findChildViewById(rootView, id);
      if (finishTag == null) {
        break missingId;
      }

      id = R.id.iv_location_top;
      ImageView locationTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationTopIcon == null) {
        break missingId;
      }

      id = R.id.linea_location_top;
      LinearLayout locationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTopLayout == null) {
        break missingId;
      }

      id = R.id.relateParent;
      RelativeLayout relateParent = ViewBindings.findChildViewById(rootView, id);
      if (relateParent == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.tv_location_top;
      TextView locationTopText = ViewBindings.findChildViewById(rootView, id);
      if (locationTopText == null) {
        break missingId;
      }

      id = R.id.tvLockHint;
      TextView lockHint = ViewBindings.findChildViewById(rootView, id);
      if (lockHint == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed; a root of any other type
      // throws ClassCastException here.
      return new ObtenoHomeListItemBinding((LinearLayout) rootView, cardParent, coverView,
          itemDescText, itemImage, itemTitleText, finishTag, locationTopIcon, locationTopLayout,
          relateParent, stateImage, locationTopText, lockHint);
    }
    // The message carries the id's full resource name, not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
