/*
 * Wraps the Q&A strategy list item: a LinearLayout root with a nested ConstraintLayout, three
 * plain TextViews, two RichContentTextViews and two LinearLayouts. The inflate overloads produce
 * an unattached root, optionally add it to the parent, and hand it to bind. bind resolves the
 * eight children in a fixed order and throws on the first absent one. Two different views carry
 * root-like names: rootView is the top LinearLayout, while rootLayout is the child found under the
 * ID R.id.rootView.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#item_qa_strategy_list_layout}.
 */
public final class QaStrategyListBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID R.id.rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The view with ID R.id.tvAnswerCount.
     */
    @NonNull
    public final TextView tvAnswerCount;

    /**
     * The view with ID R.id.tvContent.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The view with ID R.id.tvContentHide.
     */
    @NonNull
    public final TextView tvContentHide;

    /**
     * The view with ID R.id.tvContentOne.
     */
    @NonNull
    public final RichContentTextView tvContentOne;

    /**
     * The view with ID R.id.tvContentTwo.
     */
    @NonNull
    public final RichContentTextView tvContentTwo;

    /**
     * The view with ID R.id.tvExpertAnswersCenter.
     */
    @NonNull
    public final LinearLayout tvExpertAnswersCenter;

    /**
     * The view with ID R.id.tvExpertAnswersRight.
     */
    @NonNull
    public final LinearLayout tvExpertAnswersRight;

    /**
     * Only bind builds instances, so all nine references are non-null.
     */
    private QaStrategyListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvAnswerCount,
            @NonNull TextView tvContent,
            @NonNull TextView tvContentHide,
            @NonNull RichContentTextView tvContentOne,
            @NonNull RichContentTextView tvContentTwo,
            @NonNull LinearLayout tvExpertAnswersCenter,
            @NonNull LinearLayout tvExpertAnswersRight
    ) {
        this.rootView = rootView;
        // rootLayout is a child of rootView, not the same object; code that needs the top view
        // must use getRoot.
        this.rootLayout = rootLayout;
        this.tvAnswerCount = tvAnswerCount;
        this.tvContent = tvContent;
        this.tvContentHide = tvContentHide;
        this.tvContentOne = tvContentOne;
        this.tvContentTwo = tvContentTwo;
        this.tvExpertAnswersCenter = tvExpertAnswersCenter;
        this.tvExpertAnswersRight = tvExpertAnswersRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaStrategyListBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // No parent and no attachment: the caller adds getRoot to its own hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaStrategyListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attach false and adding by hand keeps root as the LinearLayout that bind
        // casts.
        View root = inflater.inflate(R.layout.item_qa_strategy_list_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaStrategyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only the root's children and their subtrees, so this
            // matches a descendant carrying the rootView ID, never the top view itself.
            id = R.id.rootView;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // Lookups run in field order; the first null ends the block with id still naming that
            // view, so later views are not searched.
            id = R.id.tvAnswerCount;
            TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerCount == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentHide;
            TextView tvContentHide = ViewBindings.findChildViewById(rootView, id);
            if (tvContentHide == null) {
                break missingId;
            }

            id = R.id.tvContentOne;
            RichContentTextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
            if (tvContentOne == null) {
                break missingId;
            }

            id = R.id.tvContentTwo;
            RichContentTextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTwo == null) {
                break missingId;
            }

            id = R.id.tvExpertAnswersCenter;
            LinearLayout tvExpertAnswersCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertAnswersCenter == null) {
                break missingId;
            }

            id = R.id.tvExpertAnswersRight;
            LinearLayout tvExpertAnswersRight = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertAnswersRight == null) {
                break missingId;
            }

            // The cast needs a LinearLayout top view; any other type throws ClassCastException
            // even though every child was found.
            return new QaStrategyListBinding((LinearLayout) rootView, rootLayout, tvAnswerCount,
                    tvContent, tvContentHide, tvContentOne, tvContentTwo, tvExpertAnswersCenter,
                    tvExpertAnswersRight);
        }
        // Builds the message from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
