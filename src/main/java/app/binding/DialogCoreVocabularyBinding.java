/*
 * Binds the views of the dialog_core_vocabulary_layout layout to typed fields: a content
 * container, a card, a close image, a list and a label. Either inflate method inflates the layout
 * and passes the new root to bind. bind looks up five required children by id and throws at the
 * first one missing; if all are found, it builds the binding through the private constructor. The
 * root must be a ConstraintLayout, since it is cast to one when the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogCoreVocabularyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id beneath the root, separate from the root field even though
     * both are of the same type.
     */
    @NonNull
    public final ConstraintLayout contentCoreVocabulary;

    @NonNull
    public final CardView cvCoreVocabulary;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCoreVocabulary;

    @NonNull
    public final TextView tvCoreVocabulary;

    /**
     * The argument order must match the call in bind. Both ConstraintLayout arguments come first,
     * and swapping them would still compile but would mix up the root and the content container.
     */
    private DialogCoreVocabularyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentCoreVocabulary, @NonNull CardView cvCoreVocabulary,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvCoreVocabulary,
            @NonNull TextView tvCoreVocabulary) {
        this.rootView = rootView;
        this.contentCoreVocabulary = contentCoreVocabulary;
        this.cvCoreVocabulary = cvCoreVocabulary;
        this.ivClose = ivClose;
        this.rvCoreVocabulary = rvCoreVocabulary;
        this.tvCoreVocabulary = tvCoreVocabulary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoreVocabularyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in this order, and id is updated before each one, so the exception
            // names the first missing view, not every missing view.
            id = R.id.content_core_vocabulary;
            ConstraintLayout contentCoreVocabulary = ViewBindings.findChildViewById(rootView, id);
            if (contentCoreVocabulary == null) {
                break missingId;
            }

            id = R.id.cv_core_vocabulary;
            CardView cvCoreVocabulary = ViewBindings.findChildViewById(rootView, id);
            if (cvCoreVocabulary == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_core_vocabulary;
            RecyclerView rvCoreVocabulary = ViewBindings.findChildViewById(rootView, id);
            if (rvCoreVocabulary == null) {
                break missingId;
            }

            id = R.id.tv_core_vocabulary;
            TextView tvCoreVocabulary = ViewBindings.findChildViewById(rootView, id);
            if (tvCoreVocabulary == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups have succeeded, so a root of the
            // wrong type throws ClassCastException only when every child was found.
            return new DialogCoreVocabularyBinding((ConstraintLayout) rootView,
                    contentCoreVocabulary, cvCoreVocabulary, ivClose, rvCoreVocabulary,
                    tvCoreVocabulary);
        }
        // Example: if content_core_vocabulary, cv_core_vocabulary and iv_close are found but
        // rv_core_vocabulary is not, id holds rv_core_vocabulary's id, and the message gives that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCoreVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoreVocabularyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root, while false leaves
        // attaching to the addView below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_core_vocabulary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
