/*
 * Binds a screen layout with 41 required child views to final fields. Callers get an instance
 * either from one of two inflate overloads, which inflate the layout resource, or by calling bind
 * on a view tree inflated elsewhere. bind looks up every child by id in a fixed order and stops at
 * the first one that is absent, then throws with that id's resource name. When all are present, it
 * casts the root to ConstraintLayout and passes the root and children to the private constructor.
 * No field is reassigned after construction, so an instance keeps referring to one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Implementing ViewBinding lets code written against that interface accept this binding and reach
 * its root through getRoot without knowing the concrete fields.
 */
public final class PlaylistDetailBinding2 implements ViewBinding {
    /**
     * Private, so the root is read only through getRoot; bind makes sure it is a ConstraintLayout
     * by casting before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * EmptyDataView is a custom widget class, and bind casts the view found under this id to it,
     * so the layout must declare that class or a subclass there.
     */
    @NonNull
    public final EmptyDataView emptyView;

    @NonNull
    public final ImageView ivTagCartoom;

    @NonNull
    public final View playlistDetailAgeDivider;

    @NonNull
    public final ConstraintLayout playlistDetailAgeLayout;

    @NonNull
    public final TextView playlistDetailAgeText;

    @NonNull
    public final TextView playlistDetailAgeTitle;

    /**
     * Both playlistDetailBg and playlistDetailCover have the custom ImageLoadView type, so the
     * layout must declare that class, or a subclass, under both ids.
     */
    @NonNull
    public final ImageLoadView playlistDetailBg;

    @NonNull
    public final ConstraintLayout playlistDetailBgLayout;

    @NonNull
    public final ImageLoadView playlistDetailCover;

    @NonNull
    public final ConstraintLayout playlistDetailDramaLayout;

    @NonNull
    public final TextView playlistDetailDramaText;

    @NonNull
    public final TextView playlistDetailDramaTitle;

    @NonNull
    public final ConstraintLayout playlistDetailLayout;

    @NonNull
    public final TextView playlistDetailPlaylistName;

    @NonNull
    public final TextView playlistDetailPlaylistNote;

    @NonNull
    public final ConstraintLayout playlistDetailWordLayout;

    @NonNull
    public final TextView playlistDetailWordText;

    @NonNull
    public final TextView playlistDetailWordTitle;

    @NonNull
    public final ConstraintLayout playlistDramaContentView;

    @NonNull
    public final TextView playlistDramaNumber;

    /**
     * Only the reference is held here; the RecyclerView shows nothing until a caller sets a layout
     * manager and an adapter on it.
     */
    @NonNull
    public final RecyclerView playlistDramaRecyclerView;

