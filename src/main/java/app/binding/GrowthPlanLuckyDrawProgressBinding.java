/*
 * Builds the item_growth_plan_middle_lucky_draw_progress view tree and holds typed references to
 * its LinearLayout root and seven required children: a cover image, left and right link-line
 * images, two layout containers, a text view and a Lottie animation. Both inflate overloads
 * inflate without attaching through the inflater, optionally add the result to a parent, and then
 * call bind. bind searches the root for each id in a fixed order. It returns a binding with every
 * field non-null, or throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 *      连接线,与奖励按钮
 * */
public final class GrowthPlanLuckyDrawProgressBinding implements ViewBinding {
    /**
     * The type is LinearLayout because bind casts whatever root it receives. A root of another
     * type throws ClassCastException, but only after all seven lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageLoadView coverPart;

    @NonNull
    public final ImageView leftLinkLine;

    @NonNull
    public final ImageView rightLinkLine;

    @NonNull
    public final LinearLayout linearContainLink;

    @NonNull
    public final RelativeLayout relateMiddleLuckyDrawItem;

    @NonNull
    public final TypefaceTextView contentText;

    @NonNull
    public final LottieAnimationView unlockLottie;

    /**
     * Only bind calls this constructor, and only once every child has passed its null check, so no
     * field can hold null.
     */
    private GrowthPlanLuckyDrawProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageLoadView coverPart, @NonNull ImageView leftLinkLine,
            @NonNull ImageView rightLinkLine, @NonNull LinearLayout linearContainLink,
            @NonNull RelativeLayout relateMiddleLuckyDrawItem, @NonNull TypefaceTextView contentText,
            @NonNull LottieAnimationView unlockLottie) {
        this.rootView = rootView;
        this.coverPart = coverPart;
        this.leftLinkLine = leftLinkLine;
        this.rightLinkLine = rightLinkLine;
        this.linearContainLink = linearContainLink;
        this.relateMiddleLuckyDrawItem = relateMiddleLuckyDrawItem;
        this.contentText = contentText;
        this.unlockLottie = unlockLottie;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthPlanLuckyDrawProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated view gets no layout params from a container and stays
        // detached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthPlanLuckyDrawProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. parent only supplies layout params
        // here, so the returned view is the layout's own root rather than parent, and bind gets
        // the right tree.
        View root = inflater.inflate(R.layout.item_growth_plan_middle_lucky_draw_progress, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly. The view is added with the layout params the inflater generated from that
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthPlanLuckyDrawProgressBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups stop at the first absent id. If iv_left_link_line is missing, id still holds
        // that value when the block exits and the five later ids are never searched.
        missingId: {
            id = R.id.iv_cover_part;
            // The generic result is cast to the declared type on assignment, so a child with this
            // id but a different class throws ClassCastException instead of breaking out.
            ImageLoadView coverPart = ViewBindings.findChildViewById(rootView, id);
            if (coverPart == null) {
                break missingId;
            }

            id = R.id.iv_left_link_line;
            ImageView leftLinkLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLinkLine == null) {
                break missingId;
            }

            id = R.id.iv_right_link_line;
            ImageView rightLinkLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLinkLine == null) {
                break missingId;
            }

            id = R.id.linea_contain_link;
            LinearLayout linearContainLink = ViewBindings.findChildViewById(rootView, id);
            if (linearContainLink == null) {
                break missingId;
            }

            id = R.id.relate_middle_lucky_draw_item;
            RelativeLayout relateMiddleLuckyDrawItem = ViewBindings.findChildViewById(rootView, id);
            if (relateMiddleLuckyDrawItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TypefaceTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.unLockLottie;
            LottieAnimationView unlockLottie = ViewBindings.findChildViewById(rootView, id);
            if (unlockLottie == null) {
                break missingId;
            }

            // The root is cast after every child has been found, so a missing child is reported
            // before a wrong root type would be.
            return new GrowthPlanLuckyDrawProgressBinding((LinearLayout) rootView, coverPart,
                    leftLinkLine, rightLinkLine, linearContainLink, relateMiddleLuckyDrawItem,
                    contentText, unlockLottie);
        }
        // The int id is converted to its package:type/entry name so the exception names the layout
        // id in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
