/*
 * Binds weeks_rv_one_item, a RelativeLayout root holding a RecyclerView, a background image, a
 * no-data block and a tab strip. The no-data block has an image, a title and a container; the tab
 * strip has level and weeks tabs plus a redDotTab image. Both inflate overloads end in bind, which
 * checks all thirteen children in declaration order and throws on the first one missing. A
 * returned instance therefore has every field set, and getRoot gives the inflated RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * ViewBinding implementation for R.layout.weeks_rv_one_item
 */
public final class WeeksRvOneItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind sets it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataTitle;

  /**
   * Typed as RelativeLayout, unlike the other containers in this layout, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final ImageView oneBgImage;

  @NonNull
  public final RecyclerView oneRv;

  @NonNull
  public final ImageView redDotTab;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView tabLevelImage;

  @NonNull
  public final LinearLayout tabLevelLayout;

  @NonNull
  public final TextView tabLevelName;

  @NonNull
  public final ImageView tabWeeksImage;

  @NonNull
  public final LinearLayout tabWeeksLayout;

  @NonNull
  public final TextView tabWeeksName;

  private WeeksRvOneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataImage,
      @NonNull TextView noDataTitle, @NonNull RelativeLayout noDataView,
      @NonNull ImageView oneBgImage, @NonNull RecyclerView oneRv, @NonNull ImageView redDotTab,
      @NonNull LinearLayout tabLayout, @NonNull ImageView tabLevelImage,
      @NonNull LinearLayout tabLevelLayout, @NonNull TextView tabLevelName,
      @NonNull ImageView tabWeeksImage, @NonNull LinearLayout tabWeeksLayout,
      @NonNull TextView tabWeeksName) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataTitle = noDataTitle;
    this.noDataView = noDataView;
    this.oneBgImage = oneBgImage;
    this.oneRv = oneRv;
    this.redDotTab = redDotTab;
    this.tabLayout = tabLayout;
    this.tabLevelImage = tabLevelImage;
    this.tabLevelLayout = tabLevelLayout;
    this.tabLevelName = tabLevelName;
    this.tabWeeksImage = tabWeeksImage;
    this.tabWeeksLayout = tabWeeksLayout;
    this.tabWeeksName = tabWeeksName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksRvOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksRvOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns this layout's root. Passing
    // attachToParent to the inflater instead would make it return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.weeks_rv_one_item, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksRvOneItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Each lookup stores its id before searching, so on failure id identifies exactly which of the
    // thirteen views was absent.
    missingId: {
      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.one_bg_image;
      ImageView oneBgImage = ViewBindings.findChildViewById(rootView, id);
      if (oneBgImage == null) {
        break missingId;
      }

      id = R.id.one_rv;
      RecyclerView oneRv = ViewBindings.findChildViewById(rootView, id);
      if (oneRv == null) {
        break missingId;
      }

      id = R.id.red_dot_tab;
      ImageView redDotTab = ViewBindings.findChildViewById(rootView, id);
      if (redDotTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_level_image;
      ImageView tabLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (tabLevelImage == null) {
        break missingId;
      }

      id = R.id.tab_level_layout;
      LinearLayout tabLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLevelLayout == null) {
        break missingId;
      }

      id = R.id.tab_level_name;
      TextView tabLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tabLevelName == null) {
        break missingId;
      }

      id = R.id.tab_weeks_image;
      ImageView tabWeeksImage = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksImage == null) {
        break missingId;
      }

      id = R.id.tab_weeks_layout;
      LinearLayout tabWeeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksLayout == null) {
        break missingId;
      }

      id = R.id.tab_weeks_name;
      TextView tabWeeksName = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksName == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Several share a type,
      // such as the five ImageViews, so a swap would still compile.
      return new WeeksRvOneItemBinding((RelativeLayout) rootView, noDataImage, noDataTitle,
          noDataView, oneBgImage, oneRv, redDotTab, tabLayout, tabLevelImage, tabLevelLayout,
          tabLevelName, tabWeeksImage, tabWeeksLayout, tabWeeksName);
    }
    // If no_data_image is found but no_data_title is missing, id holds no_data_title's value, and
    // the message names it even if later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
