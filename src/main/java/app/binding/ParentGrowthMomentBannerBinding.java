/*
 * Binds the item_parent_growth_moment_banner_layout layout, whose CardView root holds two
 * ConstraintLayouts, two ImageLoadViews, several text views and an ImageView. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves ten children by id, then
 * reuses the root itself as the bannerCard field. A missing child stops the lookups and raises a
 * NullPointerException that names its id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentGrowthMomentBannerBinding implements ViewBinding {
  /**
   * The root CardView; bannerCard points to this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bgLayout and layout are two separate ConstraintLayout children with different ids; neither one
   * is the root.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final AppCompatTextView content;

  /**
   * cover and image are both ImageLoadViews, found under the growthMomentBannerCover and
   * growthMomentBannerImage ids.
   */
  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageLoadView image;

  @NonNull
  public final TextView itemDescText;

  @NonNull
  public final ImageView itemReadImg;

  @NonNull
  public final TextView itemReadText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TypefaceTextView tags;

  /**
   * Not looked up by id; bind fills it with the root view, so bannerCard and getRoot return the
   * same CardView.
   */
  @NonNull
  public final CardView bannerCard;

  /**
   * Private, so instances come only from bind. Several parameters share a type (two
   * ConstraintLayouts, two ImageLoadViews, four TextView types), so a swapped argument would still
   * compile.
   */
  private ParentGrowthMomentBannerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull AppCompatTextView content,
      @NonNull ImageLoadView cover, @NonNull ImageLoadView image, @NonNull TextView itemDescText,
      @NonNull ImageView itemReadImg, @NonNull TextView itemReadText,
      @NonNull ConstraintLayout layout, @NonNull TextView name, @NonNull TypefaceTextView tags,
      @NonNull CardView bannerCard) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.content = content;
    this.cover = cover;
    this.image = image;
    this.itemDescText = itemDescText;
    this.itemReadImg = itemReadImg;
    this.itemReadText = itemReadText;
    this.layout = layout;
    this.name = name;
    this.tags = tags;
    this.bannerCard = bannerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGrowthMomentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGrowthMomentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_parent_growth_moment_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGrowthMomentBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups follow the id names alphabetically. For example, if both
      // growthMomentBannerContent and growthMomentBannerTags are absent, the error names
      // growthMomentBannerContent.
      id = R.id.growthMomentBannerBgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerContent;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerImage;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerItemDescText;
      TextView itemDescText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescText == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerItemReadImg;
      ImageView itemReadImg = ViewBindings.findChildViewById(rootView, id);
      if (itemReadImg == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerItemReadText;
      TextView itemReadText = ViewBindings.findChildViewById(rootView, id);
      if (itemReadText == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.growthMomentBannerTags;
      TypefaceTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this field needs no null check; it throws
      // ClassCastException if the layout root is not a CardView.
      CardView bannerCard = (CardView) rootView;

      // The root is cast again here, so the first two arguments refer to one object.
      return new ParentGrowthMomentBannerBinding((CardView) rootView, bgLayout, content, cover,
          image, itemDescText, itemReadImg, itemReadText, layout, name, tags, bannerCard);
    }
    // id is left at the lookup that returned null, because every failure leaves the block by
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
