/*
 * Binds a template layout with a content RecyclerView and an included top section inside a
 * RelativeLayout root. bind finds the recycler, then finds the included section's root view and
 * binds it through ParentCommonTopOneBinding.bind, storing that nested binding as topOne. A null
 * from either lookup ends the walk, and the thrown message names the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ModuleParentCommonTemplateNineteenLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView contentRecycler;

    /**
     * Nested binding for the included header, so its inner views are reached through topOne's
     * fields.
     */
    @NonNull
    public final ParentCommonTopOneBinding topOne;

    private ModuleParentCommonTemplateNineteenLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView contentRecycler, @NonNull ParentCommonTopOneBinding topOne) {
        this.rootView = rootView;
        this.contentRecycler = contentRecycler;
        this.topOne = topOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleParentCommonTemplateNineteenLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleParentCommonTemplateNineteenLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, which limits the parent to supplying layout params; addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.module_parent_common_template_nineteen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleParentCommonTemplateNineteenLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.common_content_recycler_template_nineteen;
            RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (contentRecycler == null) {
                break missingId;
            }

            id = R.id.module_common_top_one;
            // Fetched as a plain View because the next step wraps it in its own binding.
            View topOne = ViewBindings.findChildViewById(rootView, id);
            if (topOne == null) {
                break missingId;
            }
            // The nested bind runs only after the recycler lookup succeeded and the include's root
            // was found.
            ParentCommonTopOneBinding binding_topOne = ParentCommonTopOneBinding.bind(topOne);

            return new ModuleParentCommonTemplateNineteenLayoutBinding((RelativeLayout) rootView,
                    contentRecycler, binding_topOne);
        }
        // id is either the recycler's id or the include's id, whichever lookup returned null
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
