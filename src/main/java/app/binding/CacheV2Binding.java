/*
 * Turns the module_activity_cache_v2 layout into one object whose final fields hold its typed
 * views. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only when all of
 * them are found. The root must be a RelativeLayout, and it is both returned by getRoot and
 * exposed as container. The top control child is wrapped in its own TopControlViewBinding, and a
 * missing child ends binding with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.history.BottomControllerView;
import com.zalnenia.client.phone.widget.history.TopTabView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public final class CacheV2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this same object in container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomControllerView bottomController;

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final ImageView cacheStateImage;

    @NonNull
    public final TextView cacheStateText;

    @NonNull
    public final LinearLayout cacheStateView;

    @NonNull
    public final PagingRecyclerView contentList;

    @NonNull
    public final TextView memoryUsageText;

    @NonNull
    public final FrameLayout memoryView;

    /**
     * Filled with the root view itself rather than a looked-up child, so container and getRoot()
     * are the same object.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Holds a nested binding built from the top_control_view child, not the child View, so that
     * layout's inner views are reached through this object.
     */
    @NonNull
    public final TopControlViewBinding topControl;

    @NonNull
    public final TopTabView topTab;

    private CacheV2Binding(@NonNull RelativeLayout rootView,
            @NonNull BottomControllerView bottomController, @NonNull FrameLayout bottomView,
            @NonNull ImageView cacheStateImage, @NonNull TextView cacheStateText,
            @NonNull LinearLayout cacheStateView, @NonNull PagingRecyclerView contentList,
            @NonNull TextView memoryUsageText, @NonNull FrameLayout memoryView,
            @NonNull RelativeLayout container, @NonNull TopControlViewBinding topControl,
            @NonNull TopTabView topTab) {
        this.rootView = rootView;
        this.bottomController = bottomController;
        this.bottomView = bottomView;
        this.cacheStateImage = cacheStateImage;
        this.cacheStateText = cacheStateText;
        this.cacheStateView = cacheStateView;
        this.contentList = contentList;
        this.memoryUsageText = memoryUsageText;
        this.memoryView = memoryView;
        this.container = container;
        this.topControl = topControl;
        this.topTab = topTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CacheV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to generate layout params for the root,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CacheV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a non-null parent can supply layout params while the call still
        // returns the inflated root itself. Adding is done by hand below. When attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.module_activity_cache_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CacheV2Binding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Each successful lookup falls through to the next one, and the first null breaks out with
        // id still holding that view's id, skipping the constructor. Example: if
        // bottom_controller_view is found but bottom_view is not, the break happens with id equal
        // to R.id.bottom_view, so the message names bottom_view.
        missingId: {
            id = R.id.bottom_controller_view;
            BottomControllerView bottomController = ViewBindings.findChildViewById(rootView, id);
            if (bottomController == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.cache_state_img;
            ImageView cacheStateImage = ViewBindings.findChildViewById(rootView, id);
            if (cacheStateImage == null) {
                break missingId;
            }

            id = R.id.cache_state_text;
            TextView cacheStateText = ViewBindings.findChildViewById(rootView, id);
            if (cacheStateText == null) {
                break missingId;
            }

            id = R.id.cache_state_view;
            LinearLayout cacheStateView = ViewBindings.findChildViewById(rootView, id);
            if (cacheStateView == null) {
                break missingId;
            }

            id = R.id.content_list;
            PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.memory_usage_tv;
            TextView memoryUsageText = ViewBindings.findChildViewById(rootView, id);
            if (memoryUsageText == null) {
                break missingId;
            }

            id = R.id.memory_view;
            FrameLayout memoryView = ViewBindings.findChildViewById(rootView, id);
            if (memoryView == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root of any other type fails here with a
            // ClassCastException, after the eight earlier lookups have passed.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.top_control_view;
            View topControl = ViewBindings.findChildViewById(rootView, id);
            if (topControl == null) {
                break missingId;
            }
            // The found View is handed to TopControlViewBinding.bind, and the constructor receives
            // that binding rather than the View.
            TopControlViewBinding binding_topControl = TopControlViewBinding.bind(topControl);

            id = R.id.top_tab_view;
            TopTabView topTab = ViewBindings.findChildViewById(rootView, id);
            if (topTab == null) {
                break missingId;
            }

            return new CacheV2Binding((RelativeLayout) rootView, bottomController, bottomView,
                    cacheStateImage, cacheStateText, cacheStateView, contentList, memoryUsageText,
                    memoryView, container, binding_topControl, topTab);
        }
        // Reached only through a break, so id names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
