/*
 * Binds the module_common_banner_layout layout, a RelativeLayout root that includes three
 * sub-layouts, each wrapped in its own binding class rather than exposed as a plain view. bind
 * finds each included root by id, hands it to that binding's static bind, and stores the resulting
 * nested binding. The outer binding is built only when all three are found. Callers reach inner
 * views through the nested fields.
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

public final class ModuleCommonBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the binding built from the view with id common_content_banner, not the view itself.
     */
    @NonNull
    public final CommonBannerBinding commonContentBanner;

    @NonNull
    public final ModuleCommonLeftBinding moduleCommonLeft;

    @NonNull
    public final CommonTopLayoutBinding2 moduleCommonTop;

    private ModuleCommonBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonBannerBinding commonContentBanner,
            @NonNull ModuleCommonLeftBinding moduleCommonLeft,
            @NonNull CommonTopLayoutBinding2 moduleCommonTop) {
        this.rootView = rootView;
        this.commonContentBanner = commonContentBanner;
        this.moduleCommonLeft = moduleCommonLeft;
        this.moduleCommonTop = moduleCommonTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCommonBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching happens below when asked. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.module_common_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCommonBannerBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.common_content_banner;
            // Looked up as a plain View because only its nested binding needs a specific type. The
            // null check must come before the nested bind call, which receives this view as its
            // root.
            View commonContentBannerView = ViewBindings.findChildViewById(rootView, id);
            if (commonContentBannerView == null) {
                break missingId;
            }
            CommonBannerBinding commonContentBanner = CommonBannerBinding.bind(commonContentBannerView);

            id = R.id.module_common_left;
            View moduleCommonLeftView = ViewBindings.findChildViewById(rootView, id);
            if (moduleCommonLeftView == null) {
                break missingId;
            }
            ModuleCommonLeftBinding moduleCommonLeft = ModuleCommonLeftBinding.bind(moduleCommonLeftView);

            id = R.id.module_common_top;
            View moduleCommonTopView = ViewBindings.findChildViewById(rootView, id);
            if (moduleCommonTopView == null) {
                break missingId;
            }
            CommonTopLayoutBinding2 moduleCommonTop = CommonTopLayoutBinding2.bind(moduleCommonTopView);

            // At this point all three nested bindings exist. The root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ModuleCommonBannerBinding((RelativeLayout) rootView, commonContentBanner,
                    moduleCommonLeft, moduleCommonTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
