/*
 * Binds a CoordinatorLayout-rooted screen made of a collapsing app bar, toolbar actions, tabs with
 * a ViewPager2, the answer and same rows, an empty-data view and an included header layout.
 * inflate creates the views and hands the root to bind. bind makes 26 child lookups in a fixed
 * order, wraps the included header in its own QaHomeHeaderLayoutBinding and reuses the root itself
 * for the root field. Any missing child ends construction with a NullPointerException naming its
 * id, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ParentUserFamilyQaHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public root field refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final AppCompatTextView answerNumber;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyDataView emptyDataView;

  /**
   * A nested binding instead of a plain View, so the header's own children are reached through it.
   */
  @NonNull
  public final QaHomeHeaderLayoutBinding questionLayout;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView sameImage;

  @NonNull
  public final RelativeLayout sameLayout;

  @NonNull
  public final TextView sameText;

  @NonNull
  public final FrameLayout tabContentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView toolbarMenu;

  @NonNull
  public final AppCompatImageView toolbarShare;

  @NonNull
  public final AppCompatTextView topLeftText;

  @NonNull
  public final AppCompatTextView topMiddleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView vipLabel;

  @NonNull
  public final TypefaceTextView vipLabel1;

  /**
   * Parameters follow the field order and match the argument list built at the end of bind; many
   * of them share a type (several AppCompatImageView and AppCompatTextView), so swapping two of
   * them would still compile, and the order must be kept in step by hand.
   */
  private ParentUserFamilyQaHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView answerImage, @NonNull RelativeLayout answerLayout,
      @NonNull AppCompatTextView answerNumber, @NonNull TextView answerText,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout contentLayout,
      @NonNull View divider,
      @NonNull EmptyDataView emptyDataView, @NonNull QaHomeHeaderLayoutBinding questionLayout,
      @NonNull CoordinatorLayout root, @NonNull ImageView sameImage,
      @NonNull RelativeLayout sameLayout, @NonNull TextView sameText,
      @NonNull FrameLayout tabContentLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppCompatImageView toolbarMenu, @NonNull AppCompatImageView toolbarShare,
      @NonNull AppCompatTextView topLeftText, @NonNull AppCompatTextView topMiddleText,
      @NonNull ViewPager2 viewPager, @NonNull ImageView vipLabel,
      @NonNull TypefaceTextView vipLabel1) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.answerLayout = answerLayout;
    this.answerNumber = answerNumber;
    this.answerText = answerText;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptyDataView = emptyDataView;
    this.questionLayout = questionLayout;
    this.root = root;
    this.sameImage = sameImage;
    this.sameLayout = sameLayout;
    this.sameText = sameText;
    this.tabContentLayout = tabContentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMenu = toolbarMenu;
    this.toolbarShare = toolbarShare;
    this.topLeftText = topLeftText;
    this.topMiddleText = topMiddleText;
    this.viewPager = viewPager;
    this.vipLabel = vipLabel;
    this.vipLabel1 = vipLabel1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentUserFamilyQaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentUserFamilyQaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent while attaching waits for the flag, so the root is
    // added at most once; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parent_user_family_qa_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentUserFamilyQaHomeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in id-name order and the first gap ends the block: with both sameImg and toolbar
    // missing, id would still hold sameImg when control leaves, so only that name would be
    // reported even though toolbar is absent too.
    missingId: {
      id = R.id.answerImg;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view with this id but an unrelated class throws ClassCastException instead
      // of taking the missing-id path.
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerNum;
      AppCompatTextView answerNumber = ViewBindings.findChildViewById(rootView, id);
      if (answerNumber == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      // The included header is found like any other child, and it is handed to its own bind only
      // after this null check.
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }
      // QaHomeHeaderLayoutBinding.bind runs on the header's root, so any exception it raises
      // leaves this method before the lookups below run.
      QaHomeHeaderLayoutBinding binding_questionLayout = QaHomeHeaderLayoutBinding.bind(questionLayout);

      // Cast before the remaining lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than being reported as a missing view; the same cast is
      // repeated for rootView in the constructor call.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sameImg;
      ImageView sameImage = ViewBindings.findChildViewById(rootView, id);
      if (sameImage == null) {
        break missingId;
      }

      id = R.id.sameLayout;
      RelativeLayout sameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameLayout == null) {
        break missingId;
      }

      id = R.id.sameText;
      TextView sameText = ViewBindings.findChildViewById(rootView, id);
      if (sameText == null) {
        break missingId;
      }

      id = R.id.tabContentLayout;
      FrameLayout tabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarMenu;
      AppCompatImageView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbarShare;
      AppCompatImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.topLeftText;
      AppCompatTextView topLeftText = ViewBindings.findChildViewById(rootView, id);
      if (topLeftText == null) {
        break missingId;
      }

      id = R.id.topMiddleText;
      AppCompatTextView topMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (topMiddleText == null) {
        break missingId;
      }

      // The id is view_pager while the field is viewPager; the exception message uses the id's
      // resource name, not the field name.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.vipLabel1;
      TypefaceTextView vipLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel1 == null) {
        break missingId;
      }

      // Passes the nested header binding rather than the raw questionLayout view, and passes root
      // alongside the cast rootView, so both root references point to one object.
      return new ParentUserFamilyQaHomeBinding((CoordinatorLayout) rootView, answerImage,
          answerLayout, answerNumber, answerText, appBarLayout, bottomLayout, collapsingToolbar,
          contentLayout, divider, emptyDataView, binding_questionLayout, root, sameImage, sameLayout,
          sameText, tabContentLayout, tabLayout, toolbar, toolbarBack, toolbarLayout, toolbarMenu,
          toolbarShare, topLeftText, topMiddleText, viewPager, vipLabel, vipLabel1);
    }
    // Reached only by a break; getResourceName renders the failed id as package:type/entry, so a
    // missing tab strip would be reported under its tabLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
