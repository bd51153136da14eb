/*
 * Binds the item_create_playlist_layout layout and exposes a CardView, an ImageLoadView, an
 * ImageView, three TextViews and the plain View viewOcclusion under a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind, and bind can also be called on a view
 * inflated elsewhere. Either way, the private constructor runs only after all seven child lookups
 * return a view, so callers can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreatePlaylistItemBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView itemCardView;

    @NonNull
    public final ImageLoadView ivCreateCoverUrl;

    @NonNull
    public final ImageView ivCreateCoverUrlDefaultImg;

    @NonNull
    public final TextView tvCreateDramaNum;

    @NonNull
    public final TextView tvCreateOptStatus;

    @NonNull
    public final TextView tvCreateTitle;

    @NonNull
    public final View viewOcclusion;

    /**
     * Takes views already checked by bind; it neither looks up nor validates anything itself.
     */
    private CreatePlaylistItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView itemCardView, @NonNull ImageLoadView ivCreateCoverUrl,
            @NonNull ImageView ivCreateCoverUrlDefaultImg, @NonNull TextView tvCreateDramaNum,
            @NonNull TextView tvCreateOptStatus, @NonNull TextView tvCreateTitle,
            @NonNull View viewOcclusion) {
        this.rootView = rootView;
        this.itemCardView = itemCardView;
        this.ivCreateCoverUrl = ivCreateCoverUrl;
        this.ivCreateCoverUrlDefaultImg = ivCreateCoverUrlDefaultImg;
        this.tvCreateDramaNum = tvCreateDramaNum;
        this.tvCreateOptStatus = tvCreateOptStatus;
        this.tvCreateTitle = tvCreateTitle;
        this.viewOcclusion = viewOcclusion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only for layout params, with attach set to false. The addView call
        // below does the attaching and needs a non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.item_create_playlist_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePlaylistItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id first and then looks it up, so a null result leaves that id in
        // place for the error message after the block.
        missingId: {
            id = R.id.itemCardView;
            CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemCardView == null) {
                break missingId;
            }

            // Resource ids here mix camelCase and snake_case, such as iv_create_coverUrl, while
            // the fields are all camelCase; these assignments are the only place the two are
            // paired.
            id = R.id.iv_create_coverUrl;
            ImageLoadView ivCreateCoverUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateCoverUrl == null) {
                break missingId;
            }

            id = R.id.iv_create_coverUrlDefaultImg;
            ImageView ivCreateCoverUrlDefaultImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateCoverUrlDefaultImg == null) {
                break missingId;
            }

            id = R.id.tv_create_dramaNum;
            TextView tvCreateDramaNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDramaNum == null) {
                break missingId;
            }

            id = R.id.tv_create_optStatus;
            TextView tvCreateOptStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateOptStatus == null) {
                break missingId;
            }

            id = R.id.tv_create_title;
            TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTitle == null) {
                break missingId;
            }

            // Typed as plain View, so a view of any class with this id satisfies the lookup.
            id = R.id.view_occlusion;
            View viewOcclusion = ViewBindings.findChildViewById(rootView, id);
            if (viewOcclusion == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException after all
            // seven lookups have succeeded.
            return new CreatePlaylistItemBinding((ConstraintLayout) rootView, itemCardView,
                    ivCreateCoverUrl, ivCreateCoverUrlDefaultImg, tvCreateDramaNum, tvCreateOptStatus,
                    tvCreateTitle, viewOcclusion);
        }
        // Builds a message naming the first missing id, for example package:id/tv_create_title
        // when that lookup alone failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