    /**
     * playlistIpConBtn and playlistLevelConBtn are typed as LinearLayout, so the views under those
     * ids must be LinearLayout or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout playlistIpConBtn;

    @NonNull
    public final AppCompatTextView playlistIpText;

    @NonNull
    public final AppCompatImageView playlistIpTriangle;

    @NonNull
    public final LinearLayout playlistLevelConBtn;

    @NonNull
    public final AppCompatTextView playlistLevelText;

    @NonNull
    public final AppCompatImageView playlistLevelTriangle;

    /**
     * This is the AndroidX AppCompat Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar accepts; a platform android.widget.Toolbar under this
     * id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final ConstraintLayout toolbarCollect;

    @NonNull
    public final ImageView toolbarCollectIcon;

    @NonNull
    public final View toolbarCollectMask;

    @NonNull
    public final AppCompatTextView toolbarCollectText;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ImageView toolbarShare;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ConstraintLayout toolbarTopLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvTagCartoom;

    /**
     * Private so that every instance comes from bind, where each argument has already been checked
     * for null. Many parameters share a type, such as TextView, ConstraintLayout or ImageView, so
     * the argument order in bind must match this list exactly; a swap would still compile but
     * leave fields pointing at the wrong views.
     */
    private PlaylistDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EmptyDataView emptyView,
            @NonNull ImageView ivTagCartoom, @NonNull View playlistDetailAgeDivider,
            @NonNull ConstraintLayout playlistDetailAgeLayout, @NonNull TextView playlistDetailAgeText,
            @NonNull TextView playlistDetailAgeTitle, @NonNull ImageLoadView playlistDetailBg,
            @NonNull ConstraintLayout playlistDetailBgLayout, @NonNull ImageLoadView playlistDetailCover,
            @NonNull ConstraintLayout playlistDetailDramaLayout, @NonNull TextView playlistDetailDramaText,
            @NonNull TextView playlistDetailDramaTitle, @NonNull ConstraintLayout playlistDetailLayout,
            @NonNull TextView playlistDetailPlaylistName, @NonNull TextView playlistDetailPlaylistNote,
            @NonNull ConstraintLayout playlistDetailWordLayout, @NonNull TextView playlistDetailWordText,
            @NonNull TextView playlistDetailWordTitle, @NonNull ConstraintLayout playlistDramaContentView,
            @NonNull TextView playlistDramaNumber, @NonNull RecyclerView playlistDramaRecyclerView,
            @NonNull LinearLayout playlistIpConBtn, @NonNull AppCompatTextView playlistIpText,
            @NonNull AppCompatImageView playlistIpTriangle, @NonNull LinearLayout playlistLevelConBtn,
            @NonNull AppCompatTextView playlistLevelText, @NonNull AppCompatImageView playlistLevelTriangle,
            @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
            @NonNull ConstraintLayout toolbarCollect, @NonNull ImageView toolbarCollectIcon,
            @NonNull View toolbarCollectMask, @NonNull AppCompatTextView toolbarCollectText,
            @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView toolbarShare,
            @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbarTopLayout, @NonNull View topView,
            @NonNull TextView tvTagCartoom) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyView = emptyView;
        this.ivTagCartoom = ivTagCartoom;
        this.playlistDetailAgeDivider = playlistDetailAgeDivider;
        this.playlistDetailAgeLayout = playlistDetailAgeLayout;
        this.playlistDetailAgeText = playlistDetailAgeText;
        this.playlistDetailAgeTitle = playlistDetailAgeTitle;
        this.playlistDetailBg = playlistDetailBg;
        this.playlistDetailBgLayout = playlistDetailBgLayout;
        this.playlistDetailCover = playlistDetailCover;
        this.playlistDetailDramaLayout = playlistDetailDramaLayout;
        this.playlistDetailDramaText = playlistDetailDramaText;
        this.playlistDetailDramaTitle = playlistDetailDramaTitle;
        this.playlistDetailLayout = playlistDetailLayout;
        this.playlistDetailPlaylistName = playlistDetailPlaylistName;
        this.playlistDetailPlaylistNote = playlistDetailPlaylistNote;
        this.playlistDetailWordLayout = playlistDetailWordLayout;
        this.playlistDetailWordText = playlistDetailWordText;
        this.playlistDetailWordTitle = playlistDetailWordTitle;
        this.playlistDramaContentView = playlistDramaContentView;
        this.playlistDramaNumber = playlistDramaNumber;
        this.playlistDramaRecyclerView = playlistDramaRecyclerView;
        this.playlistIpConBtn = playlistIpConBtn;
        this.playlistIpText = playlistIpText;
        this.playlistIpTriangle = playlistIpTriangle;
        this.playlistLevelConBtn = playlistLevelConBtn;
        this.playlistLevelText = playlistLevelText;
        this.playlistLevelTriangle = playlistLevelTriangle;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarCollect = toolbarCollect;
        this.toolbarCollectIcon = toolbarCollectIcon;
        this.toolbarCollectMask = toolbarCollectMask;
        this.toolbarCollectText = toolbarCollectText;
        this.toolbarLayout = toolbarLayout;
        this.toolbarShare = toolbarShare;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTopLayout = toolbarTopLayout;
        this.topView = topView;
        this.tvTagCartoom = tvTagCartoom;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's own
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout params are not built for any container and the root
     * stays detached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static PlaylistDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static PlaylistDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is turned off because, with true, LayoutInflater returns the parent rather
        // than the inflated root, and bind would then search from and cast the wrong view. The
        // parent is still passed so the root's layout params are generated for that container
        // before the manual addView below.
        View root = inflater.inflate(R.layout.fragment_playlist_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistDetailBinding2 bind(@NonNull View rootView) {
        // Each step stores its id here before searching, so breaking out of the labeled block
        // leaves id naming the view that was not found. The code after the block runs only on that
        // path, because success returns from inside it.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById returns null when no descendant of rootView has the id, and it
            // never matches rootView itself. If rootView is not a ViewGroup, every lookup returns
            // null, so appBarLayout, the first id, is the one reported missing. The result type is
            // inferred from the variable, so a view of another class under the id throws
            // ClassCastException at this assignment.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ivTagCartoom;
            ImageView ivTagCartoom = ViewBindings.findChildViewById(rootView, id);
            if (ivTagCartoom == null) {
                break missingId;
            }

            id = R.id.playlistDetailAgeDivider;
            // Lookups typed as plain View, such as this one, toolbarCollectMask and topView,
            // accept any widget class under their id; only a missing view fails them.
            View playlistDetailAgeDivider = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailAgeDivider == null) {
                break missingId;
            }

            id = R.id.playlistDetailAgeLayout;
            ConstraintLayout playlistDetailAgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailAgeLayout == null) {
                break missingId;
            }

            id = R.id.playlistDetailAgeText;
            TextView playlistDetailAgeText = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailAgeText == null) {
                break missingId;
            }

            id = R.id.playlistDetailAgeTitle;
            TextView playlistDetailAgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailAgeTitle == null) {
                break missingId;
            }

            id = R.id.playlistDetailBg;
            ImageLoadView playlistDetailBg = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailBg == null) {
                break missingId;
            }

            id = R.id.playlistDetailBgLayout;
            ConstraintLayout playlistDetailBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailBgLayout == null) {
                break missingId;
            }

            id = R.id.playlistDetailCover;
            ImageLoadView playlistDetailCover = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailCover == null) {
                break missingId;
            }

            id = R.id.playlistDetailDramaLayout;
            ConstraintLayout playlistDetailDramaLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailDramaLayout == null) {
                break missingId;
            }

            id = R.id.playlistDetailDramaText;
            TextView playlistDetailDramaText = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailDramaText == null) {
                break missingId;
            }

            id = R.id.playlistDetailDramaTitle;
            TextView playlistDetailDramaTitle = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailDramaTitle == null) {
                break missingId;
            }

            id = R.id.playlistDetailLayout;
            // The search walks the whole subtree depth first in child order, so how deeply a view
            // is nested does not matter. If two views share this id, the first one reached is
            // bound and the other is never exposed.
            ConstraintLayout playlistDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailLayout == null) {
                break missingId;
            }

            id = R.id.playlistDetailPlaylistName;
            TextView playlistDetailPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailPlaylistName == null) {
                break missingId;
            }

            id = R.id.playlistDetailPlaylistNote;
            TextView playlistDetailPlaylistNote = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailPlaylistNote == null) {
                break missingId;
            }

            id = R.id.playlistDetailWordLayout;
            ConstraintLayout playlistDetailWordLayout = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailWordLayout == null) {
                break missingId;
            }

            id = R.id.playlistDetailWordText;
            TextView playlistDetailWordText = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailWordText == null) {
                break missingId;
            }

            id = R.id.playlistDetailWordTitle;
            TextView playlistDetailWordTitle = ViewBindings.findChildViewById(rootView, id);
            if (playlistDetailWordTitle == null) {
                break missingId;
            }

            id = R.id.playlistDramaContentView;
            ConstraintLayout playlistDramaContentView = ViewBindings.findChildViewById(rootView, id);
            if (playlistDramaContentView == null) {
                break missingId;
            }

            id = R.id.playlistDramaNumber;
            TextView playlistDramaNumber = ViewBindings.findChildViewById(rootView, id);
            if (playlistDramaNumber == null) {
                break missingId;
            }

            id = R.id.playlistDramaRecyclerView;
            RecyclerView playlistDramaRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playlistDramaRecyclerView == null) {
                break missingId;
            }

            id = R.id.playlistIpConBtn;
            LinearLayout playlistIpConBtn = ViewBindings.findChildViewById(rootView, id);
            if (playlistIpConBtn == null) {
                break missingId;
            }

            id = R.id.playlistIpText;
            // The field requires AppCompatTextView. A plain TextView tag in the layout becomes one
            // only when it is inflated through AppCompat's view inflater; otherwise this cast
            // fails. The same holds for playlistLevelText and toolbarCollectText.
            AppCompatTextView playlistIpText = ViewBindings.findChildViewById(rootView, id);
            if (playlistIpText == null) {
                break missingId;
            }

            id = R.id.playlistIpTriangle;
            AppCompatImageView playlistIpTriangle = ViewBindings.findChildViewById(rootView, id);
            if (playlistIpTriangle == null) {
                break missingId;
            }

            id = R.id.playlistLevelConBtn;
            LinearLayout playlistLevelConBtn = ViewBindings.findChildViewById(rootView, id);
            if (playlistLevelConBtn == null) {
                break missingId;
            }

            id = R.id.playlistLevelText;
            AppCompatTextView playlistLevelText = ViewBindings.findChildViewById(rootView, id);
            if (playlistLevelText == null) {
                break missingId;
            }

            id = R.id.playlistLevelTriangle;
            AppCompatImageView playlistLevelTriangle = ViewBindings.findChildViewById(rootView, id);
            if (playlistLevelTriangle == null) {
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

            id = R.id.toolbarCollect;
            ConstraintLayout toolbarCollect = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollect == null) {
                break missingId;
            }

            id = R.id.toolbarCollectIcon;
            ImageView toolbarCollectIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollectIcon == null) {
                break missingId;
            }

            id = R.id.toolbarCollectMask;
            View toolbarCollectMask = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollectMask == null) {
                break missingId;
            }

            id = R.id.toolbarCollectText;
            AppCompatTextView toolbarCollectText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollectText == null) {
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

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvTagCartoom;
            // This is the last lookup. If only tvTagCartoom is missing, the forty earlier views
            // are found and then dropped before the throw, because nothing is stored in fields
            // until construction.
            TextView tvTagCartoom = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCartoom == null) {
                break missingId;
            }

            // Runs only when all 41 lookups returned non-null. The cast to ConstraintLayout can
            // still throw ClassCastException if the root is some other class, even though every
            // child was found.
            return new PlaylistDetailBinding2((ConstraintLayout) rootView, appBarLayout,
                    collapsingToolbar, emptyView, ivTagCartoom, playlistDetailAgeDivider,
                    playlistDetailAgeLayout, playlistDetailAgeText, playlistDetailAgeTitle,
                    playlistDetailBg, playlistDetailBgLayout, playlistDetailCover,
                    playlistDetailDramaLayout, playlistDetailDramaText, playlistDetailDramaTitle,
                    playlistDetailLayout, playlistDetailPlaylistName, playlistDetailPlaylistNote,
                    playlistDetailWordLayout, playlistDetailWordText, playlistDetailWordTitle,
                    playlistDramaContentView, playlistDramaNumber, playlistDramaRecyclerView,
                    playlistIpConBtn, playlistIpText, playlistIpTriangle, playlistLevelConBtn,
                    playlistLevelText, playlistLevelTriangle, toolbar, toolbarBack, toolbarCollect,
                    toolbarCollectIcon, toolbarCollectMask, toolbarCollectText, toolbarLayout,
                    toolbarShare, toolbarTitle, toolbarTopLayout, topView, tvTagCartoom);
        }
        // id holds the first missing id in lookup order. For example, with both toolbar and
        // topView absent, only toolbar is reported, because the search stops there.
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException for an id that is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever holds a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
