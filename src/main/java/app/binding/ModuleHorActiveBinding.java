/*
 * Binds module_activity_hor_active, whose root is a RelativeLayout holding one required X5WebView.
 * The inflate methods build the view tree and hand its root to bind. bind finds the web view under
 * active_webView and stores it together with the root. If the web view is absent, a
 * NullPointerException naming that id is thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

/**
 * module_activity_hor_active 布局绑定类
 */
public final class ModuleHorActiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The same object as rootLayout, exposed publicly under a second name.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final X5WebView webView;

    /**
     * The web view comes before the container here, unlike the field order; the call in bind
     * follows this parameter order.
     */
    private ModuleHorActiveBinding(@NonNull RelativeLayout rootView, @NonNull X5WebView webView,
                                   @NonNull RelativeLayout container) {
        this.rootLayout = rootView;
        this.container = container;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ModuleHorActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleHorActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_activity_hor_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleHorActiveBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; the exception below then names its id.
        int id;
        missingId:
        {
            id = R.id.active_webView;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // No lookup is needed because the container is the root itself, so this step can't
            // fail on a missing id; only a root of another type throws ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            return new ModuleHorActiveBinding((RelativeLayout) rootView, webView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
