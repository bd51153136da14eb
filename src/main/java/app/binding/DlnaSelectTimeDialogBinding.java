/*
 * Binds the time selection dialog layout, R.layout.dialog_dlna_select_time_view, to typed view
 * fields. inflate builds the tree and passes its root to bind. bind searches for seven children by
 * id and takes the root itself as contentFrame. The searches run in a fixed order, and the first
 * missing id raises a NullPointerException carrying that resource's name. Only a complete set of
 * views produces a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DlnaSelectTimeDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LinearLayout btnParentView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final RelativeLayout pickerInfoRootView;

    @NonNull
    public final TextView pickerTitle;

    /**
     * Holds the same view as root: bind casts rootView instead of looking up a child, so this
     * field can never be missing.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Declared as plain View, so any view type carrying the selected_time_bg id satisfies the
     * lookup.
     */
    @NonNull
    public final View selectedTimeBg;

    @NonNull
    public final FrameLayout wheelviewContainer;

    /**
     * Reached only from bind once every lookup has returned non-null.
     */
    private DlnaSelectTimeDialogBinding(@NonNull FrameLayout rootView,
                                        @NonNull LinearLayout btnParentView, @NonNull TextView cancelBtn,
                                        @NonNull TextView confirmBtn, @NonNull RelativeLayout pickerInfoRootView,
                                        @NonNull TextView pickerTitle, @NonNull FrameLayout contentFrame,
                                        @NonNull View selectedTimeBg, @NonNull FrameLayout wheelviewContainer) {
        this.root = rootView;
        this.btnParentView = btnParentView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.pickerInfoRootView = pickerInfoRootView;
        this.pickerTitle = pickerTitle;
        this.contentFrame = contentFrame;
        this.selectedTimeBg = selectedTimeBg;
        this.wheelviewContainer = wheelviewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DlnaSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the view detached and without parent layout params; the
        // caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlnaSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind needs, while a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_dlna_select_time_view, parent, false);
        // Attaching with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaSelectTimeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is written before its lookup, so a break leaves id naming the view that was
        // missing, and later views are skipped. Example: if cancelBtn is found but confirmBtn is
        // not, id equals R.id.confirm_btn when the block ends.
        missingId: {
            id = R.id.btn_parent_view;
            LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
            if (btnParentView == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.picker_info_root_view;
            RelativeLayout pickerInfoRootView = ViewBindings.findChildViewById(rootView, id);
            if (pickerInfoRootView == null) {
                break missingId;
            }

            id = R.id.picker_title;
            TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (pickerTitle == null) {
                break missingId;
            }

            // There is no lookup, so id keeps R.id.picker_title and no break can come from this
            // step. A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.id.selected_time_bg;
            View selectedTimeBg = ViewBindings.findChildViewById(rootView, id);
            if (selectedTimeBg == null) {
                break missingId;
            }

            id = R.id.wheelview_container;
            FrameLayout wheelviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelviewContainer == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeeded; root and contentFrame receive the same
            // cast view.
            return new DlnaSelectTimeDialogBinding((FrameLayout) rootView, btnParentView, cancelBtn,
                    confirmBtn, pickerInfoRootView, pickerTitle, contentFrame, selectedTimeBg,
                    wheelviewContainer);
        }
        // Turns the failing id into its resource name for the message, for example one ending in
        // id/confirm_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
