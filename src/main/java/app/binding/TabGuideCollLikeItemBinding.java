/*
 * Binds the collect-and-like guide item layout: a root ConstraintLayout, five directly found
 * children, and an included sub-layout that gets its own FamilyContentBottomBinding. bind looks up
 * the included view by id first and binds it through FamilyContentBottomBinding.bind, then
 * resolves the remaining children in order. rootLayout is not a separate view but the root itself.
 * Any missing id stops bind with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TabGuideCollLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View. Its own fields give access to the included sub-layout's
   * children.
   */
  @NonNull
  public final FamilyContentBottomBinding familyGuideBottom;

  @NonNull
  public final AppCompatTextView itemFamilyGuideContentText;

  @NonNull
  public final ImageLoadView itemFamilyGuideRecommendImage;

  @NonNull
  public final TextView itemFamilyGuideRecommendTag;

  @NonNull
  public final TextView itemFamilyGuideTimeText;

  @NonNull
  public final AppCompatTextView itemFamilyGuideTitleText;

  /**
   * The same object as rootView, exposed publicly, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private TabGuideCollLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyContentBottomBinding familyGuideBottom,
      @NonNull AppCompatTextView itemFamilyGuideContentText,
      @NonNull ImageLoadView itemFamilyGuideRecommendImage,
      @NonNull TextView itemFamilyGuideRecommendTag, @NonNull TextView itemFamilyGuideTimeText,
      @NonNull AppCompatTextView itemFamilyGuideTitleText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.familyGuideBottom = familyGuideBottom;
    this.itemFamilyGuideContentText = itemFamilyGuideContentText;
    this.itemFamilyGuideRecommendImage = itemFamilyGuideRecommendImage;
    this.itemFamilyGuideRecommendTag = itemFamilyGuideRecommendTag;
    this.itemFamilyGuideTimeText = itemFamilyGuideTimeText;
    this.itemFamilyGuideTitleText = itemFamilyGuideTitleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGuideCollLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabGuideCollLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root. Attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tab_guide_public_coll_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGuideCollLikeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it names the first view not found in the
    // order listed below.
    missingId: {
      // The included view is found under the id itemFamilyGuideBottomLayout, although its field is
      // named familyGuideBottom. Rename both sides consistently.
      id = R.id.itemFamilyGuideBottomLayout;
      View itemFamilyGuideBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyGuideBottomLayout == null) {
        break missingId;
      }
      // The found view becomes the root passed to FamilyContentBottomBinding.bind. This call runs
      // before the remaining lookups, so anything it throws surfaces ahead of a missing view later
      // in this block.
      FamilyContentBottomBinding familyGuideBottom = FamilyContentBottomBinding.bind(itemFamilyGuideBottomLayout);

      id = R.id.itemFamilyGuideContentText;
      AppCompatTextView itemFamilyGuideContentText = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyGuideContentText == null) {
        break missingId;
      }

      id = R.id.itemFamilyGuideRecommendImage;
      ImageLoadView itemFamilyGuideRecommendImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyGuideRecommendImage == null) {
        break missingId;
      }

      id = R.id.itemFamilyGuideRecommendTag;
      TextView itemFamilyGuideRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyGuideRecommendTag == null) {
        break missingId;
      }

      id = R.id.itemFamilyGuideTimeText;
      TextView itemFamilyGuideTimeText = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyGuideTimeText == null) {
        break missingId;
      }

      id = R.id.itemFamilyGuideTitleText;
      AppCompatTextView itemFamilyGuideTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyGuideTitleText == null) {
        break missingId;
      }

      // Taken from rootView itself rather than by id, because findChildViewById skips the root. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new TabGuideCollLikeItemBinding((ConstraintLayout) rootView, familyGuideBottom,
          itemFamilyGuideContentText, itemFamilyGuideRecommendImage, itemFamilyGuideRecommendTag,
          itemFamilyGuideTimeText, itemFamilyGuideTitleText, rootLayout);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
