/*
 * Binds a progress view with a CardView root that holds a Lottie animation and a progress text.
 * inflate creates the view, optionally adds it to a parent, and calls bind. bind checks that both
 * children exist and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * Gives callers the animation view and the text view so progress can be shown without looking them
 * up again.
 */
public final class PdfProgressViewBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView tvProgress;

    private PdfProgressViewBinding(@NonNull CardView root, @NonNull LottieAnimationView lottieView,
                                   @NonNull AppCompatTextView tvProgress) {
        this.root = root;
        this.lottieView = lottieView;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static PdfProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfProgressViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Whether the view is attached is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.dialog_pdf_progress_view, parent, false);
        // Requires a non-null parent when true. Otherwise addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfProgressViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // Reached only when both children were found. A root that is not a CardView throws
            // ClassCastException here.
            return new PdfProgressViewBinding((CardView) rootView, lottieView, tvProgress);
        }
        // If lottieView is found but tvProgress is absent, id holds R.id.tvProgress at this point
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
