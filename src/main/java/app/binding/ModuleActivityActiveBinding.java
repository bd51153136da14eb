/*
 * Binds the module_activity_active layout: a RelativeLayout root holding an X5WebView, a back
 * ImageView, a top bar RelativeLayout and a title TextView. inflate creates the tree from the
 * resource and calls bind. bind looks up four ids, takes container from the root, and constructs
 * the binding only when all four views exist. The first missing id ends bind with a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public final class ModuleActivityActiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final X5WebView activeWebView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Set by bind to the root itself, so it and getRoot() are the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvTitle;

    private ModuleActivityActiveBinding(@NonNull RelativeLayout rootView,
                                        @NonNull X5WebView activeWebView, @NonNull ImageView ivBack,
                                        @NonNull RelativeLayout topBar,
                                        @NonNull RelativeLayout container,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.activeWebView = activeWebView;
        this.ivBack = ivBack;
        this.topBar = topBar;
        this.container = container;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root; attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.module_activity_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleActivityActiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.active_webView;
            X5WebView activeWebView = ViewBindings.findChildViewById(rootView, id);
            if (activeWebView == null) {
                break missingId;
            }

            // The back button's id comes from a different package's R class than the app's, so the
            // layout must give that view this iv_back id for the lookup to succeed.
            id = com.sobot.chat.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The field is named topBar, but the id looked up is rl_top.
            id = R.id.rl_top;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast sits between lookups, so with a wrong root type ClassCastException fires
            // here only after the first three children were found.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast once more for the rootView argument, giving the same object as
            // container.
            return new ModuleActivityActiveBinding((RelativeLayout) rootView, activeWebView, ivBack,
                    topBar, container, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
