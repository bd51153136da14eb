/*
 * Binds the module_parent_expand_growth_plan_head_level_hint_layout layout, a FrameLayout root
 * with an ImageView, two TextViews and a RelativeLayout container. inflate creates the tree and
 * hands the root to bind. bind resolves icon_level_hint, level_describe, level_title and
 * relate_hint_container in that order. A binding is returned only when all four are found;
 * otherwise bind throws a NullPointerException naming the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ModuleParentExpandGrowthPlanHeadLevelHintLayoutBinding implements ViewBinding {
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  private final FrameLayout root;

  /**
   * Bound from R.id.icon_level_hint.
   */
  @NonNull
  public final ImageView levelIcon;

  /**
   * describeText and levelTitle are both TextViews, bound from level_describe and level_title; the
   * constructor takes them in that order.
   */
  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final RelativeLayout relateHintContainer;

  private ModuleParentExpandGrowthPlanHeadLevelHintLayoutBinding(@NonNull FrameLayout root,
      @NonNull ImageView levelIcon, @NonNull TextView describeText, @NonNull TextView levelTitle,
      @NonNull RelativeLayout relateHintContainer) {
    this.root = root;
    this.levelIcon = levelIcon;
    this.describeText = describeText;
    this.levelTitle = levelTitle;
    this.relateHintContainer = relateHintContainer;
  }

  @NonNull
  public static ModuleParentExpandGrowthPlanHeadLevelHintLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleParentExpandGrowthPlanHeadLevelHintLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout itself; attachment
    // follows below.
    @NonNull
    android.view.View root = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_level_hint_layout, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleParentExpandGrowthPlanHeadLevelHintLayoutBinding bind(
      @NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_level_hint;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      // If icon_level_hint was found but level_describe was not, the break leaves id at
      // R.id.level_describe and the error names it.
      id = R.id.level_describe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.relate_hint_container;
      RelativeLayout relateHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateHintContainer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast.
      return new ModuleParentExpandGrowthPlanHeadLevelHintLayoutBinding((FrameLayout) rootView,
          levelIcon, describeText, levelTitle, relateHintContainer);
    }
    // Reachable only by a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
