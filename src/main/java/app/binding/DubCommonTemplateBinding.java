/*
 * Binds the module_dub_common_template_layout layout, which holds a RecyclerView and an embedded
 * top section. The embedded section is wrapped in its own ParentCommonTopOneBinding rather than
 * flattened into fields here. bind checks both ids in order and reports the first one it cannot
 * find by resource name.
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

public final class DubCommonTemplateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView commonContentRecycler;

    /**
     * A nested binding for the view with id module_common_top. Its inner views are reached through
     * this object.
     */
    @NonNull
    public final ParentCommonTopOneBinding moduleCommonTop;

    private DubCommonTemplateBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView commonContentRecycler,
                                     @NonNull ParentCommonTopOneBinding moduleCommonTop) {
        this.rootView = rootView;
        this.commonContentRecycler = commonContentRecycler;
        this.moduleCommonTop = moduleCommonTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DubCommonTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DubCommonTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_dub_common_template_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DubCommonTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.common_content_recycler;
            RecyclerView commonContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (commonContentRecycler == null) {
                break missingId;
            }

            id = R.id.module_common_top;
            // Looked up as a plain View, because only its presence is checked here before it is
            // handed to the nested binding.
            View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
            if (moduleCommonTop == null) {
                break missingId;
            }
            // Anything thrown by ParentCommonTopOneBinding.bind propagates unchanged, since only
            // the break paths lead to the missing-id message.
            ParentCommonTopOneBinding binding_moduleCommonTop = ParentCommonTopOneBinding.bind(moduleCommonTop);

            return new DubCommonTemplateBinding((RelativeLayout) rootView, commonContentRecycler,
                    binding_moduleCommonTop);
        }
        // Only two ids can reach this point: common_content_recycler, which is checked first, and
        // module_common_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
