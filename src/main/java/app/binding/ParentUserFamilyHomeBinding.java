/*
 * Builds a typed handle to every required view in the activity_parent_user_family_home_main_layout
 * screen, so callers never look views up by ID themselves. Callers enter through either inflate
 * overload or call bind directly on an existing view tree. Both routes end in bind, which searches
 * for each required view in a fixed order and stops at the first one that is absent. If every view
 * is found, the private constructor stores them in public final fields and keeps the root for
 * getRoot. Otherwise a NullPointerException names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Each instance stands for one inflated copy of the layout and is immutable after construction, so
 * a new tree needs a new binding from bind.
 */
public final class ParentUserFamilyHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type depends on
   * the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every following public field hold references that bind has already null-checked, so
   * callers can use them without checks while the binding is alive.
   */
  @NonNull
  public final AppCompatImageView addImg;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout collectAndApplauseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ConstraintLayout growthMomentContentLayout;

  @NonNull
  public final ConstraintLayout growthMomentNullContentLayout;

  /**
   * Unlike the other fields, this holds a nested binding for an included sub-layout rather than a
   * view, so its own child views are reached through its fields.
   */
  @NonNull
  public final PlaylistTitleViewBinding growthMomentTitleLayout;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ViewPager2 parentUserChildrenViewPager;

  @NonNull
  public final ViewPager2 parentUserContentPager;

  @NonNull
  public final TextView parentUserDetailCollAndLikeNumText;

  @NonNull
  public final ImageLoadView parentUserDetailCover;

  @NonNull
  public final LinearLayout parentUserDetailFansNumLayout;

  @NonNull
  public final TextView parentUserDetailFansNumText;

  @NonNull
  public final LinearLayout parentUserDetailFollowNumLayout;

  @NonNull
  public final TextView parentUserDetailFollowNumText;

  @NonNull
  public final ConstraintLayout parentUserDetailLayout;

  @NonNull
  public final TextView parentUserDetailNameText;

  @NonNull
  public final TextView parentUserDetailReadNumText;

  @NonNull
  public final TextView parentUserDetailRoleText;

  @NonNull
  public final TextView parentUserDetailSignText;

  @NonNull
  public final TabLayout parentUserTabLayout;

  @NonNull
  public final ConstraintLayout recordGrowthMomentLayout;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final AppCompatImageView recordVipTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarEditor;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarMessage;

  @NonNull
  public final ImageLoadView toolbarParentUserCoverImg;

  @NonNull
  public final TextView toolbarParentUserFollowText;

  @NonNull
  public final ConstraintLayout toolbarParentUserLayout;

  @NonNull
  public final TextView toolbarParentUserNameText;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final ConstraintLayout toolbarTopLayout;

  @NonNull
  public final View topView;

  /**
   * Private so that a binding can only come from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private ParentUserFamilyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImg, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout collectAndApplauseLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout followLayout,
      @NonNull ConstraintLayout growthMomentContentLayout,
      @NonNull ConstraintLayout growthMomentNullContentLayout,
      @NonNull PlaylistTitleViewBinding growthMomentTitleLayout, @NonNull TextView messageCount,
      @NonNull ViewPager2 parentUserChildrenViewPager, @NonNull ViewPager2 parentUserContentPager,
      @NonNull TextView parentUserDetailCollAndLikeNumText,
      @NonNull ImageLoadView parentUserDetailCover,
      @NonNull LinearLayout parentUserDetailFansNumLayout,
      @NonNull TextView parentUserDetailFansNumText,
      @NonNull LinearLayout parentUserDetailFollowNumLayout,
      @NonNull TextView parentUserDetailFollowNumText,
      @NonNull ConstraintLayout parentUserDetailLayout, @NonNull TextView parentUserDetailNameText,
      @NonNull TextView parentUserDetailReadNumText, @NonNull TextView parentUserDetailRoleText,
      @NonNull TextView parentUserDetailSignText, @NonNull TabLayout parentUserTabLayout,
      @NonNull ConstraintLayout recordGrowthMomentLayout, @NonNull ImageView recordImg,
      @NonNull TextView recordText, @NonNull AppCompatImageView recordVipTag,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarEditor,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView toolbarMessage,
      @NonNull ImageLoadView toolbarParentUserCoverImg,
      @NonNull TextView toolbarParentUserFollowText,
      @NonNull ConstraintLayout toolbarParentUserLayout,
      @NonNull TextView toolbarParentUserNameText, @NonNull ImageView toolbarShare,
      @NonNull ConstraintLayout toolbarTopLayout, @NonNull View topView) {
    // The constructor performs no checks of its own, so the non-null promise on each field rests
    // entirely on bind passing only views it has found.
    this.rootView = rootView;
    this.addImg = addImg;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.collectAndApplauseLayout = collectAndApplauseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.followLayout = followLayout;
    this.growthMomentContentLayout = growthMomentContentLayout;
    this.growthMomentNullContentLayout = growthMomentNullContentLayout;
    this.growthMomentTitleLayout = growthMomentTitleLayout;
    this.messageCount = messageCount;
    this.parentUserChildrenViewPager = parentUserChildrenViewPager;
    this.parentUserContentPager = parentUserContentPager;
    this.parentUserDetailCollAndLikeNumText = parentUserDetailCollAndLikeNumText;
    this.parentUserDetailCover = parentUserDetailCover;
    this.parentUserDetailFansNumLayout = parentUserDetailFansNumLayout;
    this.parentUserDetailFansNumText = parentUserDetailFansNumText;
    this.parentUserDetailFollowNumLayout = parentUserDetailFollowNumLayout;
    this.parentUserDetailFollowNumText = parentUserDetailFollowNumText;
    this.parentUserDetailLayout = parentUserDetailLayout;
    this.parentUserDetailNameText = parentUserDetailNameText;
    this.parentUserDetailReadNumText = parentUserDetailReadNumText;
    this.parentUserDetailRoleText = parentUserDetailRoleText;
    this.parentUserDetailSignText = parentUserDetailSignText;
    this.parentUserTabLayout = parentUserTabLayout;
    this.recordGrowthMomentLayout = recordGrowthMomentLayout;
    this.recordImg = recordImg;
    this.recordText = recordText;
    this.recordVipTag = recordVipTag;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarEditor = toolbarEditor;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMessage = toolbarMessage;
    this.toolbarParentUserCoverImg = toolbarParentUserCoverImg;
    this.toolbarParentUserFollowText = toolbarParentUserFollowText;
    this.toolbarParentUserLayout = toolbarParentUserLayout;
    this.toolbarParentUserNameText = toolbarParentUserNameText;
    this.toolbarShare = toolbarShare;
    this.toolbarTopLayout = toolbarTopLayout;
    this.topView = topView;
  }

  /**
   * Satisfies the ViewBinding contract with a narrower ConstraintLayout return type, which is
   * sound because bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent and attachToParent false, so the
   * new tree stands alone until the caller adds it somewhere.
   */
  @NonNull
  public static ParentUserFamilyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given without attaching, so that the root still receives layout params built
   * for that parent while the caller decides when to add it.
   */
  @NonNull
  public static ParentUserFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, so the returned value is the layout's own
    // root rather than the parent, which is what bind expects to search from.
    View root = inflater.inflate(R.layout.activity_parent_user_family_home_main_layout, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      // Adding happens before bind runs, so if bind then throws for a missing view, the partly
      // usable tree has already been added to the parent.
      parent.addView(root);
    }
    // Both inflate paths delegate here, so missing-view handling is the same whether the tree was
    // just inflated or built elsewhere.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, such as one already inflated by a fragment or an adapter, as
   * long as its root is a ConstraintLayout that contains every required ID.
   */
  @NonNull
  public static ParentUserFamilyHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so when a lookup fails it still contains the
    // exact ID that was not found and the error can name it.
    int id;
    // The labeled block gives every failed lookup one exit, since breaking out of it skips the
    // return and lands on the code that throws.
    missingId: {
      id = R.id.addImg;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so an ID placed only on the root would not count as found.
      AppCompatImageView addImg = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides which view is reported. For example, if both toolbar and topView are
      // absent, toolbar is checked first, so the error names toolbar and topView is never checked.
      if (addImg == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collectAndApplauseLayout;
      LinearLayout collectAndApplauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectAndApplauseLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentContentLayout;
      ConstraintLayout growthMomentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentContentLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentNullContentLayout;
      ConstraintLayout growthMomentNullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentNullContentLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentTitleLayout;
      // Found as a plain View because it is the root of an included layout, whose own children are
      // bound in the next step.
      View growthMomentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and may throw on its own terms, before
      // any later lookup in this method is tried.
      PlaylistTitleViewBinding binding_growthMomentTitleLayout = PlaylistTitleViewBinding.bind(growthMomentTitleLayout);

      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.parentUserChildrenViewPager;
      ViewPager2 parentUserChildrenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (parentUserChildrenViewPager == null) {
        break missingId;
      }

      id = R.id.parentUserContentPager;
      ViewPager2 parentUserContentPager = ViewBindings.findChildViewById(rootView, id);
      if (parentUserContentPager == null) {
        break missingId;
      }

      id = R.id.parentUserDetailCollAndLikeNumText;
      TextView parentUserDetailCollAndLikeNumText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailCollAndLikeNumText == null) {
        break missingId;
      }

      id = R.id.parentUserDetailCover;
      ImageLoadView parentUserDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailCover == null) {
        break missingId;
      }

      id = R.id.parentUserDetailFansNumLayout;
      LinearLayout parentUserDetailFansNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailFansNumLayout == null) {
        break missingId;
      }

      id = R.id.parentUserDetailFansNumText;
      TextView parentUserDetailFansNumText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailFansNumText == null) {
        break missingId;
      }

      id = R.id.parentUserDetailFollowNumLayout;
      LinearLayout parentUserDetailFollowNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailFollowNumLayout == null) {
        break missingId;
      }

      id = R.id.parentUserDetailFollowNumText;
      TextView parentUserDetailFollowNumText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailFollowNumText == null) {
        break missingId;
      }

      id = R.id.parentUserDetailLayout;
      ConstraintLayout parentUserDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailLayout == null) {
        break missingId;
      }

      id = R.id.parentUserDetailNameText;
      TextView parentUserDetailNameText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailNameText == null) {
        break missingId;
      }

      id = R.id.parentUserDetailReadNumText;
      TextView parentUserDetailReadNumText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailReadNumText == null) {
        break missingId;
      }

      id = R.id.parentUserDetailRoleText;
      TextView parentUserDetailRoleText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailRoleText == null) {
        break missingId;
      }

      id = R.id.parentUserDetailSignText;
      TextView parentUserDetailSignText = ViewBindings.findChildViewById(rootView, id);
      if (parentUserDetailSignText == null) {
        break missingId;
      }

      id = R.id.parentUserTabLayout;
      TabLayout parentUserTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentUserTabLayout == null) {
        break missingId;
      }

      id = R.id.recordGrowthMomentLayout;
      ConstraintLayout recordGrowthMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordGrowthMomentLayout == null) {
        break missingId;
      }

      // The field recordImg comes from the resource name record_img. The same snake_case to
      // camelCase mapping applies to recordText and recordVipTag, so renaming the XML ID changes
      // the field name.
      id = R.id.record_img;
      ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.record_vip_tag;
      AppCompatImageView recordVipTag = ViewBindings.findChildViewById(rootView, id);
      if (recordVipTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarEditor;
      ImageView toolbarEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditor == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarMessage;
      ImageView toolbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessage == null) {
        break missingId;
      }

      id = R.id.toolbarParentUserCoverImg;
      ImageLoadView toolbarParentUserCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentUserCoverImg == null) {
        break missingId;
      }

      id = R.id.toolbarParentUserFollowText;
      TextView toolbarParentUserFollowText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentUserFollowText == null) {
        break missingId;
      }

      id = R.id.toolbarParentUserLayout;
      ConstraintLayout toolbarParentUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentUserLayout == null) {
        break missingId;
      }

      id = R.id.toolbarParentUserNameText;
      TextView toolbarParentUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentUserNameText == null) {
        break missingId;
      }

      id = R.id.toolbarShare;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbarTopLayout;
      ConstraintLayout toolbarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      // Looked up as a base View, so any view type in the layout with this ID will satisfy the
      // check.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child lookup has succeeded, so the layout's root element must keep this type.
      return new ParentUserFamilyHomeBinding((ConstraintLayout) rootView, addImg, appBarLayout,
          collapsingToolbar, collectAndApplauseLayout, coordinatorLayout, emptyView, followLayout,
          growthMomentContentLayout, growthMomentNullContentLayout, binding_growthMomentTitleLayout,
          messageCount, parentUserChildrenViewPager, parentUserContentPager,
          parentUserDetailCollAndLikeNumText, parentUserDetailCover, parentUserDetailFansNumLayout,
          parentUserDetailFansNumText, parentUserDetailFollowNumLayout,
          parentUserDetailFollowNumText, parentUserDetailLayout, parentUserDetailNameText,
          parentUserDetailReadNumText, parentUserDetailRoleText, parentUserDetailSignText,
          parentUserTabLayout, recordGrowthMomentLayout, recordImg, recordText, recordVipTag,
          toolbar, toolbarBack, toolbarEditor, toolbarLayout, toolbarMessage,
          toolbarParentUserCoverImg, toolbarParentUserFollowText, toolbarParentUserLayout,
          toolbarParentUserNameText, toolbarShare, toolbarTopLayout, topView);
    }
    // Turns the numeric ID into a readable name. For example, a missing addImg produces "Missing
    // required view with ID: com.zalnenia.client.phone:id/addImg". The ID always comes from R, so the
    // lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message reports the first missing view in lookup order
    // and nothing about any later ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
