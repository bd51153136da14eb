/*
 * Wraps a content card layout whose root is an ExposureRelativeLayout, giving typed access to its
 * children, including a nested binding for an embedded top section. Callers either inflate the
 * layout through the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which resolves each required child by id in a fixed order and throws with the first id it
 * cannot find. The resulting object only holds references and adds no behaviour beyond getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.FilmCommentBannerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleParentCommonTemplateFourteenBinding implements ViewBinding {
  @NonNull
  private final ExposureRelativeLayout rootView;

  @NonNull
  public final CardView cardParentTemplateFourteen;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ExposureRelativeLayout exposureLayout;

  @NonNull
  public final FilmCommentBannerView filmBannerList;

  @NonNull
  public final RecyclerView filmBannerPoints;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageLoadView ivUser;

  @NonNull
  public final LabelTypeImageView labelType;

  /**
   * Holds a nested binding rather than a View, so the embedded section's children are reached
   * through that object's own fields.
   */
  @NonNull
  public final ParentCommonTopBinding moduleCommonTop;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private ModuleParentCommonTemplateFourteenBinding(@NonNull ExposureRelativeLayout rootView,
      @NonNull CardView cardParentTemplateFourteen, @NonNull ExposureRelativeLayout exposureLayout,
      @NonNull FilmCommentBannerView filmBannerList, @NonNull RecyclerView filmBannerPoints,
      @NonNull ImageLoadView ivCover, @NonNull ImageLoadView ivUser,
      @NonNull LabelTypeImageView labelType, @NonNull ParentCommonTopBinding moduleCommonTop,
      @NonNull RelativeLayout relateContainer, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cardParentTemplateFourteen = cardParentTemplateFourteen;
    this.exposureLayout = exposureLayout;
    this.filmBannerList = filmBannerList;
    this.filmBannerPoints = filmBannerPoints;
    this.ivCover = ivCover;
    this.ivUser = ivUser;
    this.labelType = labelType;
    this.moduleCommonTop = moduleCommonTop;
    this.relateContainer = relateContainer;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ExposureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleParentCommonTemplateFourteenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleParentCommonTemplateFourteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes bind receive the inflated root, not the parent;
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_parent_common_template_fourteen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleParentCommonTemplateFourteenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so when a child is absent the break leaves id naming that
    // child. For example, a layout that has the card and the banner list but lacks
    // film_banner_points reports film_banner_points, and the lookups after it never run.
    missingId: {
      id = R.id.card_parent_template_fourteen;
      CardView cardParentTemplateFourteen = ViewBindings.findChildViewById(rootView, id);
      if (cardParentTemplateFourteen == null) {
        break missingId;
      }

      // Casting rather than searching means a root of another class fails here with a
      // ClassCastException before the remaining lookups run.
      ExposureRelativeLayout exposureLayout = (ExposureRelativeLayout) rootView;

      id = R.id.film_banner_list;
      FilmCommentBannerView filmBannerList = ViewBindings.findChildViewById(rootView, id);
      if (filmBannerList == null) {
        break missingId;
      }

      id = R.id.film_banner_points;
      RecyclerView filmBannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (filmBannerPoints == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageLoadView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.module_common_top;
      // The included section is located as a plain View and then wrapped by the nested binding
      // class's bind; only its presence is checked at this level.
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      ParentCommonTopBinding binding_moduleCommonTop = ParentCommonTopBinding.bind(moduleCommonTop);

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ModuleParentCommonTemplateFourteenBinding((ExposureRelativeLayout) rootView,
          cardParentTemplateFourteen, exposureLayout, filmBannerList, filmBannerPoints, ivCover,
          ivUser, labelType, binding_moduleCommonTop, relateContainer, tvTitle, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
