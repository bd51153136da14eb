/*
 * Binds the module_parent_bottom_hint_layout layout, whose LinearLayout root holds a bottom
 * FrameLayout container, a flag image, an inner LinearLayout and a hint text. inflate creates the
 * tree and passes the root to bind. bind resolves the four ids in order and constructs the binding
 * only when each lookup yields a view; otherwise it reports the first missing id. The public final
 * fields then stay bound to that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentBottomHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ImageView hintFlagImage;

    @NonNull
    public final LinearLayout bottomHintLayout;

    @NonNull
    public final TextView hintContentText;

    private ParentBottomHintBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bottomContainer, @NonNull ImageView hintFlagImage,
            @NonNull LinearLayout bottomHintLayout, @NonNull TextView hintContentText) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.hintFlagImage = hintFlagImage;
        this.bottomHintLayout = bottomHintLayout;
        this.hintContentText = hintContentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so no container sets
        // the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentBottomHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned whether or not it is attached, because the parent is
        // passed only for layout params. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.module_parent_bottom_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentBottomHintBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        // For example, if tvHintContent is absent, the first three lookups succeed, id is left at
        // R.id.tvHintContent, and the exception message ends with that id's resource name.
        missingId: {
            id = R.id.frame_bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.ivHintFlag;
            ImageView hintFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (hintFlagImage == null) {
                break missingId;
            }

            id = R.id.linea_bottom_hint;
            LinearLayout bottomHintLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomHintLayout == null) {
                break missingId;
            }

            id = R.id.tvHintContent;
            TextView hintContentText = ViewBindings.findChildViewById(rootView, id);
            if (hintContentText == null) {
                break missingId;
            }

            return new ParentBottomHintBinding((LinearLayout) rootView, bottomContainer,
                    hintFlagImage, bottomHintLayout, hintContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
