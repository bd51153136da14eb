/*
 * Binds a card-shaped tips dialog made of a close icon, a title, scrolling content text, a
 * separator, top and background containers, and a bottom frame with a loaded background image. Two
 * of its ids, scrollView and title, come from R classes of other libraries rather than the app's
 * own, so the layout must carry those exact ids for bind to find the views. inflate builds the
 * tree and calls bind, which checks all nine children in order and throws on the first absent one,
 * naming its resource. The root is a CardView and is cast as such when the holder is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DialogEnClassTypeTipsViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final ImageLoadView ivBottomBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout relateBg;

    @NonNull
    public final RelativeLayout relateTop;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSpaceLine;

    /**
     * Private; the arguments are only ever views that bind has just confirmed are non-null.
     */
    private DialogEnClassTypeTipsViewBinding(@NonNull CardView rootView,
            @NonNull FrameLayout frameBottom, @NonNull ImageLoadView ivBottomBg,
            @NonNull ImageView ivClose, @NonNull RelativeLayout relateBg,
            @NonNull RelativeLayout relateTop, @NonNull ScrollView scrollView,
            @NonNull TextView title, @NonNull TextView tvContent, @NonNull TextView tvSpaceLine) {
        this.rootView = rootView;
        this.frameBottom = frameBottom;
        this.ivBottomBg = ivBottomBg;
        this.ivClose = ivClose;
        this.relateBg = relateBg;
        this.relateTop = relateTop;
        this.scrollView = scrollView;
        this.title = title;
        this.tvContent = tvContent;
        this.tvSpaceLine = tvSpaceLine;
    }

    /**
     * Narrows the interface's View return type to CardView so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnClassTypeTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the returned tree is not
        // inside any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnClassTypeTipsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only provides layout params; addView below performs the
        // attach and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_en_class_type_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnClassTypeTipsViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.frame_bottom;
            FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
            if (frameBottom == null) {
                break missingId;
            }

            id = R.id.iv_bottom_bg;
            ImageLoadView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.relate_bg;
            RelativeLayout relateBg = ViewBindings.findChildViewById(rootView, id);
            if (relateBg == null) {
                break missingId;
            }

            id = R.id.relate_top;
            RelativeLayout relateTop = ViewBindings.findChildViewById(rootView, id);
            if (relateTop == null) {
                break missingId;
            }

            // This id is resolved from another library's R class, so the view's android:id must be
            // that constant for the lookup to succeed.
            id = com.sobot.chat.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Also taken from another library's R class, like scrollView above.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSpace_line;
            TextView tvSpaceLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSpaceLine == null) {
                break missingId;
            }

            // If the root is not a CardView, this cast throws ClassCastException after all nine
            // lookups have already passed.
            return new DialogEnClassTypeTipsViewBinding((CardView) rootView, frameBottom,
                    ivBottomBg, ivClose, relateBg, relateTop, scrollView, title, tvContent,
                    tvSpaceLine);
        }
        // id holds the last assignment before the break; if only tvSpace_line is absent, every
        // earlier lookup succeeded and the message names tvSpace_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
