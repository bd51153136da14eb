/*
 * Binds an introduction screen with a back button, an image, a scrolling instructions area, a
 * title and a title bar, all inside a RelativeLayout root. The inflate overloads create the tree
 * and then call bind, which looks up the five children in order and builds the holder only if
 * every one is found. The image and title ids come from other libraries' R classes rather than the
 * app's.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ModuleActivityTreeLevelIntroduceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView image;

    @NonNull
    public final NestedScrollView instructionsLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Private; only bind calls it, after each lookup has passed its null check.
     */
    private ModuleActivityTreeLevelIntroduceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back, @NonNull ImageView image,
            @NonNull NestedScrollView instructionsLayout, @NonNull TextView title,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.back = back;
        this.image = image;
        this.instructionsLayout = instructionsLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleActivityTreeLevelIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's layout params from the XML are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleActivityTreeLevelIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; when attachToParent is true,
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.module_activity_tree_level_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleActivityTreeLevelIntroduceBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // Resolved from another library's R class, as is the title id below, so the layout
            // must carry these exact ids.
            id = com.sobot.chat.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.instructions_layout;
            NestedScrollView instructionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (instructionsLayout == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ModuleActivityTreeLevelIntroduceBinding((RelativeLayout) rootView, back,
                    image, instructionsLayout, title, titleLayout);
        }
        // id holds the first id whose lookup returned null; if back and image resolve but
        // instructions_layout does not, the message names instructions_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
