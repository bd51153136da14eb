/*
 * Binds the module_parent_common_template_history_layout layout to a CustomParentPlateRecyclerView
 * and a nested ParentCommonTopOneBinding under a RelativeLayout root. bind checks both ids in
 * order and wraps the second view in its own binding. It reports the first missing id by resource
 * name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public final class ParentHistoryTemplateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomParentPlateRecyclerView recyclerTemplateTwo;

    /**
     * A nested binding built from the view with id module_common_top_one. Its views are reached
     * through this object rather than through direct fields.
     */
    @NonNull
    public final ParentCommonTopOneBinding moduleCommonTop;

    private ParentHistoryTemplateBinding(@NonNull RelativeLayout rootView,
                                         @NonNull CustomParentPlateRecyclerView recyclerTemplateTwo,
                                         @NonNull ParentCommonTopOneBinding moduleCommonTop) {
        this.rootView = rootView;
        this.recyclerTemplateTwo = recyclerTemplateTwo;
        this.moduleCommonTop = moduleCommonTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_parent_common_template_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentHistoryTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The field name recyclerTemplateTwo maps to the id
            // common_content_recycler_template_two, so searches for the id will not match the
            // field name.
            id = R.id.common_content_recycler_template_two;
            CustomParentPlateRecyclerView recyclerTemplateTwo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTemplateTwo == null) {
                break missingId;
            }

            id = R.id.module_common_top_one;
            View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
            if (moduleCommonTop == null) {
                break missingId;
            }
            // Runs only after both lookups succeeded. Exceptions from the nested bind propagate
            // and are not turned into the missing-id message.
            ParentCommonTopOneBinding binding_moduleCommonTop = ParentCommonTopOneBinding.bind(moduleCommonTop);

            return new ParentHistoryTemplateBinding((RelativeLayout) rootView, recyclerTemplateTwo,
                    binding_moduleCommonTop);
        }
        // Only common_content_recycler_template_two or module_common_top_one can be named here,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
