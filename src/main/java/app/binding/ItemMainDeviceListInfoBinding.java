/*
 * Binds the item_main_device_list_info_layout layout, a ConstraintLayout holding a card, a device
 * icon, an info row and three text views. Data flows one way: inflate produces the view tree, bind
 * resolves six ids against it in fixed order, and the constructor stores the results in final
 * public fields. Callers read those fields to fill in the row. Nothing is cached between calls, so
 * every bind call repeats the six lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ItemMainDeviceListInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final LinearLayout lineaDeviceInfo;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * tvFlag is the only child bound as TypefaceTextView. The layout element must be that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TypefaceTextView tvFlag;

    private ItemMainDeviceListInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardContainer, @NonNull ImageView ivDeviceIcon,
            @NonNull LinearLayout lineaDeviceInfo, @NonNull TextView tvCurrent,
            @NonNull TextView tvDeviceName, @NonNull TypefaceTextView tvFlag) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.ivDeviceIcon = ivDeviceIcon;
        this.lineaDeviceInfo = lineaDeviceInfo;
        this.tvCurrent = tvCurrent;
        this.tvDeviceName = tvDeviceName;
        this.tvFlag = tvFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainDeviceListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainDeviceListInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached: a non-null parent only supplies layout params here, and adding to it
        // is left to the flag check.
        View root = inflater.inflate(R.layout.item_main_device_list_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainDeviceListInfoBinding bind(@NonNull View rootView) {
        // Starts unassigned and is overwritten before each lookup, so after any break it holds the
        // id of the view that was not found.
        int id;
        missingId: {
            id = R.id.cardContainer;
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.ivDeviceIcon;
            ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            id = R.id.lineaDeviceInfo;
            LinearLayout lineaDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (lineaDeviceInfo == null) {
                break missingId;
            }

            id = R.id.tvCurrent;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // With the first five views present and tvFlag absent, id equals R.id.tvFlag at the
            // break and the message names tvFlag.
            id = R.id.tvFlag;
            TypefaceTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; binding a root of another type throws
            // ClassCastException here.
            return new ItemMainDeviceListInfoBinding((ConstraintLayout) rootView, cardContainer,
                    ivDeviceIcon, lineaDeviceInfo, tvCurrent, tvDeviceName, tvFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
