/*
 * Inflates the fragment_children_twisted_egg_progress_layout resource and holds typed references
 * to its ConstraintLayout root and seven descendant views, so callers reach them through fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand it
 * to bind, which can also be called on its own for a tree inflated elsewhere. bind looks the views
 * up one by one and stops at the first absent id, throwing a NullPointerException that names it,
 * so any binding it returns has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.TwistedEggProgressView;

public final class ChildrenTwistedEggProgressBinding implements ViewBinding{

    /**
     * Root of the inflated tree, exposed only through getRoot; it is the same object bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TwistedEggProgressView progressView;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final TextView currentText;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final TextView okButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    /**
     * Private, so bind is the only way to get an instance, and bind reaches this call only after
     * every lookup has returned a view.
     */
    private ChildrenTwistedEggProgressBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull TwistedEggProgressView progressView,
                                     @NonNull ConstraintLayout progressContainer,
                                     @NonNull TextView currentText,
                                     @NonNull LottieAnimationView lottieAnimation,
                                     @NonNull TextView okButton,
                                     @NonNull TextView titleText,
                                     @NonNull TextView totalText) {
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.progressContainer = progressContainer;
        this.currentText = currentText;
        this.lottieAnimation = lottieAnimation;
        this.okButton = okButton;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChildrenTwistedEggProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildrenTwistedEggProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use parent only to build the
        // root's layout params; attaching happens separately below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_children_twisted_egg_progress_layout,
                parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildrenTwistedEggProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, landing on the
        // throw below with id still holding the id of the view that was not found.
        missingId: {
            // id is set before each lookup so that, on a break, it names exactly the view that
            // failed; lookups search rootView's descendants, not rootView itself.
            id = R.id.childrenTwistedEggProgress;
            TwistedEggProgressView childrenTwistedEggProgress = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgress == null) {
                break missingId;
            }

            id = R.id.childrenTwistedEggProgressConstraintLayout;
            ConstraintLayout childrenTwistedEggProgressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgressConstraintLayout == null) {
                break missingId;
            }

            id = R.id.childrenTwistedEggProgressCurrentText;
            TextView childrenTwistedEggProgressCurrentText = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgressCurrentText == null) {
                break missingId;
            }

            id = R.id.childrenTwistedEggProgressLottieAnimationView;
            LottieAnimationView childrenTwistedEggProgressLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgressLottieAnimationView == null) {
                break missingId;
            }

            id = R.id.childrenTwistedEggProgressOkBtn;
            TextView childrenTwistedEggProgressOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgressOkBtn == null) {
                break missingId;
            }

            id = R.id.childrenTwistedEggProgressTitle;
            TextView childrenTwistedEggProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgressTitle == null) {
                break missingId;
            }

            id = R.id.childrenTwistedEggProgressTotalText;
            TextView childrenTwistedEggProgressTotalText = ViewBindings.findChildViewById(rootView, id);
            if (childrenTwistedEggProgressTotalText == null) {
                break missingId;
            }

            // The root is not looked up by id but cast directly, so a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // message.
            return new ChildrenTwistedEggProgressBinding((ConstraintLayout) rootView, childrenTwistedEggProgress,
                    childrenTwistedEggProgressConstraintLayout, childrenTwistedEggProgressCurrentText,
                    childrenTwistedEggProgressLottieAnimationView, childrenTwistedEggProgressOkBtn,
                    childrenTwistedEggProgressTitle, childrenTwistedEggProgressTotalText);
        }
        // getResourceName gives the full "package:type/entry" name. For example, if only the total
        // text view is absent, all six earlier lookups succeed, id is left at
        // R.id.childrenTwistedEggProgressTotalText, and the message ends with
        // id/childrenTwistedEggProgressTotalText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
