/*
 * Wraps the pop_record_share_view layout, whose root is a FrameLayout, with typed fields for nine
 * child views: a ConstraintLayout, three LinearLayouts, two ImageViews and three TextViews.
 * inflate builds the tree and passes the root to bind. bind looks each child up in a fixed order,
 * throws on the first id it cannot find, and builds the holder only when all nine lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PopRecordShareViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ConstraintLayout child found by id, distinct from the FrameLayout root that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout layoutRootView;

    @NonNull
    public final LinearLayout shareBtnLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout wxLayout;

    @NonNull
    public final ImageView wxShare;

    @NonNull
    public final TextView wxShareTx;

    @NonNull
    public final LinearLayout wxfLayout;

    @NonNull
    public final ImageView wxfShare;

    @NonNull
    public final TextView wxfShareTx;

    private PopRecordShareViewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout layoutRootView, @NonNull LinearLayout shareBtnLayout,
            @NonNull TextView titleText, @NonNull LinearLayout wxLayout,
            @NonNull ImageView wxShare, @NonNull TextView wxShareTx,
            @NonNull LinearLayout wxfLayout, @NonNull ImageView wxfShare,
            @NonNull TextView wxfShareTx) {
        this.rootView = rootView;
        this.layoutRootView = layoutRootView;
        this.shareBtnLayout = shareBtnLayout;
        this.titleText = titleText;
        this.wxLayout = wxLayout;
        this.wxShare = wxShare;
        this.wxShareTx = wxShareTx;
        this.wxfLayout = wxfLayout;
        this.wxfShare = wxfShare;
        this.wxfShareTx = wxfShareTx;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRecordShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRecordShareViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the FrameLayout root itself, not the parent, while
        // still taking LayoutParams from the parent's type; attaching follows below.
        View root = inflater.inflate(R.layout.pop_record_share_view, parent, false);
        // A true flag requires a non-null parent; otherwise addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRecordShareViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.layout_root_view;
            // Several ids use underscores while the fields use camel case, e.g.
            // R.id.layout_root_view fills layoutRootView; a failure message shows the XML id name,
            // not the field name.
            ConstraintLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRootView == null) {
                break missingId;
            }

            id = R.id.share_btn_layout;
            LinearLayout shareBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareBtnLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.wxLayout;
            LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxLayout == null) {
                break missingId;
            }

            id = R.id.wx_share;
            // A view under this id that is not an ImageView makes the assignment throw
            // ClassCastException instead of reaching the missing-id path.
            ImageView wxShare = ViewBindings.findChildViewById(rootView, id);
            if (wxShare == null) {
                break missingId;
            }

            id = R.id.wx_share_tx;
            TextView wxShareTx = ViewBindings.findChildViewById(rootView, id);
            if (wxShareTx == null) {
                break missingId;
            }

            id = R.id.wxfLayout;
            LinearLayout wxfLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxfLayout == null) {
                break missingId;
            }

            id = R.id.wxf_share;
            ImageView wxfShare = ViewBindings.findChildViewById(rootView, id);
            if (wxfShare == null) {
                break missingId;
            }

            id = R.id.wxf_share_tx;
            TextView wxfShareTx = ViewBindings.findChildViewById(rootView, id);
            if (wxfShareTx == null) {
                break missingId;
            }

            // The root is cast only after every child was found; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new PopRecordShareViewBinding((FrameLayout) rootView, layoutRootView,
                    shareBtnLayout, titleText, wxLayout, wxShare, wxShareTx, wxfLayout, wxfShare,
                    wxfShareTx);
        }
        // If wx_share_tx is absent, id is R.id.wx_share_tx at the break and the message ends with
        // package:id/wx_share_tx; later absent ids such as wxf_share are not mentioned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
