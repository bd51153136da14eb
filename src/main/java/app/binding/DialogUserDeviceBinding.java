/*
 * Gives typed access to the views of the dialog_user_device_view layout: a title, a description, a
 * RecyclerView list, a dismiss image and an inner RelativeLayout. inflate builds the layout and
 * passes its root to bind. bind finds each child by id and stops at the first one missing,
 * throwing with that id's resource name. Otherwise it hands all five views to the private
 * constructor. The root must be a LinearLayout, and it is kept only for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 我的设备弹框
 */

public final class DialogUserDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final RecyclerView deviceList;

    /**
     * Found by R.id.dialog_dismiss_btn, an id whose name differs from the field's.
     */
    @NonNull
    public final ImageView dismissButton;

    /**
     * Found as a child of the root by R.id.layout_root_view, so it is a different object from
     * rootView even though the names are alike.
     */
    @NonNull
    public final RelativeLayout layoutRootView;

    @NonNull
    public final TextView titleView;

    private DialogUserDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView descView,
                                  @NonNull RecyclerView deviceList, @NonNull ImageView dismissButton,
                                  @NonNull RelativeLayout layoutRootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.descView = descView;
        this.deviceList = deviceList;
        this.dismissButton = dismissButton;
        this.layoutRootView = layoutRootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root element's layout_ attributes have no container to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes parent with false so parent only supplies LayoutParams and the inflated root, not
        // parent, is returned; attaching follows by hand.
        View root = inflater.inflate(R.layout.dialog_user_device_view, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserDeviceBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one breaks out and is reported by its id.
        int id;
        // If desc_view and device_list are found but dialog_dismiss_btn is not, id is
        // R.id.dialog_dismiss_btn at the break, and the message names that id.
        missingId: {
            id = R.id.desc_view;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.device_list;
            RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.dialog_dismiss_btn;
            ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.layout_root_view;
            RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRootView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root cast happens only here, after all five lookups, so a root that is not a
            // LinearLayout fails with ClassCastException, not the missing-view error.
            return new DialogUserDeviceBinding((LinearLayout) rootView, descView, deviceList, dismissButton,
                    layoutRootView, titleView);
        }
        // Reached only through a break; getResourceName throws Resources.NotFoundException for an
        // id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
