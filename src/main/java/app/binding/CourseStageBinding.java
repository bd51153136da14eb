/*
 * Wraps an inflated course-stage layout so callers reach its list and title views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, and callers
 * with an already inflated view can call bind directly. bind resolves each child id once and fails
 * fast when one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Handles to the list and title views of R.layout.module_fragment_jallevel_course_stage.
 */
public final class CourseStageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView classList;

    @NonNull
    public final TextView stageTitleText;

    private CourseStageBinding(@NonNull LinearLayout root, @NonNull RecyclerView classList,
            @NonNull TextView stageTitleText) {
        this.root = root;
        this.classList = classList;
        this.stageTitleText = stageTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseStageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while the
        // attach step is left to the explicit addView below. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.module_fragment_jallevel_course_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseStageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.class_list;
            RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
            if (classList == null) {
                break missingId;
            }

            id = R.id.stage_title_text;
            TextView stageTitleText = ViewBindings.findChildViewById(rootView, id);
            if (stageTitleText == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than a missing-view error.
            return new CourseStageBinding((LinearLayout) rootView, classList, stageTitleText);
        }
        // id still holds the lookup that failed: if class_list is found but stage_title_text is
        // not, the message names the stage_title_text resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
