/*
 * Gives typed access to the three views of the item_level_collect_new_user_rv layout, whose root
 * is a ConstraintLayout. A view inflated by inflateAndAttach, or one passed in directly, goes
 * through bind. bind looks up ivLevelFlag, lineaContainer and tvLevelContent in that order, and
 * throws on the first one it cannot find. The constructor is private, so a binding only exists
 * once all three views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemLevelCollectNewUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * 等级标识旗帜
     */
    @NonNull
    public final ImageView ivLevelFlag;

    /**
     * Container found by the id lineaContainer; this class adds no children to it.
     */
    @NonNull
    public final LinearLayout lineaContainer;

    /**
     * 等级信息
     */
    @NonNull
    public final TextView tvLevelContent;

    private ItemLevelCollectNewUserBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivLevelFlag,
            @NonNull LinearLayout lineaContainer,
            @NonNull TextView tvLevelContent) {
        this.root = root;
        this.ivLevelFlag = ivLevelFlag;
        this.lineaContainer = lineaContainer;
        this.tvLevelContent = tvLevelContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLevelCollectNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not turned into LayoutParams.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemLevelCollectNewUserBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching makes inflate return the new root; attaching, if wanted,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.item_level_collect_new_user_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLevelCollectNewUserBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, with id left on the missing view's id.
        missingId:
        {
            id = R.id.ivLevelFlag;
            ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelFlag == null) {
                break missingId;
            }

            id = R.id.lineaContainer;
            LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
            if (lineaContainer == null) {
                break missingId;
            }

            id = R.id.tvLevelContent;
            TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelContent == null) {
                break missingId;
            }

            // bind only accepts a root that is a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ItemLevelCollectNewUserBinding(
                    (ConstraintLayout) rootView,
                    ivLevelFlag,
                    lineaContainer,
                    tvLevelContent
            );
        }
        // Names the missing view by its full resource name, for example ending in
        // ":id/tvLevelContent".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
