/*
 * Binds the children playlist detail screen layout and gives typed access to its top bar (back
 * control, back icon and title), two groups named ip and level, a recycler, an empty-data view and
 * an included hint layout. Each of the two groups is a layout with a text view and a triangle
 * image. Callers either inflate through inflate or inflateAttach, which both end in bind, or call
 * bind on a view they already hold. bind fetches all thirteen required children in sequence and
 * builds the binding only when every one is found. The last child is not stored as a plain view
 * but wrapped by its own nested binding, and any absent child aborts the whole bind with an
 * exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;

/**
 * Binding-like class for {@link R.layout#activity_children_playlist_detail_layout}.
 */
public final class ChildrenPlaylistDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final ConstraintLayout ipLayout;

    @NonNull
    public final TextView ipText;

    @NonNull
    public final AppCompatImageView ipTriangle;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout levelLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final AppCompatImageView levelTriangle;

    @NonNull
    public final WrapRecyclerView recycler;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final EmptyDataView emptyView;

    /**
     * A nested binding over the included layout found under R.id.newHintView. Its own children are
     * reached through this field rather than by further lookups on the root.
     */
    @NonNull
    public final ViewNewNullStatusHintBinding newHintView;

    /**
     * Private, so only bind calls it, after checking that each argument is non-null. Several
     * parameters share a type (ConstraintLayout, TextView, AppCompatImageView), so the argument
     * order in bind must match this order exactly. A swap would still compile but would wire the
     * wrong views.
     */
    private ChildrenPlaylistDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backBtn, @NonNull ConstraintLayout ipLayout, @NonNull TextView ipText, @NonNull AppCompatImageView ipTriangle, @NonNull ImageView ivBack, @NonNull ConstraintLayout levelLayout, @NonNull TextView levelText, @NonNull AppCompatImageView levelTriangle, @NonNull WrapRecyclerView wrapRecycler, @NonNull TextView title, @NonNull ConstraintLayout topDetailBar, @NonNull EmptyDataView emptyView, @NonNull ViewNewNullStatusHintBinding newHintView) {
        rootLayout = rootView;
        backButton = backBtn;
        this.ipLayout = ipLayout;
        this.ipText = ipText;
        this.ipTriangle = ipTriangle;
        backIcon = ivBack;
        this.levelLayout = levelLayout;
        this.levelText = levelText;
        this.levelTriangle = levelTriangle;
        recycler = wrapRecycler;
        detailTitle = title;
        topBar = topDetailBar;
        this.emptyView = emptyView;
        this.newHintView = newHintView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChildrenPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ChildrenPlaylistDetailBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot stays false so that the inflated view, not the parent, comes back from
        // inflate. The parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_children_playlist_detail_layout, parent, false);
        if (attachParent) {
            // When attachParent is true, parent must be non-null, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildrenPlaylistDetailBinding bind(@NonNull View v) {
        // id always holds the ID of the lookup in progress. When a lookup returns null, control
        // drops out of the nesting with id naming that view. For example, a layout without
        // emptyView leaves id at R.id.emptyView, and the thrown message names it.
        int id = R.id.children_playlist_detail_back;
        LinearLayout childrenPlaylistDetailBack = ViewBindings.findChildViewById(v, R.id.children_playlist_detail_back);
        if (childrenPlaylistDetailBack != null) {
            id = R.id.childrenPlaylistDetailIpLayout;
            ConstraintLayout childrenPlaylistDetailIpLayout = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailIpLayout);
            if (childrenPlaylistDetailIpLayout != null) {
                id = R.id.childrenPlaylistDetailIpText;
                TextView childrenPlaylistDetailIpText = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailIpText);
                if (childrenPlaylistDetailIpText != null) {
                    id = R.id.childrenPlaylistDetailIpTriangle;
                    AppCompatImageView childrenPlaylistDetailIpTriangle = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailIpTriangle);
                    if (childrenPlaylistDetailIpTriangle != null) {
                        id = R.id.children_playlist_detail_ivBack;
                        ImageView childrenPlaylistDetailIvBack = ViewBindings.findChildViewById(v, R.id.children_playlist_detail_ivBack);
                        if (childrenPlaylistDetailIvBack != null) {
                            id = R.id.childrenPlaylistDetailLevelLayout;
                            ConstraintLayout childrenPlaylistDetailLevelLayout = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailLevelLayout);
                            if (childrenPlaylistDetailLevelLayout != null) {
                                id = R.id.childrenPlaylistDetailLevelText;
                                TextView childrenPlaylistDetailLevelText = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailLevelText);
                                if (childrenPlaylistDetailLevelText != null) {
                                    id = R.id.childrenPlaylistDetailLevelTriangle;
                                    AppCompatImageView childrenPlaylistDetailLevelTriangle = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailLevelTriangle);
                                    if (childrenPlaylistDetailLevelTriangle != null) {
                                        id = R.id.childrenPlaylistDetailRecycler;
                                        WrapRecyclerView childrenPlaylistDetailRecycler = ViewBindings.findChildViewById(v, R.id.childrenPlaylistDetailRecycler);
                                        if (childrenPlaylistDetailRecycler != null) {
                                            id = R.id.children_playlist_detail_title;
                                            TextView childrenPlaylistDetailTitle = ViewBindings.findChildViewById(v, R.id.children_playlist_detail_title);
                                            if (childrenPlaylistDetailTitle != null) {
                                                id = R.id.children_playlist_top_detail_bar;
                                                ConstraintLayout childrenPlaylistTopDetailBar = ViewBindings.findChildViewById(v, R.id.children_playlist_top_detail_bar);
                                                if (childrenPlaylistTopDetailBar != null) {
                                                    id = R.id.emptyView;
                                                    EmptyDataView emptyView = ViewBindings.findChildViewById(v, R.id.emptyView);
                                                    if (emptyView != null) {
                                                        id = R.id.newHintView;
                                                        // Fetched as a plain View because it is the root of
                                                        // an included layout. Its typed children come from
                                                        // the nested binding built next.
                                                        View newHintView = ViewBindings.findChildViewById(v, R.id.newHintView);
                                                        if (newHintView != null) {
                                                            // The nested bind does its own lookups and may throw
                                                            // for a view missing inside the included layout,
                                                            // before this binding is created. In that case the
                                                            // exception comes from the nested class, not from
                                                            // the throw below.
                                                            ViewNewNullStatusHintBinding binding = ViewNewNullStatusHintBinding.bind(newHintView);
                                                            // The cast requires the bound view to be a
                                                            // ConstraintLayout, or a ClassCastException is
                                                            // thrown even after every child was found.
                                                            return new ChildrenPlaylistDetailBinding((ConstraintLayout) v, childrenPlaylistDetailBack, childrenPlaylistDetailIpLayout, childrenPlaylistDetailIpText, childrenPlaylistDetailIpTriangle, childrenPlaylistDetailIvBack, childrenPlaylistDetailLevelLayout, childrenPlaylistDetailLevelText, childrenPlaylistDetailLevelTriangle, childrenPlaylistDetailRecycler, childrenPlaylistDetailTitle, childrenPlaylistTopDetailBar, emptyView, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The resource name makes the message readable instead
        // of showing a bare integer ID.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
