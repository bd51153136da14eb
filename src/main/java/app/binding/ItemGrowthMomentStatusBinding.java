/*
 * Connects the item_growth_momant_status_layout layout to code through three required children: a
 * close ImageView, an ImageLoadView icon and a TextView description, held with the
 * ConstraintLayout root. inflate creates the tree and delegates to bind; bind can also be called
 * alone on a root inflated elsewhere. A missing child makes bind throw rather than return a partly
 * filled binding, so every public field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGrowthMomentStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemIvGrowthMomentStatusClose;

    @NonNull
    public final ImageLoadView itemIvGrowthMomentStatusIcon;

    @NonNull
    public final TextView itemTvGrowthMomentStatusDescp;

    private ItemGrowthMomentStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemIvGrowthMomentStatusClose,
            @NonNull ImageLoadView itemIvGrowthMomentStatusIcon,
            @NonNull TextView itemTvGrowthMomentStatusDescp) {
        this.rootView = rootView;
        this.itemIvGrowthMomentStatusClose = itemIvGrowthMomentStatusClose;
        this.itemIvGrowthMomentStatusIcon = itemIvGrowthMomentStatusIcon;
        this.itemTvGrowthMomentStatusDescp = itemTvGrowthMomentStatusDescp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrowthMomentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrowthMomentStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the root keeps parent-derived layout params while
        // its insertion stays under the attachToParent flag.
        View root = inflater.inflate(R.layout.item_growth_momant_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrowthMomentStatusBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a jump target: every null result breaks out to the shared
        // error code below. Reaching the constructor means all three lookups succeeded.
        missingId: {
            id = R.id.itemIvGrowthMomentStatusClose;
            ImageView itemIvGrowthMomentStatusClose = ViewBindings.findChildViewById(rootView, id);
            if (itemIvGrowthMomentStatusClose == null) {
                break missingId;
            }

            id = R.id.itemIvGrowthMomentStatusIcon;
            ImageLoadView itemIvGrowthMomentStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIvGrowthMomentStatusIcon == null) {
                break missingId;
            }

            id = R.id.itemTvGrowthMomentStatusDescp;
            TextView itemTvGrowthMomentStatusDescp = ViewBindings.findChildViewById(rootView, id);
            if (itemTvGrowthMomentStatusDescp == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException at this
            // cast.
            return new ItemGrowthMomentStatusBinding((ConstraintLayout) rootView,
                    itemIvGrowthMomentStatusClose, itemIvGrowthMomentStatusIcon,
                    itemTvGrowthMomentStatusDescp);
        }
        // Only the first missing id is reported. With both icon and description absent, the
        // message names itemIvGrowthMomentStatusIcon because it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
