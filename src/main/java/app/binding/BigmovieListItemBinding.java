/*
 * Binds the bigmovie_list_item layout to typed fields: an ImageLoadView, two LinearLayouts, a
 * RecyclerView and a TextView. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and throws with the first missing one's resource
 * name. The root view fills two fields, rootView and rootLayout, so no lookup is made for
 * rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BigmovieListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageLoadView movieCover;

    /**
     * Same object that getRoot returns; bind fills it from the cast root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView movieName;

    private BigmovieListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageLoadView movieCover, @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView movieName) {
        this.rootView = rootView;
        this.movieCover = movieCover;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.movieName = movieName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigmovieListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigmovieListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The root is added by addView below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.bigmovie_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigmovieListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            ImageLoadView movieCover = ViewBindings.findChildViewById(rootView, R.id.image_movie_cover);
            if (movieCover == null) {
                id = R.id.image_movie_cover;
                break missingId;
            }

            // The root itself serves as rootLayout. A root that is not a LinearLayout throws
            // ClassCastException at this cast, after movieCover has already been found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.ll_item_content);
            if (contentLayout == null) {
                id = R.id.ll_item_content;
                break missingId;
            }

            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            TextView movieName = ViewBindings.findChildViewById(rootView, R.id.tv_movie_name);
            if (movieName == null) {
                id = R.id.tv_movie_name;
                break missingId;
            }

            return new BigmovieListItemBinding((LinearLayout) rootView, movieCover, rootLayout,
                    contentLayout, recyclerView, movieName);
        }
        // For example, if image_movie_cover is present but ll_item_content and tv_movie_name are
        // both absent, id holds ll_item_content and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
