/*
 * Binds the list item layout for an animation screen type entry and exposes its card with a cover
 * image, the eop icon and count, a label, two linear containers, and text views for content,
 * season count and title. inflate and inflateAttach inflate the layout and pass the root to bind,
 * and bind may also be called directly on an existing view. bind checks ten required children in
 * order and constructs the binding only when all are found. Otherwise it throws an exception
 * naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binding-like class for {@link R.layout#list_animation_screen_type_item}.
 */
public final class ListAnimationScreenTypeItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardCover;

    @NonNull
    public final ImageLoadView cover;

    @NonNull
    public final ImageView eopIcon;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView eopCount;

    @NonNull
    public final TextView title;

    @NonNull
    public final TypefaceTextView labelText;

    @NonNull
    public final LinearLayout lineaContainer;

    @NonNull
    public final LinearLayout lineaInfo;

    @NonNull
    public final TextView seasonCount;

    /**
     * Private and called only from bind. The last four parameters are all TextViews (content, eop
     * count, season count, title), and the two LinearLayouts sit next to each other. The argument
     * order in bind must match this order, or a swap would compile but bind the wrong text.
     */
    private ListAnimationScreenTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView mCardView, @NonNull ImageLoadView mSimpleDraweeView, @NonNull ImageView mImageView, @NonNull TypefaceTextView mLabelTextView, @NonNull LinearLayout mLineaLayout, @NonNull LinearLayout mLineaInfoLayout, @NonNull TextView contentView, @NonNull TextView eopCountView, @NonNull TextView seasonCountView, @NonNull TextView titleView) {
        rootLayout = rootView;
        cardCover = mCardView;
        cover = mSimpleDraweeView;
        eopIcon = mImageView;
        labelText = mLabelTextView;
        lineaContainer = mLineaLayout;
        lineaInfo = mLineaInfoLayout;
        content = contentView;
        eopCount = eopCountView;
        seasonCount = seasonCountView;
        title = titleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListAnimationScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ListAnimationScreenTypeItemBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot is false so that the returned view is the inflated root. Attaching, when
        // requested, is done by hand below.
        View root = inflater.inflate(R.layout.list_animation_screen_type_item, parent, false);
        if (attachParent) {
            // When attachParent is true, parent must be non-null, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListAnimationScreenTypeItemBinding bind(@NonNull View v) {
        // id tracks the lookup in progress. When any lookup returns null, the nested ifs are
        // skipped with id still naming it. For example, if tvSeasonCount is absent, the exception
        // message names R.id.tvSeasonCount.
        int id = R.id.card_cover;
        CardView cardCover = ViewBindings.findChildViewById(v, R.id.card_cover);
        if (cardCover != null) {
            id = R.id.ivCover;
            ImageLoadView ivCover = ViewBindings.findChildViewById(v, R.id.ivCover);
            if (ivCover != null) {
                id = R.id.ivEop;
                ImageView ivEop = ViewBindings.findChildViewById(v, R.id.ivEop);
                if (ivEop != null) {
                    id = R.id.labelTv;
                    TypefaceTextView labelTv = ViewBindings.findChildViewById(v, R.id.labelTv);
                    if (labelTv != null) {
                        id = R.id.lineaContainer;
                        LinearLayout lineaContainer = ViewBindings.findChildViewById(v, R.id.lineaContainer);
                        if (lineaContainer != null) {
                            id = R.id.lineaInfo;
                            LinearLayout lineaInfo = ViewBindings.findChildViewById(v, R.id.lineaInfo);
                            if (lineaInfo != null) {
                                id = R.id.tvContent;
                                TextView tvContent = ViewBindings.findChildViewById(v, R.id.tvContent);
                                if (tvContent != null) {
                                    id = R.id.tvEopCount;
                                    TextView tvEopCount = ViewBindings.findChildViewById(v, R.id.tvEopCount);
                                    if (tvEopCount != null) {
                                        id = R.id.tvSeasonCount;
                                        TextView tvSeasonCount = ViewBindings.findChildViewById(v, R.id.tvSeasonCount);
                                        if (tvSeasonCount != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(v, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // Casting v requires the root to be a
                                                // ConstraintLayout. Any other type raises
                                                // ClassCastException even after every child was
                                                // found.
                                                return new ListAnimationScreenTypeItemBinding((ConstraintLayout) v, cardCover, ivCover, ivEop, labelTv, lineaContainer, lineaInfo, tvContent, tvEopCount, tvSeasonCount, tvTitle);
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
        // Only reached on a failed lookup. getResourceName converts the integer ID into its
        // readable resource name for the message.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
