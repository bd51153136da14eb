/*
 * Binds the five child views of one layout, among them a LottieAnimationView and a
 * MarqueeTextView, plus its RelativeLayout root, to final fields. inflate creates the tree without
 * attaching it and passes the root to bind. bind looks the ids up in a fixed order and throws with
 * the first missing one. Four ids are written fully qualified, while the first goes through the
 * imported R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for musici_item_adapter, whose layout id comes from com.zalnenia.client.phone.R. All five
 * child views are required.
 */
public final class MusicItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LottieAnimationView imageAnimation;

    @NonNull
    public final CardView itemCard;

    @NonNull
    public final ImageLoadView itemImage;

    @NonNull
    public final LinearLayout itemNameLayout;

    @NonNull
    public final MarqueeTextView nameText;

    /**
     * kolaView fills imageAnimation, cardView fills itemCard, itemView fills itemImage, nameLayout
     * fills itemNameLayout and tvName fills nameText. bind passes them in id order image,
     * item_card, item_image, item_name_layout, name.
     */
    private MusicItemBinding(@NonNull RelativeLayout rootLayout, @NonNull LottieAnimationView kolaView,
                             @NonNull CardView cardView,
                             @NonNull ImageLoadView itemView,
                             @NonNull LinearLayout nameLayout,
                             @NonNull MarqueeTextView tvName) {
        this.rootLayout = rootLayout;
        this.imageAnimation = kolaView;
        this.itemCard = cardView;
        this.itemImage = itemView;
        this.itemNameLayout = nameLayout;
        this.nameText = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the parent only sets layout params. Attaching then
        // depends on the flag and needs a non-null parent.
        View root = inflater.inflate(com.zalnenia.client.phone.R.layout.musici_item_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicItemBinding bind(@NonNull View rootView) {
        int id;
        // The unqualified R is the imported com.sobot.chat.R. The other four ids are qualified
        // with com.zalnenia.client.phone.R, so changing the import changes which id this lookup uses.
        id = R.id.image;
        // R.id.image resolves through the import at the top, which names the same R class the four
        // qualified ids below use. The view found under that id must be a LottieAnimationView, or
        // the generic assignment throws ClassCastException.
        LottieAnimationView kolaView = ViewBindings.findChildViewById(rootView, id);
        if (kolaView != null) {
            id = com.zalnenia.client.phone.R.id.item_card;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = com.zalnenia.client.phone.R.id.item_image;
                ImageLoadView itemView = ViewBindings.findChildViewById(rootView, id);
                if (itemView != null) {
                    id = com.zalnenia.client.phone.R.id.item_name_layout;
                    LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (nameLayout != null) {
                        id = com.zalnenia.client.phone.R.id.name;
                        MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            // rootView is cast, not looked up, so a root that is not a
                            // RelativeLayout throws ClassCastException here, after all five
                            // lookups have passed.
                            return new MusicItemBinding((RelativeLayout) rootView, kolaView, cardView, itemView, nameLayout, tvName);
                        }
                    }
                }
            }
        }
        // If, for example, item_card is missing, id was last set to item_card, so the message
        // names it and item_image, item_name_layout and name are never tried. getResourceName
        // supplies the "package:id/entry" text used in the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
