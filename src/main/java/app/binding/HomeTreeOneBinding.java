/*
 * Binds the home_tree_one layout, a RelativeLayout root, including a nested binding for its top
 * section. Both inflate overloads end in bind, which locates module_common_top and wraps it with
 * CommonTopLayoutBinding2.bind, then checks the card and the image. Any absent id ends in a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeTreeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a binding over the module_common_top subtree, produced by
   * CommonTopLayoutBinding2.bind.
   */
  @NonNull
  public final CommonTopLayoutBinding2 moduleCommonTop;

  @NonNull
  public final CardView treeCard;

  @NonNull
  public final ImageLoadView treeImage;

  private HomeTreeOneBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopLayoutBinding2 moduleCommonTop, @NonNull CardView treeCard,
      @NonNull ImageLoadView treeImage) {
    this.rootView = rootView;
    this.moduleCommonTop = moduleCommonTop;
    this.treeCard = treeCard;
    this.treeImage = treeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTreeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTreeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout parameters apply to the root,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.home_tree_one, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTreeOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.module_common_top;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind.
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      // The nested binding is built at once, so anything it throws surfaces before tree_card and
      // tree_image are even checked.
      CommonTopLayoutBinding2 binding_moduleCommonTop = CommonTopLayoutBinding2.bind(moduleCommonTop);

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

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new HomeTreeOneBinding((RelativeLayout) rootView, binding_moduleCommonTop, treeCard,
          treeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
