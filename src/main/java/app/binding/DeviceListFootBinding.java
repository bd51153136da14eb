/*
 * Wraps the inflated list-foot row, holding its root LinearLayout and the confirm TextView found
 * inside it. Either inflate overload builds the view tree and hands it to bind, which looks up the
 * child and fails fast if it is absent; getRoot then returns the same view that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 设备列表底部布局绑定类（item_main_device_list_foot_layout.xml）
 */
public final class DeviceListFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    private DeviceListFootBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    /**
     * 为根视图绑定布局
     */
    @NonNull
    public static DeviceListFootBinding bind(@NonNull View rootView) {
        // id keeps the resource that was last looked up, so the exception names exactly the view
        // that was not found.
        int id;
        id = R.id.btnConfirm;
        TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            // The cast runs only after the child is found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new DeviceListFootBinding((LinearLayout) rootView, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 膨胀布局（不附加到父视图）并绑定
     */
    @NonNull
    public static DeviceListFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，按需附加到父视图，然后绑定
     */
    @NonNull
    public static DeviceListFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent without adding it. With a null parent, as from the one-argument
        // overload, those params are not built.
        View root = inflater.inflate(R.layout.item_main_device_list_foot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
