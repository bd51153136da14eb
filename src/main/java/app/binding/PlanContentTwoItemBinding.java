/*
 * Binds the plan content item layout R.layout.item_plan_content_two_layout. It holds one image
 * loader view and three text views under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, which looks the four views up in a fixed order. bind returns a complete
 * binding or throws naming the first absent ID, so callers never see a null field.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlanContentTwoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageLoadView planContentTwoImg;

    @NonNull
    public final TextView planContentTwoPhaseGoalText;

    @NonNull
    public final TextView planContentTwoTitle;

    @NonNull
    public final TextView planContentTwoVocabularyText;

    /**
     * Private; the field order here matches the order of arguments bind passes.
     */
    private PlanContentTwoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageLoadView planContentTwoImg,
            @NonNull TextView planContentTwoPhaseGoalText, @NonNull TextView planContentTwoTitle,
            @NonNull TextView planContentTwoVocabularyText) {
        this.rootView = rootView;
        this.planContentTwoImg = planContentTwoImg;
        this.planContentTwoPhaseGoalText = planContentTwoPhaseGoalText;
        this.planContentTwoTitle = planContentTwoTitle;
        this.planContentTwoVocabularyText = planContentTwoVocabularyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanContentTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no container; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanContentTwoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the explicit addView below does the attaching,
        // so the value passed to bind is the item root.
        View root = inflater.inflate(R.layout.item_plan_content_two_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanContentTwoItemBinding bind(@NonNull View rootView) {
        int id;
        // A miss at any step breaks out with id set to that step's ID, and later lookups are
        // skipped.
        missingId: {
            id = R.id.planContentTwoImg;
            // The result must be an ImageLoadView; a plain ImageView with this ID fails at the
            // assignment with ClassCastException.
            ImageLoadView planContentTwoImg = ViewBindings.findChildViewById(rootView, id);
            if (planContentTwoImg == null) {
                break missingId;
            }

            id = R.id.planContentTwoPhaseGoalText;
            TextView planContentTwoPhaseGoalText = ViewBindings.findChildViewById(rootView, id);
            if (planContentTwoPhaseGoalText == null) {
                break missingId;
            }

            id = R.id.planContentTwoTitle;
            TextView planContentTwoTitle = ViewBindings.findChildViewById(rootView, id);
            if (planContentTwoTitle == null) {
                break missingId;
            }

            id = R.id.planContentTwoVocabularyText;
            TextView planContentTwoVocabularyText = ViewBindings.findChildViewById(rootView, id);
            if (planContentTwoVocabularyText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new PlanContentTwoItemBinding((ConstraintLayout) rootView, planContentTwoImg,
                    planContentTwoPhaseGoalText, planContentTwoTitle, planContentTwoVocabularyText);
        }
        // E.g. when only planContentTwoTitle is absent, the message ends in
        // id/planContentTwoTitle, because the image and goal lookups passed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
