/*
 * Gives typed, final references into an inflated memory_usage_show_view tree: the LinearLayout
 * root and eight views found by id (four TextViews, two ImageViews, a ProgressBar and a
 * FrameLayout). inflate builds the tree and passes it to bind. bind resolves the ids in a fixed
 * order and constructs the binding, or throws a NullPointerException naming the first id not
 * found. Each instance is tied to one tree and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Only bind creates instances, and once one exists every field is non-null.
 */
public final class MemoryUsageViewBinding implements ViewBinding {

    /**
     * The root itself, cast in bind. It is identical to rootLayout, so changes made through either
     * field affect the same view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView memoryFreeTitleTv;

    @NonNull
    public final TextView memoryFreeTv;

    @NonNull
    public final ImageView memoryUsageLeftIv;

    /**
     * The lookup result is cast to ProgressBar when bind assigns it, so a different view class
     * under memory_usage_pb fails inside bind with ClassCastException.
     */
    @NonNull
    public final ProgressBar memoryUsagePb;

    @NonNull
    public final ImageView memoryUsageRightIv;

    @NonNull
    public final TextView memoryUsageTitleTv;

    @NonNull
    public final TextView memoryUsageTv;

    @NonNull
    public final FrameLayout memoryUsageView;

    /**
     * Adjacent parameters often share a type (the TextView pairs, the two ImageViews), so a swap
     * here or in the call in bind would compile and bind views to the wrong fields.
     */
    private MemoryUsageViewBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container,
                @NonNull TextView memoryFreeTitleTv, @NonNull TextView memoryFreeTv,
                @NonNull ImageView memoryUsageLeftIv, @NonNull ProgressBar memoryUsagePb,
                @NonNull ImageView memoryUsageRightIv, @NonNull TextView memoryUsageTitleTv,
                @NonNull TextView memoryUsageTv, @NonNull FrameLayout memoryUsageView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.memoryFreeTitleTv = memoryFreeTitleTv;
        this.memoryFreeTv = memoryFreeTv;
        this.memoryUsageLeftIv = memoryUsageLeftIv;
        this.memoryUsagePb = memoryUsagePb;
        this.memoryUsageRightIv = memoryUsageRightIv;
        this.memoryUsageTitleTv = memoryUsageTitleTv;
        this.memoryUsageTv = memoryUsageTv;
        this.memoryUsageView = memoryUsageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MemoryUsageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the result is the layout's root, with parent used only for
     * LayoutParams. Attaching afterwards requires a non-null parent.
     */
    @NonNull
    public static MemoryUsageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.memory_usage_show_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemoryUsageViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before id is first assigned. Because no break comes before that
            // first assignment, id is always set when the throw below is reached.
            LinearLayout container = (LinearLayout) rootView;

            // Lookups search beneath rootView, not rootView itself. If rootView is not a
            // ViewGroup, the cast above has already failed.
            id = R.id.memory_free_title_tv;
            TextView memoryFreeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (memoryFreeTitleTv == null) {
                break missingId;
            }

            id = R.id.memory_free_tv;
            TextView memoryFreeTv = ViewBindings.findChildViewById(rootView, id);
            if (memoryFreeTv == null) {
                break missingId;
            }

            id = R.id.memory_usage_left_iv;
            ImageView memoryUsageLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsageLeftIv == null) {
                break missingId;
            }

            id = R.id.memory_usage_pb;
            ProgressBar memoryUsagePb = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsagePb == null) {
                break missingId;
            }

            id = R.id.memory_usage_right_iv;
            ImageView memoryUsageRightIv = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsageRightIv == null) {
                break missingId;
            }

            id = R.id.memory_usage_title_tv;
            TextView memoryUsageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsageTitleTv == null) {
                break missingId;
            }

            id = R.id.memory_usage_tv;
            TextView memoryUsageTv = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsageTv == null) {
                break missingId;
            }

            id = R.id.memory_usage_view;
            FrameLayout memoryUsageView = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsageView == null) {
                break missingId;
            }

            return new MemoryUsageViewBinding((LinearLayout) rootView, container, memoryFreeTitleTv,
                    memoryFreeTv, memoryUsageLeftIv, memoryUsagePb, memoryUsageRightIv,
                    memoryUsageTitleTv, memoryUsageTv, memoryUsageView);
        }
        // id holds the lookup that broke out, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
