/*
 * Holds typed references to the cover, name texts, info row and animation view of the
 * custom_open_read_card_view layout, resolved once when the binding is built. Both inflate
 * overloads funnel into bind. bind looks up the five required children in a fixed order and
 * returns a binding only when every one is found; otherwise it throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomOpenReadCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TypefaceTextView cardCnName;

    @NonNull
    public final ImageLoadView cardCover;

    @NonNull
    public final LinearLayout cardLineaInfo;

    @NonNull
    public final TypefaceTextView cardName;

    @NonNull
    public final LottieAnimationView playLottieView;

    /**
     * Private, so instances come only from bind, which passes only non-null views found under the
     * root.
     */
    private CustomOpenReadCardBinding(@NonNull ConstraintLayout root,
            @NonNull TypefaceTextView cardCnName, @NonNull ImageLoadView cardCover,
            @NonNull LinearLayout cardLineaInfo, @NonNull TypefaceTextView cardName,
            @NonNull LottieAnimationView playLottieView) {
        this.root = root;
        this.cardCnName = cardCnName;
        this.cardCover = cardCover;
        this.cardLineaInfo = cardLineaInfo;
        this.cardName = cardName;
        this.playLottieView = playLottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomOpenReadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomOpenReadCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is fixed at false and attaching happens through addView. The
        // binding is therefore built the same way whether or not the view joins parent, but parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_open_read_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomOpenReadCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cardCnName;
            // findChildViewById is generic, so this assignment casts the found view to
            // TypefaceTextView. A view of another class under this id throws ClassCastException
            // instead of breaking out with the missing-view message.
            TypefaceTextView cardCnName = ViewBindings.findChildViewById(rootView, id);
            if (cardCnName == null) {
                break missingId;
            }

            id = R.id.cardCover;
            ImageLoadView cardCover = ViewBindings.findChildViewById(rootView, id);
            if (cardCover == null) {
                break missingId;
            }

            id = R.id.cardLineaInfo;
            LinearLayout cardLineaInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardLineaInfo == null) {
                break missingId;
            }

            id = R.id.cardName;
            TypefaceTextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            // The id is playLottie while the field is playLottieView, so the layout id and the
            // field name must be kept in step separately.
            id = R.id.playLottie;
            LottieAnimationView playLottieView = ViewBindings.findChildViewById(rootView, id);
            if (playLottieView == null) {
                break missingId;
            }

            return new CustomOpenReadCardBinding((ConstraintLayout) rootView, cardCnName, cardCover,
                    cardLineaInfo, cardName, playLottieView);
        }
        // Example: if cardCnName and cardCover resolve but cardLineaInfo does not, id still holds
        // R.id.cardLineaInfo and the exception names that resource. The lookups of cardName and
        // playLottie are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
