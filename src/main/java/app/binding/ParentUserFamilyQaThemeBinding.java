/*
 * Binds a screen layout whose root is a CoordinatorLayout and exposes twenty-two named views from
 * it, including the app bar and toolbar controls, the tab strip and a ViewPager2. inflate creates
 * the layout detached, optionally adds it to a parent, and passes the new root to bind. bind can
 * also be used on an already inflated view of this layout. It resolves each id in a fixed order
 * and returns a binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. The root is stored twice, as rootView and as coordinatorLayout, and both
 * refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders of view references and are created only inside bind.
 */
public final class ParentUserFamilyQaThemeBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout. getRoot returns it with its concrete type, so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView answerNum;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView askButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final AppCompatTextView questionNum;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the root itself, not a nested
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout tabContentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageLoadView themeBackground;

  @NonNull
  public final ImageLoadView themeImage;

  @NonNull
  public final AppCompatTextView themeText;

  @NonNull
  public final AppCompatTextView themeText1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView toolbarShare;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView topMiddleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches the field order. bind passes the cast root in both the first and the
   * tenth position.
   */
  private ParentUserFamilyQaThemeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView answerNum, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatTextView askButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentLayout, @NonNull EmptyDataView emptyDataView,
      @NonNull LinearLayout questionLayout, @NonNull AppCompatTextView questionNum,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout tabContentLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageLoadView themeBackground,
      @NonNull ImageLoadView themeImage, @NonNull AppCompatTextView themeText,
      @NonNull AppCompatTextView themeText1, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppCompatImageView toolbarShare, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView topMiddleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.answerNum = answerNum;
    this.appBarLayout = appBarLayout;
    this.askButton = askButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.emptyDataView = emptyDataView;
    this.questionLayout = questionLayout;
    this.questionNum = questionNum;
    this.coordinatorLayout = coordinatorLayout;
    this.tabContentLayout = tabContentLayout;
    this.tabLayout = tabLayout;
    this.themeBackground = themeBackground;
    this.themeImage = themeImage;
    this.themeText = themeText;
    this.themeText1 = themeText1;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShare = toolbarShare;
    this.topLayout = topLayout;
    this.topMiddleText = topMiddleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that place the root themselves; it delegates with no parent and no attach.
   */
  @NonNull
  public static ParentUserFamilyQaThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When false,
   * parent may be null and only affects how the root is inflated.
   */
  @NonNull
  public static ParentUserFamilyQaThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, which
    // bind needs; attaching happens separately below. Passing parent still lets the inflater build
    // layout params for the root from that parent.
    View root = inflater.inflate(R.layout.activity_parent_user_family_qa_theme_layout, parent, false);
    // addView runs before bind. If a view is missing, the layout has already been added to parent
    // by the time the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast below throws ClassCastException. That
   * happens only after the first eight lookups have succeeded.
   */
  @NonNull
  public static ParentUserFamilyQaThemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in a fixed order and assign id first, so a break leaves id on the one that
    // failed. For example, if themeImg is missing after themeBg was found, id is R.id.themeImg and
    // the lookups for themeText through view_pager never run.
    missingId: {
      id = R.id.answerNum;
      AppCompatTextView answerNum = ViewBindings.findChildViewById(rootView, id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id looked up is askBTn while the field is askButton, so a change to the layout id must
      // be mirrored here, not in the field name.
      id = R.id.askBTn;
      AppCompatTextView askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionNum;
      AppCompatTextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      // Sits between lookups but performs none, so id is not updated. A ClassCastException here
      // carries no id message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.themeBg;
      ImageLoadView themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }

      id = R.id.themeImg;
      ImageLoadView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.themeText;
      AppCompatTextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      id = R.id.themeText1;
      AppCompatTextView themeText1 = ViewBindings.findChildViewById(rootView, id);
      if (themeText1 == null) {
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

      id = R.id.toolbarShare;
      AppCompatImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topMiddleText;
      AppCompatTextView topMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (topMiddleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The second cast of the same rootView; the first and tenth arguments end up referring to
      // one object.
      return new ParentUserFamilyQaThemeBinding((CoordinatorLayout) rootView, answerNum, appBarLayout,
          askButton, collapsingToolbar, contentLayout, emptyDataView, questionLayout, questionNum,
          coordinatorLayout, tabContentLayout, tabLayout, themeBackground, themeImage, themeText,
          themeText1, toolbar, toolbarBack, toolbarLayout, toolbarShare, topLayout, topMiddleText,
          viewPager);
    }
    // Runs only after a break. getResourceName converts the int id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
