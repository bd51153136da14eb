/*
 * Gives typed access to the image, background frame and title of item_parent_phase_item_ip, under
 * a ConstraintLayout root. inflateAndAttach inflates without attaching, adds to parent only when
 * asked, then calls bind. bind resolves img, imgBg and ipTitle in that order and throws on the
 * first id it cannot find, so an instance always holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

// 监护人板块中的每一个项目(学段项目)
public final class ItemParentPhaseItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Image view found by the id img.
     */
    @NonNull
    public final ImageLoadView img;

    /**
     * 背景
     */
    @NonNull
    public final FrameLayout imgBg;

    /**
     * 学段项目名
     */
    @NonNull
    public final TextView ipTitle;

    private ItemParentPhaseItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageLoadView img,
            @NonNull FrameLayout imgBg,
            @NonNull TextView ipTitle) {
        this.root = root;
        this.img = img;
        this.imgBg = imgBg;
        this.ipTitle = ipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemParentPhaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the XML root are ignored.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemParentPhaseItemBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the item root instead of parent, so bind gets
        // the view it expects.
        View root = inflater.inflate(R.layout.item_parent_phase_item_ip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentPhaseItemBinding bind(@NonNull View rootView) {
        int id;
        // If imgBg is missing, img has already been found, id is R.id.imgBg, and ipTitle is never
        // looked up.
        missingId:
        {
            id = R.id.img;
            ImageLoadView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgBg;
            FrameLayout imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.ipTitle;
            TextView ipTitle = ViewBindings.findChildViewById(rootView, id);
            if (ipTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ItemParentPhaseItemBinding(
                    (ConstraintLayout) rootView,
                    img,
                    imgBg,
                    ipTitle
            );
        }
        // Converts the id number into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
