/*
 * Gives typed access to the one text view of item_other_action_layout, under a LinearLayout root.
 * inflateAndAttach inflates the layout without attaching, adds it to parent only when asked, and
 * passes the root to bind. bind finds tv_other_action_content or throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemOtherActionLayoutBinding implements ViewBinding {
    /**
     * 当前视图的根布局
     */
    @NonNull
    private final LinearLayout root;

    /**
     * 名字内容部分
     */
    @NonNull
    public final TextView tvOtherActionContent;

    private ItemOtherActionLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvOtherActionContent) {
        this.root = root;
        this.tvOtherActionContent = tvOtherActionContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOtherActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's layout_ attributes from the XML.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemOtherActionLayoutBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts.
        View root = inflater.inflate(R.layout.item_other_action_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherActionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id at the throw is always R.id.tv_other_action_content.
        missingId:
        {
            id = R.id.tv_other_action_content;
            TextView tvOtherActionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherActionContent == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another type throws ClassCastException.
            return new ItemOtherActionLayoutBinding(
                    (LinearLayout) rootView,
                    tvOtherActionContent
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
