/*
 * Binds the song_home_module_template_six_normal_item layout to five children under a FrameLayout
 * root: a LabelTypeImageView, a RelativeLayout, a CardView, an ImageLoadView and a TextView.
 * inflate builds the tree and hands the root to bind. bind resolves the ids in order, stores the
 * views in final fields and throws on the first missing one. Instances are immutable, so a rebind
 * means calling bind again on the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SongHomeTemplateSixNormalItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LabelTypeImageView itemNormalLabelType;

    /**
     * This field holds a RelativeLayout; the CardView is templateSixNormalCardViews below.
     */
    @NonNull
    public final RelativeLayout templateSixNormalCardView;

    @NonNull
    public final CardView templateSixNormalCardViews;

    @NonNull
    public final ImageLoadView templateSixNormalIv;

    /**
     * Filled from the id template_three_item_name, so a layout change to that id must be matched
     * in bind.
     */
    @NonNull
    public final TextView templateThreeItemName;

    private SongHomeTemplateSixNormalItemBinding(@NonNull FrameLayout rootView,
            @NonNull LabelTypeImageView itemNormalLabelType,
            @NonNull RelativeLayout templateSixNormalCardView,
            @NonNull CardView templateSixNormalCardViews, @NonNull ImageLoadView templateSixNormalIv,
            @NonNull TextView templateThreeItemName) {
        this.rootView = rootView;
        this.itemNormalLabelType = itemNormalLabelType;
        this.templateSixNormalCardView = templateSixNormalCardView;
        this.templateSixNormalCardViews = templateSixNormalCardViews;
        this.templateSixNormalIv = templateSixNormalIv;
        this.templateThreeItemName = templateThreeItemName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SongHomeTemplateSixNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SongHomeTemplateSixNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent-derived layout params are applied while the view stays detached. Adding follows
        // only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.song_home_module_template_six_normal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SongHomeTemplateSixNormalItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the shared throw after the block can name whichever
        // view broke out.
        missingId: {
            id = R.id.item_normal_labelType;
            LabelTypeImageView itemNormalLabelType = ViewBindings.findChildViewById(rootView, id);
            if (itemNormalLabelType == null) {
                break missingId;
            }

            id = R.id.template_six_normal_cardView;
            RelativeLayout templateSixNormalCardView = ViewBindings.findChildViewById(rootView, id);
            if (templateSixNormalCardView == null) {
                break missingId;
            }

            // This CardView id differs from the RelativeLayout's only by a trailing s. Both must
            // exist as separate views, each of its own type.
            id = R.id.template_six_normal_cardViews;
            CardView templateSixNormalCardViews = ViewBindings.findChildViewById(rootView, id);
            if (templateSixNormalCardViews == null) {
                break missingId;
            }

            id = R.id.template_six_normal_iv;
            ImageLoadView templateSixNormalIv = ViewBindings.findChildViewById(rootView, id);
            if (templateSixNormalIv == null) {
                break missingId;
            }

            id = R.id.template_three_item_name;
            TextView templateThreeItemName = ViewBindings.findChildViewById(rootView, id);
            if (templateThreeItemName == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another type throws ClassCastException at this cast.
            return new SongHomeTemplateSixNormalItemBinding((FrameLayout) rootView,
                    itemNormalLabelType, templateSixNormalCardView, templateSixNormalCardViews,
                    templateSixNormalIv, templateThreeItemName);
        }
        // Example: if template_six_normal_iv is absent, the first three lookups succeed and the
        // fourth breaks with id set to it. template_three_item_name is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
