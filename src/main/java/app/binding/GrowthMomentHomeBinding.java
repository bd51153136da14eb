/*
 * Holds typed references to the views of the growth moment home screen layout, so callers can
 * reach them without repeated id lookups. A caller either inflates
 * activity_growth_moment_home_layout through one of the two inflate methods, which both end in
 * bind, or calls bind directly on a view it has already inflated. bind looks up each required
 * child by id, one at a time in a fixed order. Only when all are found does it call the private
 * constructor, which stores them in final fields. If any lookup fails, no binding is returned and
 * a NullPointerException naming the missing id is thrown instead.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 成长瞬间首页 布局文件绑定类
 */
public final class GrowthMomentHomeBinding implements ViewBinding {
    /**
     * The view that bind received, kept private and exposed only through getRoot; every public
     * field below was found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmptyDataView emptyView;
    @NonNull
    public final ConstraintLayout growthMomentContentLayout;
    @NonNull
    public final ConstraintLayout growthMomentNullContentLayout;
    @NonNull
    public final WrapRecyclerView growthMomentRecyclerView;
    /**
     * Not a raw view but a nested binding built from the view with id growthMomentTitleLayout, so
     * callers reach the title's parts through that binding.
     */
    @NonNull
    public final PlaylistTitleViewBinding growthMomentTitle;
    @NonNull
    public final LinearLayout noDataLayout;
    @NonNull
    public final ImageLoadView parentDetailCover;
    @NonNull
    public final ImageView parentDetailEdit;
    @NonNull
    public final ConstraintLayout parentDetailLayout;
    @NonNull
    public final TextView parentDetailNameText;
    @NonNull
    public final TextView parentDetailRoleText;
    @NonNull
    public final ConstraintLayout recordGrowthMomentLayout;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final ImageLoadView toolbarChildrenCoverImg;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ImageView toolbarShare;
    @NonNull
    public final ConstraintLayout toolbarTopLayout;
    @NonNull
    public final View topView;

