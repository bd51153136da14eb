/*
 * Inflates a landscape dubbing home screen with a ConstraintLayout root and exposes five child
 * views as typed fields, including a RecyclerView for the movie list. Both inflate overloads end
 * in bind. bind resolves each id in turn and either constructs the binding or throws, naming the
 * first missing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DubHomeLandscapeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bottomView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout lineaBack;

    @NonNull
    public final RecyclerView rvMovieList;

    @NonNull
    public final TextView title;

    private DubHomeLandscapeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bottomView, @NonNull ImageView ivBack,
            @NonNull LinearLayout lineaBack, @NonNull RecyclerView rvMovieList,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.ivBack = ivBack;
        this.lineaBack = lineaBack;
        this.rvMovieList = rvMovieList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DubHomeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DubHomeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build matching layout
        // params. addView then attaches only when asked, and that branch needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dub_home_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DubHomeLandscapeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottomView;
            AppCompatImageView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // This id is in snake case (linea_back) while the field is lineaBack; it must match
            // the layout's id exactly, whatever the field is called.
            id = R.id.linea_back;
            LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
            if (lineaBack == null) {
                break missingId;
            }

            id = R.id.rvMovieList;
            RecyclerView rvMovieList = ViewBindings.findChildViewById(rootView, id);
            if (rvMovieList == null) {
                break missingId;
            }

            // The title id comes from the butterknife package, not the app package used for the
            // other ids; lookup and failure handling are unchanged.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root element and runs only after all five
            // lookups succeed.
            return new DubHomeLandscapeBinding((ConstraintLayout) rootView, bottomView, ivBack,
                    lineaBack, rvMovieList, title);
        }
        // Names the first id not found, in lookup order, using its package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
