/*
 * Collects the three views of one inflated layout into a typed holder. Both inflate overloads end
 * in bind, and a caller can also pass an already inflated root straight to bind. bind builds the
 * holder only if every required child is found, and otherwise throws naming the first missing id.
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

public final class ParentContentFunctionEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText parentUserBabyInfoNameEdit;

    @NonNull
    public final TextView parentUserBabyInfoNameEditCount;

    @NonNull
    public final TextView parentUserBabyTipsText;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the three
     * views is null.
     */
    private ParentContentFunctionEditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText parentUserBabyInfoNameEdit,
            @NonNull TextView parentUserBabyInfoNameEditCount,
            @NonNull TextView parentUserBabyTipsText) {
        this.rootView = rootView;
        this.parentUserBabyInfoNameEdit = parentUserBabyInfoNameEdit;
        this.parentUserBabyInfoNameEditCount = parentUserBabyInfoNameEditCount;
        this.parentUserBabyTipsText = parentUserBabyTipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentContentFunctionEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentContentFunctionEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here, so the inflater uses parent only to build layout params. Attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.fragment_parent_content_function_editor_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentContentFunctionEditorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the error path below this block. Only when all three succeed
        // does control reach the return, which skips the throw.
        missingId: {
            id = R.id.parentUserBabyInfoNameEdit;
            EditText parentUserBabyInfoNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (parentUserBabyInfoNameEdit == null) {
                break missingId;
            }

            id = R.id.parentUserBabyInfoNameEditCount;
            TextView parentUserBabyInfoNameEditCount = ViewBindings.findChildViewById(rootView, id);
            if (parentUserBabyInfoNameEditCount == null) {
                break missingId;
            }

            id = R.id.parentUserBabyTipsText;
            TextView parentUserBabyTipsText = ViewBindings.findChildViewById(rootView, id);
            if (parentUserBabyTipsText == null) {
                break missingId;
            }

            return new ParentContentFunctionEditorBinding((ConstraintLayout) rootView,
                    parentUserBabyInfoNameEdit, parentUserBabyInfoNameEditCount,
                    parentUserBabyTipsText);
        }
        // If only the count view is missing, id still holds R.id.parentUserBabyInfoNameEditCount
        // and the message ends in id/parentUserBabyInfoNameEditCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
