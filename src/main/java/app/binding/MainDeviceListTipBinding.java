/*
 * Binds the device-list tip layout, whose LinearLayout root holds a single
 * NonScrollableRecyclerView. inflate builds an unattached root and, when asked, adds it to the
 * parent itself. bind then finds the one required child and fails with that child's resource name
 * if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.NonScrollableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#item_main_device_list_tip_layout}.
 */
public final class MainDeviceListTipBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID R.id.tipRvContent.
     */
    @NonNull
    public final NonScrollableRecyclerView tipRvContent;

    /**
     * Reached only from bind, so tipRvContent is never null.
     */
    private MainDeviceListTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull NonScrollableRecyclerView tipRvContent
    ) {
        this.rootView = rootView;
        this.tipRvContent = tipRvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDeviceListTipBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDeviceListTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing false keeps root as the inflated layout's top view; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_main_device_list_tip_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDeviceListTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, id can only name tipRvContent when the error below is
            // thrown.
            id = R.id.tipRvContent;
            NonScrollableRecyclerView tipRvContent = ViewBindings.findChildViewById(rootView, id);
            if (tipRvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a LinearLayout.
            return new MainDeviceListTipBinding((LinearLayout) rootView, tipRvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
