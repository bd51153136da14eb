/*
 * Turns a screen layout with an app bar, a toolbar, two RecyclerViews, play buttons and cover
 * images into one object of typed final fields. inflate creates the view tree without attaching it
 * through the inflater and passes its root to bind. bind looks up twenty-eight descendants by id
 * in a fixed order, takes mainLayout from the root itself, and builds the binding only after every
 * lookup succeeds. getRoot and mainLayout then return the same ConstraintLayout. A single missing
 * id stops the lookups and raises a NullPointerException naming that id, so callers never receive
 * a partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class FilmTopicsBinding implements ViewBinding {
    /**
     * Holds the same object as mainLayout, because bind passes the root for both parameters.
     * Setting something on one is setting it on the other.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final ConstraintLayout btnLayout;

    @NonNull
    public final ConstraintLayout btnPlay;

    @NonNull
    public final ConstraintLayout btnXT;

    /**
     * A ConstraintLayout Group is itself a View with an id, so bind finds it like the other views
     * and treats its absence as fatal too.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final CoordinatorLayout contentView;

    @NonNull
    public final EmptyDataView emptyView;

    @NonNull
    public final ImageLoadView filmCover;

    @NonNull
    public final RecyclerView filmTags;

    @NonNull
    public final AppCompatTextView filmTitle;

    /**
     * Typed as plain View, so any view class under this id satisfies bind. Only its absence fails.
     */
    @NonNull
    public final View grayLine;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivXT;

    /**
     * Never looked up by id. bind fills it with the root cast to ConstraintLayout, so no
     * missing-view check applies to it.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarAddIcon;

    @NonNull
    public final LinearLayout toolbarAddSheet;

    @NonNull
    public final AppCompatTextView toolbarAddText;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final ImageLoadView toolbarCover;

    @NonNull
    public final ImageView toolbarShare;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ConstraintLayout toolbarTopLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final AppCompatTextView tvPlay;

    @NonNull
    public final AppCompatTextView tvXT;

    @NonNull
    public final AppCompatImageView vipTagLeft;

    @NonNull
    public final AppCompatImageView vipTagRight;

    /**
     * Private. bind is the only caller and supplies all twenty-nine views only after every lookup
     * and cast succeeded, which is what makes the NonNull annotations on the fields hold.
     */
    private FilmTopicsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView bottomList,
            @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout btnPlay,
            @NonNull ConstraintLayout btnXT, @NonNull Group contentGroup,
            @NonNull CoordinatorLayout contentView, @NonNull EmptyDataView emptyView,
            @NonNull ImageLoadView filmCover, @NonNull RecyclerView filmTags,
            @NonNull AppCompatTextView filmTitle, @NonNull View grayLine,
            @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivXT,
            @NonNull ConstraintLayout mainLayout, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarAddIcon, @NonNull LinearLayout toolbarAddSheet,
            @NonNull AppCompatTextView toolbarAddText, @NonNull ImageView toolbarBack,
            @NonNull ImageLoadView toolbarCover, @NonNull ImageView toolbarShare,
            @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbarTopLayout,
            @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvPlay,
            @NonNull AppCompatTextView tvXT, @NonNull AppCompatImageView vipTagLeft,
            @NonNull AppCompatImageView vipTagRight) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomList = bottomList;
        this.btnLayout = btnLayout;
        this.btnPlay = btnPlay;
        this.btnXT = btnXT;
        this.contentGroup = contentGroup;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.filmCover = filmCover;
        this.filmTags = filmTags;
        this.filmTitle = filmTitle;
        this.grayLine = grayLine;
        this.ivPlay = ivPlay;
        this.ivXT = ivXT;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.toolbarAddIcon = toolbarAddIcon;
        this.toolbarAddSheet = toolbarAddSheet;
        this.toolbarAddText = toolbarAddText;
        this.toolbarBack = toolbarBack;
        this.toolbarCover = toolbarCover;
        this.toolbarShare = toolbarShare;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTopLayout = toolbarTopLayout;
        this.topLayout = topLayout;
        this.tvPlay = tvPlay;
        this.tvXT = tvXT;
        this.vipTagLeft = vipTagLeft;
        this.vipTagRight = vipTagRight;
    }

    /**
     * Returns the view bind received as its root, the same instance as mainLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. LayoutInflater then builds no LayoutParams
     * from the root's layout_ attributes, and the root takes default params from the container it
     * is later added to.
     */
    @NonNull
    public static FilmTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to inflate only so LayoutParams for the root match the parent's type.
     * Attachment is done by hand with addView, because an attaching inflate returns the parent
     * instead of this layout's root and bind would search the wrong tree. A true attachToParent
     * with a null parent throws NullPointerException at addView, after inflation has already
     * happened.
     */
    @NonNull
    public static FilmTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parent_activity_film_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the ids in declaration order inside the labeled block. The only exit that skips the
     * throw at the end is the return after the last lookup.
     */
    @NonNull
    public static FilmTopicsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Worked case: if appBarLayout through ivXT are all found but toolbar is missing, id was
        // last set to R.id.toolbar before the break. The message names toolbar, and the thirteen
        // lookups after it never run. Only the first missing id is ever reported, even when
        // several are absent.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView. Its result is typed by the
            // local variable, so a view found under this id but of another class throws
            // ClassCastException here rather than reaching the null check.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottomList;
            RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
            if (bottomList == null) {
                break missingId;
            }

            id = R.id.btnLayout;
            ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ConstraintLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btnXT;
            ConstraintLayout btnXT = ViewBindings.findChildViewById(rootView, id);
            if (btnXT == null) {
                break missingId;
            }

            id = R.id.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.contentView;
            CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.filmCover;
            ImageLoadView filmCover = ViewBindings.findChildViewById(rootView, id);
            if (filmCover == null) {
                break missingId;
            }

            id = R.id.filmTags;
            RecyclerView filmTags = ViewBindings.findChildViewById(rootView, id);
            if (filmTags == null) {
                break missingId;
            }

            id = R.id.filmTitle;
            AppCompatTextView filmTitle = ViewBindings.findChildViewById(rootView, id);
            if (filmTitle == null) {
                break missingId;
            }

            id = R.id.grayLine;
            View grayLine = ViewBindings.findChildViewById(rootView, id);
            if (grayLine == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivXT;
            AppCompatImageView ivXT = ViewBindings.findChildViewById(rootView, id);
            if (ivXT == null) {
                break missingId;
            }

            // Unlike the other roots in this package, the root cast happens midway through the
            // lookups. A root that is not a ConstraintLayout throws ClassCastException here,
            // before toolbar is searched. id is left unchanged, so a later failure still reports
            // its own id.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarAddIcon;
            ImageView toolbarAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAddIcon == null) {
                break missingId;
            }

            id = R.id.toolbarAddSheet;
            LinearLayout toolbarAddSheet = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAddSheet == null) {
                break missingId;
            }

            id = R.id.toolbarAddText;
            AppCompatTextView toolbarAddText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAddText == null) {
                break missingId;
            }

            id = R.id.toolbarBack;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbarCover;
            ImageLoadView toolbarCover = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCover == null) {
                break missingId;
            }

            id = R.id.toolbarShare;
            ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShare == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbarTopLayout;
            ConstraintLayout toolbarTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTopLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvPlay;
            AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tvXT;
            AppCompatTextView tvXT = ViewBindings.findChildViewById(rootView, id);
            if (tvXT == null) {
                break missingId;
            }

            id = R.id.vipTagLeft;
            AppCompatImageView vipTagLeft = ViewBindings.findChildViewById(rootView, id);
            if (vipTagLeft == null) {
                break missingId;
            }

            id = R.id.vipTagRight;
            AppCompatImageView vipTagRight = ViewBindings.findChildViewById(rootView, id);
            if (vipTagRight == null) {
                break missingId;
            }

            // This second cast of the same root repeats the one made for mainLayout and cannot
            // fail once that one has passed.
            return new FilmTopicsBinding((ConstraintLayout) rootView, appBarLayout, bottomList,
                    btnLayout, btnPlay, btnXT, contentGroup, contentView, emptyView, filmCover,
                    filmTags, filmTitle, grayLine, ivPlay, ivXT, mainLayout, toolbar,
                    toolbarAddIcon, toolbarAddSheet, toolbarAddText, toolbarBack, toolbarCover,
                    toolbarShare, toolbarTitle, toolbarTopLayout, topLayout, tvPlay, tvXT,
                    vipTagLeft, vipTagRight);
        }
        // Reached only through a break. getResourceName converts the stored id into its full
        // resource name and throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
