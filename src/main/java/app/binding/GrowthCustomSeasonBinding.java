/*
 * Binds a commit TextView and a season RecyclerView that are inflated directly into a caller's
 * container. Here the root is the caller's parent itself: inflate attaches the layout to parent
 * and then binds parent. As a result, getRoot returns that container, and the lookups search all
 * of its descendants, not just this layout's views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class GrowthCustomSeasonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView commitBtn;

    @NonNull
    public final RecyclerView seasonList;

    private GrowthCustomSeasonBinding(@NonNull View rootView, @NonNull TextView commitBtn,
                                      @NonNull RecyclerView seasonList) {
        this.rootView = rootView;
        this.commitBtn = commitBtn;
        this.seasonList = seasonList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthCustomSeasonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent". This layout can only
        // be placed inside a container, and no overload exists without one.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so the new views become children of parent,
        // and parent is the view that gets bound.
        inflater.inflate(R.layout.growth_custom_season_view, parent);
        return bind(parent);
    }

    @NonNull
    public static GrowthCustomSeasonBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.commitBtn;
            TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.seasonList;
            RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
            if (seasonList == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View.
            return new GrowthCustomSeasonBinding(rootView, commitBtn, seasonList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
