/*
 * Binds the template_two_week_hot_item layout, a FrameLayout with a CardView, an ImageLoadView
 * image and a ranking ImageView, to typed final fields. inflate produces the tree and delegates to
 * bind. bind checks the three ids in order and either builds the holder or throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TemplateTwoWeekHotItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageLoadView episodeItemImage;

    @NonNull
    public final CardView episodeItemParent;

    @NonNull
    public final ImageView rankingImg;

    private TemplateTwoWeekHotItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageLoadView episodeItemImage, @NonNull CardView episodeItemParent,
            @NonNull ImageView rankingImg) {
        this.rootView = rootView;
        this.episodeItemImage = episodeItemImage;
        this.episodeItemParent = episodeItemParent;
        this.rankingImg = rankingImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateTwoWeekHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form yields a root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateTwoWeekHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached so bind always receives the item root. A non-null parent still
        // provides layout params, and attachToParent true requires one.
        View root = inflater.inflate(R.layout.template_two_week_hot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateTwoWeekHotItemBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the constructor requires all three lookups to be non-null; any null jumps past
        // it.
        missingId: {
            id = R.id.episode_item_image;
            ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
            if (episodeItemImage == null) {
                break missingId;
            }

            id = R.id.episode_item_parent;
            CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
            if (episodeItemParent == null) {
                break missingId;
            }

            id = R.id.ranking_img;
            ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
            if (rankingImg == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the layout root has another
            // type.
            return new TemplateTwoWeekHotItemBinding((FrameLayout) rootView, episodeItemImage,
                    episodeItemParent, rankingImg);
        }
        // With only ranking_img absent, id is R.id.ranking_img at the break, and getResourceName
        // makes the message end in id/ranking_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
