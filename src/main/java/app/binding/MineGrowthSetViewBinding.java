/*
 * Binds the mine_growth_set_view layout, which is inflated straight into a required parent. There
 * is no inflate variant without a parent. The parent then serves as the binding's root, and bind
 * looks up an icon, three MineItemView rows, a TypefaceTextView title and a vipLabel image beneath
 * it. A missing id aborts bind with a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class MineGrowthSetViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view the caller binds; bind makes no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MineItemView moreSet;

    @NonNull
    public final MineItemView reviseLevel;

    @NonNull
    public final MineItemView reviseVideo;

    @NonNull
    public final TypefaceTextView title;

    @NonNull
    public final ImageView vipLabel;

    private MineGrowthSetViewBinding(@NonNull View rootView, @NonNull ImageView icon,
                                     @NonNull MineItemView moreSet,
                                     @NonNull MineItemView reviseLevel,
                                     @NonNull MineItemView reviseVideo,
                                     @NonNull TypefaceTextView title, @NonNull ImageView vipLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.moreSet = moreSet;
        this.reviseLevel = reviseLevel;
        this.reviseVideo = reviseVideo;
        this.title = title;
        this.vipLabel = vipLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory because the layout's contents are added into it, and the binding then
     * treats it as the root.
     */
    @NonNull
    public static MineGrowthSetViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // Explicit check because @NonNull is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null parent attaches the inflated views to that
        // parent.
        inflater.inflate(com.zalnenia.client.phone.R.layout.mine_growth_set_view, parent);
        // Binds the parent, not the inflated view, so every lookup searches all of parent's
        // descendants, including any views it held before this call.
        return bind(parent);
    }

    @NonNull
    public static MineGrowthSetViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the thrown message can name the view that was not found.
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.moreSet;
            MineItemView moreSet = ViewBindings.findChildViewById(rootView, id);
            if (moreSet == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.reviseLevel;
            MineItemView reviseLevel = ViewBindings.findChildViewById(rootView, id);
            if (reviseLevel == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.reviseVideo;
            MineItemView reviseVideo = ViewBindings.findChildViewById(rootView, id);
            if (reviseVideo == null) {
                break missingId;
            }

            id = R.id.title;
            TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.vipLabel;
            ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
            if (vipLabel == null) {
                break missingId;
            }

            // rootView is passed uncast. When created through inflate, the binding's root is the
            // parent itself.
            return new MineGrowthSetViewBinding(rootView, icon, moreSet, reviseLevel, reviseVideo,
                    title, vipLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
