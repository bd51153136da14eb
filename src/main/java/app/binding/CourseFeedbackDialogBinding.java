/*
 * Gives typed access to the views of the dialog_course_feedback_layout layout: four EditTexts,
 * four TextViews and a divider under a ConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind checks all nine ids in field order and throws an exception naming the
 * first one it cannot find; otherwise it builds the binding through the private constructor.
 * getRoot returns the root bind cast, and the final fields keep the references fixed for the
 * binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CourseFeedbackDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; unlike some other bindings, it has no
     * public alias field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etFeedbackCity;

    @NonNull
    public final EditText etFeedbackCourse;

    @NonNull
    public final EditText etFeedbackGrade;

    @NonNull
    public final EditText etFeedbackProvince;

    @NonNull
    public final TextView tvFeedbackCancel;

    @NonNull
    public final TextView tvFeedbackConfirm;

    @NonNull
    public final TextView tvFeedbackProvince;

    @NonNull
    public final TextView tvFeedbackTitle;

    /**
     * Declared as a plain View, so whatever class the layout uses under view_feedback_divider
     * satisfies the lookup.
     */
    @NonNull
    public final View viewFeedbackDivider;

    /**
     * Only bind calls this, after all nine lookups returned views, so no argument is null.
     */
    private CourseFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etFeedbackCity, @NonNull EditText etFeedbackCourse,
            @NonNull EditText etFeedbackGrade, @NonNull EditText etFeedbackProvince,
            @NonNull TextView tvFeedbackCancel, @NonNull TextView tvFeedbackConfirm,
            @NonNull TextView tvFeedbackProvince, @NonNull TextView tvFeedbackTitle,
            @NonNull View viewFeedbackDivider) {
        this.rootView = rootView;
        this.etFeedbackCity = etFeedbackCity;
        this.etFeedbackCourse = etFeedbackCourse;
        this.etFeedbackGrade = etFeedbackGrade;
        this.etFeedbackProvince = etFeedbackProvince;
        this.tvFeedbackCancel = tvFeedbackCancel;
        this.tvFeedbackConfirm = tvFeedbackConfirm;
        this.tvFeedbackProvince = tvFeedbackProvince;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.viewFeedbackDivider = viewFeedbackDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root gets no container LayoutParams and stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, not parent; parent
        // only contributes LayoutParams.
        View root = inflater.inflate(R.layout.dialog_course_feedback_layout, parent, false);
        // When this flag is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseFeedbackDialogBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Each snake_case id maps to a camelCase field. Example: if tv_feedback_confirm is
        // missing, the five lookups before it succeed, id equals R.id.tv_feedback_confirm at the
        // break, and that name goes into the message.
        missingId: {
            id = R.id.et_feedback_city;
            // findChildViewById casts its result to the declared type without a check. A view of a
            // different class under this id therefore fails with ClassCastException at this
            // assignment, not with the missing-view exception.
            EditText etFeedbackCity = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackCity == null) {
                break missingId;
            }

            id = R.id.et_feedback_course;
            EditText etFeedbackCourse = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackCourse == null) {
                break missingId;
            }

            id = R.id.et_feedback_grade;
            EditText etFeedbackGrade = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackGrade == null) {
                break missingId;
            }

            id = R.id.et_feedback_province;
            EditText etFeedbackProvince = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackProvince == null) {
                break missingId;
            }

            id = R.id.tv_feedback_cancel;
            TextView tvFeedbackCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackCancel == null) {
                break missingId;
            }

            id = R.id.tv_feedback_confirm;
            TextView tvFeedbackConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackConfirm == null) {
                break missingId;
            }

            id = R.id.tv_feedback_province;
            TextView tvFeedbackProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackProvince == null) {
                break missingId;
            }

            id = R.id.tv_feedback_title;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.view_feedback_divider;
            // A plain View target means a view of any class with this id is accepted here.
            View viewFeedbackDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewFeedbackDivider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
            // lookups have passed.
            return new CourseFeedbackDialogBinding((ConstraintLayout) rootView, etFeedbackCity,
                    etFeedbackCourse, etFeedbackGrade, etFeedbackProvince, tvFeedbackCancel,
                    tvFeedbackConfirm, tvFeedbackProvince, tvFeedbackTitle, viewFeedbackDivider);
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException for an id that is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
