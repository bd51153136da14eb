/*
 * Binds the home tree layout: a RelativeLayout root, its ten direct views, and a nested top
 * section bound through CommonTopLayoutBinding2. bind looks up each child by id in a fixed order
 * and hands the module_common_top view to the nested binding's own bind. After that it casts the
 * root and continues with the remaining lookups. The constructor gets the root twice, as rootView
 * and as rootAlias, so getRoot() and rootAlias return the same object.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTreeTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView buttonBg;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final RelativeLayout connectLayout;

  /**
   * A nested binding rather than a plain view, so its children are reached through its own fields.
   */
  @NonNull
  public final CommonTopLayoutBinding2 moduleCommonTop;

  /**
   * Holds the same object as rootView, which gives callers a public field for the root alongside
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView treeArrow;

  @NonNull
  public final CardView treeCard;

  @NonNull
  public final ImageLoadView treeImage;

  @NonNull
  public final TextView treeLevel;

  @NonNull
  public final TextView treeTitle;

  private HomeTreeTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView buttonBg,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView buttonName,
      @NonNull RelativeLayout connectLayout, @NonNull CommonTopLayoutBinding2 moduleCommonTop,
      @NonNull RelativeLayout rootAlias, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView treeArrow, @NonNull CardView treeCard, @NonNull ImageLoadView treeImage,
      @NonNull TextView treeLevel, @NonNull TextView treeTitle) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.buttonLayout = buttonLayout;
    this.buttonName = buttonName;
    this.connectLayout = connectLayout;
    this.moduleCommonTop = moduleCommonTop;
    this.rootAlias = rootAlias;
    this.titleLayout = titleLayout;
    this.treeArrow = treeArrow;
    this.treeCard = treeCard;
    this.treeImage = treeImage;
    this.treeLevel = treeLevel;
    this.treeTitle = treeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTreeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTreeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added by hand only when asked; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.home_tree_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTreeTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.button_bg;
      ImageLoadView buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      // Only the view's presence is checked here; the typed wrapping is left to
      // CommonTopLayoutBinding2.bind, and anything that call throws reaches the caller of this
      // method.
      id = R.id.module_common_top;
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      CommonTopLayoutBinding2 binding_moduleCommonTop = CommonTopLayoutBinding2.bind(moduleCommonTop);

      // The root is cast here, midway through the lookups. A wrong root type raises
      // ClassCastException only when the first five views, including the nested section, were
      // found.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tree_arrow;
      ImageView treeArrow = ViewBindings.findChildViewById(rootView, id);
      if (treeArrow == null) {
        break missingId;
      }

      id = R.id.tree_card;
      CardView treeCard = ViewBindings.findChildViewById(rootView, id);
      if (treeCard == null) {
        break missingId;
      }

      id = R.id.tree_image;
      ImageLoadView treeImage = ViewBindings.findChildViewById(rootView, id);
      if (treeImage == null) {
        break missingId;
      }

      id = R.id.tree_level;
      TextView treeLevel = ViewBindings.findChildViewById(rootView, id);
      if (treeLevel == null) {
        break missingId;
      }

      id = R.id.tree_title;
      TextView treeTitle = ViewBindings.findChildViewById(rootView, id);
      if (treeTitle == null) {
        break missingId;
      }

      // rootAlias fills both the rootView and rootAlias slots, and the nested binding takes the
      // moduleCommonTop slot.
      return new HomeTreeTwoBinding(rootAlias, buttonBg, buttonLayout, buttonName, connectLayout,
          binding_moduleCommonTop, rootAlias, titleLayout, treeArrow, treeCard, treeImage, treeLevel,
          treeTitle);
    }
    // The message names the id that failed. If tree_card is absent, the first eight views were
    // found and the name ends in ":id/tree_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
