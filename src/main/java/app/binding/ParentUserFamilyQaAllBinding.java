/*
 * Binds activity_parent_user_family_qa_all_layout, whose root is a CoordinatorLayout, to typed
 * fields for its eighteen required descendants and for the root. Callers inflate through either
 * inflate method or pass an already inflated root to bind, and both paths end in bind. bind
 * resolves each id in a fixed order and stops at the first missing one, which it reports by
 * resource name in a NullPointerException. Otherwise it hands every view to the private
 * constructor in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

/**
 * activity_parent_user_family_qa_all_layout 布局绑定类
 */
public final class ParentUserFamilyQaAllBinding implements ViewBinding {
    /**
     * The root handed to bind and returned by getRoot; container below refers to the same object.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView askButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final View contentTopBackground;
    @NonNull
    public final EmptyDataView emptyDataView;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final FrameLayout tabContentLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * themeList1 and themeList2 share a type, so swapping them in the constructor call would
     * compile and bind each field to the other list.
     */
    @NonNull
    public final RecyclerView themeList1;
    @NonNull
    public final RecyclerView themeList2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatImageView toolbarBack;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final AppCompatTextView toolbarMine;
    @NonNull
    public final View topLine;
    @NonNull
    public final AppCompatTextView topMiddleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores its arguments without checks; bind is the only caller and has already confirmed each
     * one is non-null.
     */
    private ParentUserFamilyQaAllBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
                                         @NonNull ImageView askButton,
                                         @NonNull CollapsingToolbarLayout collapsingToolbar,
                                         @NonNull FrameLayout contentLayout, @NonNull View contentTopBackground,
                                         @NonNull EmptyDataView emptyDataView, @NonNull LinearLayout labelLayout,
                                         @NonNull CoordinatorLayout container,
                                         @NonNull FrameLayout tabContentLayout, @NonNull TabLayout tabLayout,
                                         @NonNull RecyclerView themeList1, @NonNull RecyclerView themeList2,
                                         @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarBack,
                                         @NonNull ConstraintLayout toolbarLayout,
                                         @NonNull AppCompatTextView toolbarMine, @NonNull View topLine,
                                         @NonNull AppCompatTextView topMiddleText, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.askButton = askButton;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.contentTopBackground = contentTopBackground;
        this.emptyDataView = emptyDataView;
        this.labelLayout = labelLayout;
        this.container = container;
        this.tabContentLayout = tabContentLayout;
        this.tabLayout = tabLayout;
        this.themeList1 = themeList1;
        this.themeList2 = themeList2;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarLayout = toolbarLayout;
        this.toolbarMine = toolbarMine;
        this.topLine = topLine;
        this.topMiddleText = topMiddleText;
        this.viewPager = viewPager;
    }

    /**
     * Returns the CoordinatorLayout root itself; when inflate attached it, this is the child that
     * was added, not the parent.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ParentUserFamilyQaAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params
        // until the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentUserFamilyQaAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent;
        // attaching, when asked, is done by hand just below.
        View root = inflater.inflate(R.layout.activity_parent_user_family_qa_all_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentUserFamilyQaAllBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; the exception below then names its id.
        int id;
        missingId:
        {
            // The first id missing in this order is the one reported; for example, a layout
            // lacking both tabLayout and view_pager fails naming tabLayout.
            id = R.id.appBarLayout;
            // findChildViewById searches below rootView and returns null on no match; a match of
            // another class throws ClassCastException at this typed assignment instead.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Ids do not always match field names: askBtn is stored in askButton, contentTopBg in
            // contentTopBackground and view_pager in viewPager, so renaming an id in the layout
            // means changing the R.id reference here, not the field.
            id = R.id.askBtn;
            ImageView askButton = ViewBindings.findChildViewById(rootView, id);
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

            // Fetched as a plain View, like topLine, so a view of any type with this id passes.
            id = R.id.contentTopBg;
            View contentTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (contentTopBackground == null) {
                break missingId;
            }

            id = R.id.emptyDataView;
            EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView == null) {
                break missingId;
            }

            id = R.id.labelLayout;
            LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            // The container is the root itself and needs no lookup; if the root is not a
            // CoordinatorLayout, the cast throws before tabContentLayout is checked.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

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

            id = R.id.themeList1;
            RecyclerView themeList1 = ViewBindings.findChildViewById(rootView, id);
            if (themeList1 == null) {
                break missingId;
            }

            id = R.id.themeList2;
            RecyclerView themeList2 = ViewBindings.findChildViewById(rootView, id);
            if (themeList2 == null) {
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

            id = R.id.toolbarMine;
            AppCompatTextView toolbarMine = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMine == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.topMiddleText;
            AppCompatTextView topMiddleText = ViewBindings.findChildViewById(rootView, id);
            if (topMiddleText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The typed assignment requires an AndroidX ViewPager2; a view of another class under
            // this id throws ClassCastException rather than taking the missing-view path.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all 18 lookups succeed, which the @NonNull fields rely on; the
            // root is cast again here for the private rootLayout field.
            return new ParentUserFamilyQaAllBinding((CoordinatorLayout) rootView, appBarLayout, askButton,
                    collapsingToolbar, contentLayout, contentTopBackground, emptyDataView, labelLayout, container,
                    tabContentLayout, tabLayout, themeList1, themeList2, toolbar, toolbarBack, toolbarLayout,
                    toolbarMine, topLine, topMiddleText, viewPager);
        }
        // id holds the value set just before the failed lookup; getResourceName gives the
        // package:type/entry form, so a missing view_pager yields a message ending in
        // id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither bind nor inflate declares it; a layout missing any required view
        // fails at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