    /**
     * Private so that instances come only from bind, which has already confirmed that every
     * argument is non-null; the constructor itself stores without checking.
     */
    private GrowthMomentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                    @NonNull CollapsingToolbarLayout collapsingToolbar,
                                    @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyDataView emptyView,
                                    @NonNull ConstraintLayout growthMomentContentLayout,
                                    @NonNull ConstraintLayout growthMomentNullContentLayout,
                                    @NonNull WrapRecyclerView growthMomentRecyclerView,
                                    @NonNull PlaylistTitleViewBinding growthMomentTitle,
                                    @NonNull LinearLayout noDataLayout, @NonNull ImageLoadView parentDetailCover,
                                    @NonNull ImageView parentDetailEdit,
                                    @NonNull ConstraintLayout parentDetailLayout,
                                    @NonNull TextView parentDetailNameText,
                                    @NonNull TextView parentDetailRoleText,
                                    @NonNull ConstraintLayout recordGrowthMomentLayout, @NonNull TextView recordText,
                                    @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
                                    @NonNull ImageLoadView toolbarChildrenCoverImg,
                                    @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView toolbarShare,
                                    @NonNull ConstraintLayout toolbarTopLayout, @NonNull View topView) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.growthMomentContentLayout = growthMomentContentLayout;
        this.growthMomentNullContentLayout = growthMomentNullContentLayout;
        this.growthMomentRecyclerView = growthMomentRecyclerView;
        this.growthMomentTitle = growthMomentTitle;
        this.noDataLayout = noDataLayout;
        this.parentDetailCover = parentDetailCover;
        this.parentDetailEdit = parentDetailEdit;
        this.parentDetailLayout = parentDetailLayout;
        this.parentDetailNameText = parentDetailNameText;
        this.parentDetailRoleText = parentDetailRoleText;
        this.recordGrowthMomentLayout = recordGrowthMomentLayout;
        this.recordText = recordText;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarChildrenCoverImg = toolbarChildrenCoverImg;
        this.toolbarLayout = toolbarLayout;
        this.toolbarShare = toolbarShare;
        this.toolbarTopLayout = toolbarTopLayout;
        this.topView = topView;
    }

    /**
     * Returns the top view of the inflated layout, the one a caller puts on screen; it is the same
     * object that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved
     * against and the caller must supply layout params when it attaches the view.
     */
    @NonNull
    public static GrowthMomentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthMomentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false here even when the caller asks to attach, because inflate with
        // true would return the parent rather than the new root; the parent is used only to build
        // matching layout params.
        View root = inflater.inflate(R.layout.activity_growth_moment_home_layout, parent, false);
        // attachToParent true requires a non-null parent; the one-argument overload passes false,
        // so addView is never reached from it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthMomentHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; the exception below then names its id.
        int id;
        // The labelled block gives every failed lookup a single exit to the error path, and id
        // keeps the value of the lookup that failed; the only normal way out of the block is the
        // return at its end.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are absent only the first in this order is reported; for example, a layout lacking
            // both toolbar and topView fails naming toolbar.
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id; if a view with this id has another class, the
            // typed assignment throws ClassCastException instead.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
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

            id = R.id.growthMomentRecyclerView;
            WrapRecyclerView growthMomentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (growthMomentRecyclerView == null) {
                break missingId;
            }

            // The title is an included layout: its outer view is found under
            // growthMomentTitleLayout and then wrapped by PlaylistTitleViewBinding.bind before the
            // remaining lookups run, so any exception from that call ends this method early.
            id = R.id.growthMomentTitleLayout;
            View growthMomentTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (growthMomentTitleLayout == null) {
                break missingId;
            }
            PlaylistTitleViewBinding growthMomentTitle = PlaylistTitleViewBinding.bind(growthMomentTitleLayout);

            id = R.id.noDataLayout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.parentDetailCover;
            ImageLoadView parentDetailCover = ViewBindings.findChildViewById(rootView, id);
            if (parentDetailCover == null) {
                break missingId;
            }

            id = R.id.parentDetailEdit;
            ImageView parentDetailEdit = ViewBindings.findChildViewById(rootView, id);
            if (parentDetailEdit == null) {
                break missingId;
            }

            id = R.id.parentDetailLayout;
            ConstraintLayout parentDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentDetailLayout == null) {
                break missingId;
            }

            id = R.id.parentDetailNameText;
            TextView parentDetailNameText = ViewBindings.findChildViewById(rootView, id);
            if (parentDetailNameText == null) {
                break missingId;
            }

            id = R.id.parentDetailRoleText;
            TextView parentDetailRoleText = ViewBindings.findChildViewById(rootView, id);
            if (parentDetailRoleText == null) {
                break missingId;
            }

            id = R.id.recordGrowthMomentLayout;
            ConstraintLayout recordGrowthMomentLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordGrowthMomentLayout == null) {
                break missingId;
            }

            // Field names need not follow ids: the view under record_text is stored in recordText,
            // so renaming the id in the layout means changing this reference, not the field.
            id = R.id.record_text;
            TextView recordText = ViewBindings.findChildViewById(rootView, id);
            if (recordText == null) {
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

            id = R.id.toolbarChildrenCoverImg;
            ImageLoadView toolbarChildrenCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarChildrenCoverImg == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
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

            // Looked up as a plain View, so a view of any type carrying this id is accepted.
            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed, which is what lets every field be
            // @NonNull; the cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new GrowthMomentHomeBinding((ConstraintLayout) rootView, appBarLayout, collapsingToolbar,
                    coordinatorLayout, emptyView, growthMomentContentLayout, growthMomentNullContentLayout,
                    growthMomentRecyclerView, growthMomentTitle, noDataLayout, parentDetailCover, parentDetailEdit,
                    parentDetailLayout, parentDetailNameText, parentDetailRoleText, recordGrowthMomentLayout,
                    recordText, toolbar, toolbarBack, toolbarChildrenCoverImg, toolbarLayout, toolbarShare,
                    toolbarTopLayout, topView);
        }
        // getResourceName turns the numeric id into the package:type/entry form; for example, a
        // missing toolbarShare yields a message ending in id/toolbarShare.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate are not forced to catch it; a
        // layout without a required view fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
