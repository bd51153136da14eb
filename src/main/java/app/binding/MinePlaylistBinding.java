/*
 * Holds typed references to a ConstraintLayout root, an empty data view, a playlist list view, and
 * a nested binding for an included hint layout. Callers create it through an inflate overload or
 * by calling bind on an existing view. bind finds the hint layout's root view first and then
 * passes it to ViewNewNullStatusHintBinding.bind, so the nested binding is ready as soon as this
 * one is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;

/**
 * View binding for layout
 * {@code fragment_mine_content_playlist_layout}.
 */
public final class MinePlaylistBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EmptyDataView emptyView;
    @NonNull
    public final WrapRecyclerView playlistRecyclerView;
    /**
     * A binding, not a view: the hint layout's own children are reached through this object.
     */
    @NonNull
    public final ViewNewNullStatusHintBinding newHintView;

    private MinePlaylistBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EmptyDataView emptyView,
            @NonNull WrapRecyclerView playlistRecyclerView,
            @NonNull ViewNewNullStatusHintBinding newHintView) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.playlistRecyclerView = playlistRecyclerView;
        this.newHintView = newHintView;
    }

    /**
     * Looks up emptyView, the playlist list and the hint root, in that order, and throws
     * NullPointerException with the resource name at the first missing one.
     */
    @NonNull
    public static MinePlaylistBinding bind(@NonNull View view) {
        EmptyDataView emptyView = ViewBindings.findChildViewById(view, R.id.emptyView);
        if (emptyView == null) {
            String resourceName = view.getResources().getResourceName(R.id.emptyView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        WrapRecyclerView playlistRecyclerView = ViewBindings.findChildViewById(view, R.id.minePlaylistRecyclerView);
        if (playlistRecyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.minePlaylistRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Typed as a plain View because it only has to exist here; its children are resolved by
        // the nested bind call below.
        View newHintView = ViewBindings.findChildViewById(view, R.id.newHintView);
        if (newHintView == null) {
            String resourceName = view.getResources().getResourceName(R.id.newHintView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any exception from the nested bind passes through unchanged, and this binding is not
        // created.
        ViewNewNullStatusHintBinding newHintViewBinding = ViewNewNullStatusHintBinding.bind(newHintView);
        // The root cast to ConstraintLayout runs only after the nested binding has been built.
        return new MinePlaylistBinding((ConstraintLayout) view, emptyView, playlistRecyclerView,
                newHintViewBinding);
    }

    @NonNull
    public static MinePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinePlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so bind gets the new root; a true
        // attachToParent needs a non-null parent or addView throws.
        View view = inflater.inflate(R.layout.fragment_mine_content_playlist_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
