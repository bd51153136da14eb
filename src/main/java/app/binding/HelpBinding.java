/*
 * Gives typed access to the help screen's views: a LinearLayout root, a common top bar and a
 * WebView. inflate and inflateAttach inflate the help layout and hand its root to bind. bind finds
 * the top bar and the web view by id and throws, naming the missing resource, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;

public final class HelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CommonTopView commonTopView;

    @NonNull
    public final WebView webView;

    private HelpBinding(@NonNull LinearLayout rootView,
                              @NonNull CommonTopView commonTopView, @NonNull LinearLayout container, @NonNull WebView webView) {
        this.rootView = rootView;
        this.commonTopView = commonTopView;
        this.container = container;
        this.webView = webView;
    }

    @NonNull
    public static HelpBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.commonTopView;
            CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
            if (commonTopView == null) {
                break missingId;
            }
            // container is not looked up by id; it is the root cast to LinearLayout, so container
            // and getRoot return the same view.
            LinearLayout container = (LinearLayout) rootView;

            // This id is taken from the com.umeng R class, while the other ids here come from the
            // app's own R class.
            id = com.umeng.R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new HelpBinding((LinearLayout) rootView, commonTopView, container, webView);
        }
        // id holds whichever lookup failed last, so the message names either commonTopView or the
        // web view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static HelpBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; when attachToParent is
        // true, a null parent throws on the next call.
        View view = inflater.inflate(R.layout.module_activity_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return HelpBinding.bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
