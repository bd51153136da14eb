/*
 * Binds a dialog layout holding progress and score texts, a score container and two Lottie
 * animation views to typed final fields. inflate builds the tree and hands its root to bind. bind
 * finds seven descendants by id and wraps them with the root ConstraintLayout that getRoot
 * returns. A missing id ends bind with a NullPointerException naming it, so no binding exists with
 * absent views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class RecordMergeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final LottieAnimationView scoreLottie;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView scoreTitle1;

    @NonNull
    public final TextView scoreTitle2;

    @NonNull
    public final LottieAnimationView uLottie;

    /**
     * Private, so instances exist only through bind once all seven lookups have passed. The fields
     * refer to the views in that tree.
     */
    private RecordMergeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView progressText, @NonNull LinearLayout scoreLayout,
            @NonNull LottieAnimationView scoreLottie, @NonNull TextView scoreText,
            @NonNull TextView scoreTitle1, @NonNull TextView scoreTitle2,
            @NonNull LottieAnimationView uLottie) {
        this.rootView = rootView;
        this.progressText = progressText;
        this.scoreLayout = scoreLayout;
        this.scoreLottie = scoreLottie;
        this.scoreText = scoreText;
        this.scoreTitle1 = scoreTitle1;
        this.scoreTitle2 = scoreTitle2;
        this.uLottie = uLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes give no LayoutParams, so whoever adds the
     * view later decides its params.
     */
    @NonNull
    public static RecordMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's LayoutParams. attachToRoot stays false so that inflate
     * returns this layout's root for bind, and addView attaches it afterwards. attachToParent true
     * with a null parent throws NullPointerException.
     */
    @NonNull
    public static RecordMergeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_record_merge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordMergeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Example: if progressText, scoreLayout and scoreLottie are found but scoreText is not, id
        // still holds R.id.scoreText when the block is left. That is the name reported, and the
        // last three lookups never run.
        missingId: {
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.scoreLayout;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.scoreLottie;
            // Typed by the local variable, so a view with this id that is not a
            // LottieAnimationView throws ClassCastException here instead of being reported as
            // missing.
            LottieAnimationView scoreLottie = ViewBindings.findChildViewById(rootView, id);
            if (scoreLottie == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.scoreTitle1;
            TextView scoreTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle1 == null) {
                break missingId;
            }

            id = R.id.scoreTitle2;
            TextView scoreTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle2 == null) {
                break missingId;
            }

            id = R.id.uLottie;
            LottieAnimationView uLottie = ViewBindings.findChildViewById(rootView, id);
            if (uLottie == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast still needs the root itself
            // to be a ConstraintLayout.
            return new RecordMergeBinding((ConstraintLayout) rootView, progressText, scoreLayout,
                    scoreLottie, scoreText, scoreTitle1, scoreTitle2, uLottie);
        }
        // Runs only after a break. It turns the failing id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
