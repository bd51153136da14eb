/*
 * Binds the dialog_create_playlist_feature_layout layout, whose ConstraintLayout root holds an
 * inner create-playlist ConstraintLayout, an icon, a height-capped recycler and a title text.
 * inflate builds the tree and passes its root to bind. bind finds the four child views by id and
 * reuses the root itself as containerLayout. The result gives callers typed access to both the
 * root and these children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.widget.MaxHeightRecyclerView;

public final class CreatePlaylistFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout createPlaylistLayout;

    /**
     * Refers to the same object as rootView; bind sets it from the root rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView createPlaylistIcon;

    @NonNull
    public final MaxHeightRecyclerView createPlaylistRecycler;

    @NonNull
    public final TextView createTitleText;

    private CreatePlaylistFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout createPlaylistLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageView createPlaylistIcon,
            @NonNull MaxHeightRecyclerView createPlaylistRecycler,
            @NonNull TextView createTitleText) {
        this.rootView = rootView;
        this.createPlaylistLayout = createPlaylistLayout;
        this.containerLayout = containerLayout;
        this.createPlaylistIcon = createPlaylistIcon;
        this.createPlaylistRecycler = createPlaylistRecycler;
        this.createTitleText = createTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePlaylistFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePlaylistFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done separately,
        // so the returned view is the layout's own root. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_create_playlist_feature_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePlaylistFeatureBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.cl_create_playlist;
            ConstraintLayout createPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
            if (createPlaylistLayout == null) {
                break missingId;
            }

            // Taken by casting the root rather than by id, because findChildViewById searches only
            // the root's descendants and would not find the root's own id. No null check is needed
            // because rootView is non-null by contract.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_create_playlist;
            ImageView createPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
            if (createPlaylistIcon == null) {
                break missingId;
            }

            id = R.id.rv_create_playlist;
            MaxHeightRecyclerView createPlaylistRecycler = ViewBindings.findChildViewById(rootView, id);
            if (createPlaylistRecycler == null) {
                break missingId;
            }

            id = R.id.tv_create_title;
            TextView createTitleText = ViewBindings.findChildViewById(rootView, id);
            if (createTitleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout twice, once for containerLayout and once here.
            // A root of any other type throws ClassCastException at the first cast, before the
            // later lookups run.
            return new CreatePlaylistFeatureBinding((ConstraintLayout) rootView,
                    createPlaylistLayout, containerLayout, createPlaylistIcon,
                    createPlaylistRecycler, createTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
