/*
 * Binds the speech recognition dialog layout to typed view fields. inflate builds the tree from
 * R.layout.dialog_automatic_speech_recognition and hands its root to bind. bind looks up nine
 * child views by id and passes them, with the root, to the private constructor. bind checks the
 * ids in a fixed order and throws on the first one it cannot find, so a binding object exists only
 * when all nine views are present. All fields are final and set once, so a binding always refers
 * to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class AutomaticSpeechRecognitionDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final CardView contextLayout;

    @NonNull
    public final ImageView dismiss;

    @NonNull
    public final LottieAnimationView headAnimation;

    @NonNull
    public final RelativeLayout headlineLayout;

    @NonNull
    public final TextView mainHeading;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView topImage;

    private AutomaticSpeechRecognitionDialogBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull LottieAnimationView animation, @NonNull CardView contextLayout,
                                                    @NonNull ImageView dismiss, @NonNull LottieAnimationView headAnimation,
                                                    @NonNull RelativeLayout headlineLayout, @NonNull TextView mainHeading,
                                                    @NonNull TextView title, @NonNull RelativeLayout titleLayout,
                                                    @NonNull ImageView topImage) {
        this.root = rootView;
        this.animation = animation;
        this.contextLayout = contextLayout;
        this.dismiss = dismiss;
        this.headAnimation = headAnimation;
        this.headlineLayout = headlineLayout;
        this.mainHeading = mainHeading;
        this.title = title;
        this.titleLayout = titleLayout;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AutomaticSpeechRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no parent supplies layout params and the view is left
        // unattached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutomaticSpeechRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, still supplies layout params,
        // and inflate returns the layout's own root rather than the parent, which is the view bind
        // needs. Adding it by hand below gives the same attached result.
        View root = inflater.inflate(R.layout.dialog_automatic_speech_recognition, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutomaticSpeechRecognitionDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so on any break id names the view that
        // failed, and views after the first missing one are never searched. Example: if animation
        // and contextLayout are found but dismiss is not, the block exits with id equal to
        // R.id.dismiss.
        missingId: {
            id = R.id.animation;
            // findChildViewById searches among rootView's child views and returns null when none
            // has this id, which triggers the break.
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.context_layout;
            CardView contextLayout = ViewBindings.findChildViewById(rootView, id);
            if (contextLayout == null) {
                break missingId;
            }

            id = R.id.dismiss;
            ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.head_animation;
            LottieAnimationView headAnimation = ViewBindings.findChildViewById(rootView, id);
            if (headAnimation == null) {
                break missingId;
            }

            id = R.id.headline_layout;
            RelativeLayout headlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (headlineLayout == null) {
                break missingId;
            }

            id = R.id.main_heading;
            TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
            if (mainHeading == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new AutomaticSpeechRecognitionDialogBinding((RelativeLayout) rootView, animation,
                    contextLayout, dismiss, headAnimation, headlineLayout, mainHeading, title,
                    titleLayout, topImage);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. In the dismiss example above, the name ends in id/dismiss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
