/*
 * Holds typed references to the views of one coming-soon list item, so callers reach each child
 * without their own lookups. inflate builds the view tree from the layout, adds it to a parent if
 * asked, and hands the item root to bind. bind resolves nine children by id in a fixed order. It
 * either returns an instance with every field set or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ComingSoonItemBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CardView buttonLayout;

    @NonNull
    public final ImageLoadView image;

    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final RelativeLayout labelLayout;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final RelativeLayout titleLayout;

    private ComingSoonItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull CardView buttonLayout, @NonNull ImageLoadView image,
            @NonNull CardView imageLayout, @NonNull RelativeLayout itemLayout,
            @NonNull TextView label, @NonNull RelativeLayout labelLayout,
            @NonNull TextView mainTitle, @NonNull TextView time,
            @NonNull RelativeLayout titleLayout) {
        this.rootLayout = rootLayout;
        this.buttonLayout = buttonLayout;
        this.image = image;
        this.imageLayout = imageLayout;
        this.itemLayout = itemLayout;
        this.label = label;
        this.labelLayout = labelLayout;
        this.mainTitle = mainTitle;
        this.time = time;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent the root gets no layout params from a container and is not attached, so the
     * caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ComingSoonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComingSoonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater uses parent only for layout params and returns the item
        // root; with true it would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.adapter_big_movie_coming_soon, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComingSoonItemBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        int id;
        // The labeled block is the single error exit: each null result breaks out with id still
        // set to the id just searched. The throw below therefore names the first missing view, and
        // later views are never checked. For example, if image_layout is absent, button_layout and
        // image succeed, id is left at R.id.image_layout, and the message ends with that
        // resource's name.
        missingId: {
            id = R.id.button_layout;
            CardView buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = com.sobot.chat.R.id.image;
            ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_layout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.label_layout;
            RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = butterknife.R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than a missing-view error.
            return new ComingSoonItemBinding((RelativeLayout) rootView, buttonLayout, image,
                    imageLayout, itemLayout, label, labelLayout, mainTitle, time, titleLayout);
        }
        // getResourceName returns the full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
