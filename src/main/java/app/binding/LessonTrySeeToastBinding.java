/*
 * Binds the close image and three text views of the view_lesson_trysee_toast_style layout into
 * typed fields. inflate places the layout's views directly into the given parent and binds that
 * parent. bind throws, naming the first of its four ids that it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class LessonTrySeeToastBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever the caller supplied: inflate's parent, or
     * any view passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView previewClose;

    @NonNull
    public final AppCompatTextView previewTextOne;

    @NonNull
    public final AppCompatTextView previewTextThree;

    @NonNull
    public final AppCompatTextView previewTextTwo;

    private LessonTrySeeToastBinding(@NonNull View rootView,
            @NonNull AppCompatImageView previewClose, @NonNull AppCompatTextView previewTextOne,
            @NonNull AppCompatTextView previewTextThree,
            @NonNull AppCompatTextView previewTextTwo) {
        this.rootView = rootView;
        this.previewClose = previewClose;
        this.previewTextOne = previewTextOne;
        this.previewTextThree = previewTextThree;
        this.previewTextTwo = previewTextTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null because the views go straight into it. The layout's own top view
     * is not kept, and getRoot later returns parent.
     */
    @NonNull
    public static LessonTrySeeToastBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_lesson_trysee_toast_style, parent);
        return bind(parent);
    }

    /**
     * The lookup order is previewClose, previewTextOne, previewTextThree, then previewTextTwo. So
     * if both previewTextThree and previewTextTwo are absent, the message names previewTextThree,
     * the first one reached.
     */
    @NonNull
    public static LessonTrySeeToastBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.previewClose;
            AppCompatImageView previewClose = ViewBindings.findChildViewById(rootView, id);
            if (previewClose == null) {
                break missingId;
            }

            id = R.id.previewTextOne;
            AppCompatTextView previewTextOne = ViewBindings.findChildViewById(rootView, id);
            if (previewTextOne == null) {
                break missingId;
            }

            id = R.id.previewTextThree;
            AppCompatTextView previewTextThree = ViewBindings.findChildViewById(rootView, id);
            if (previewTextThree == null) {
                break missingId;
            }

            id = R.id.previewTextTwo;
            AppCompatTextView previewTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (previewTextTwo == null) {
                break missingId;
            }

            return new LessonTrySeeToastBinding(rootView, previewClose, previewTextOne,
                    previewTextThree, previewTextTwo);
        }
        // id still holds the last id tried, which is the missing one, because each break happens
        // right after that id's lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
