/*
 * Binds the layout dialog_child_phase_map_complete, exposing its avatar, name, level, award,
 * share, title and hint views as typed final fields. The inflate overloads create the view tree
 * and pass it to bind. bind resolves the required children one by one in a fixed order, stops at
 * the first absent id and throws with its resource name, and otherwise hands every found view to
 * the private constructor. The root appears twice in the result, as the getRoot value and as
 * rootLayout, and both are the same RelativeLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.GrowthLevelCompleteSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChildPhaseMapCompleteBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the same object it stores in rootLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageLoadView childHead;

    @NonNull
    public final TypefaceTextView childName;

    /**
     * This field and the GrowthLevelCompleteSharePlatformView field near the end share one view
     * class and differ only by id, so each stays tied to its own id in bind.
     */
    @NonNull
    public final GrowthLevelCompleteSharePlatformView circleFriendsPlatform;

    @NonNull
    public final FourLevelView fourLevelView;

    @NonNull
    public final ImageView ivBgComplete;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoinAward;

    @NonNull
    public final LinearLayout lineaAward;

    @NonNull
    public final LinearLayout lineaBottom;

    @NonNull
    public final LinearLayout lineaContentOne;

    @NonNull
    public final LinearLayout lineaShareAction;

    @NonNull
    public final LinearLayout lineaShareContentOne;

    @NonNull
    public final LinearLayout lineaShareContentTwo;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Not looked up by id: bind takes it by casting rootView, so it is the same view as root and a
     * change made through either field affects both.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout relateShare;

    /**
     * Typed as plain View, so any view class under R.id.shareBg satisfies the lookup, while the
     * other fields need their declared class or a subclass.
     */
    @NonNull
    public final View shareBg;

    @NonNull
    public final CardView shareCardView;

    @NonNull
    public final TypefaceTextView shareDayText;

    @NonNull
    public final TypefaceTextView shareWordText;

    @NonNull
    public final TypefaceTextView title1;

    @NonNull
    public final TypefaceTextView title2;

    /**
     * The four titleShare fields and tvCheckNextLevel, tvCoinAward, tvFlaunt and tvHint are plain
     * TextView; title1, title2 and the other text fields are TypefaceTextView. bind casts each
     * lookup to its field's class.
     */
    @NonNull
    public final TextView titleShareFour;

    @NonNull
    public final TextView titleShareOne;

    @NonNull
    public final TextView titleShareThree;

    @NonNull
    public final TextView titleShareTwo;

    @NonNull
    public final TextView tvCheckNextLevel;

    @NonNull
    public final TextView tvCoinAward;

    @NonNull
    public final TextView tvFlaunt;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TypefaceTextView tvLevelHint;

    @NonNull
    public final GrowthLevelCompleteSharePlatformView weChatFriendsPlatform;

    @NonNull
    public final TypefaceTextView wordText;

    /**
     * Thirty-four positional parameters, many of the same class. bind must pass them in exactly
     * this order, because swapping two TextView or LinearLayout arguments still compiles but wires
     * the fields to the wrong views.
     */
    private DialogChildPhaseMapCompleteBinding(@NonNull RelativeLayout root,
            @NonNull ImageLoadView childHead, @NonNull TypefaceTextView childName,
            @NonNull GrowthLevelCompleteSharePlatformView circleFriendsPlatform,
            @NonNull FourLevelView fourLevelView, @NonNull ImageView ivBgComplete,
            @NonNull ImageView ivClose, @NonNull ImageView ivCoinAward,
            @NonNull LinearLayout lineaAward, @NonNull LinearLayout lineaBottom,
            @NonNull LinearLayout lineaContentOne, @NonNull LinearLayout lineaShareAction,
            @NonNull LinearLayout lineaShareContentOne,
            @NonNull LinearLayout lineaShareContentTwo, @NonNull LottieAnimationView lottieView,
            @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout relateShare,
            @NonNull View shareBg, @NonNull CardView shareCardView,
            @NonNull TypefaceTextView shareDayText, @NonNull TypefaceTextView shareWordText,
            @NonNull TypefaceTextView title1, @NonNull TypefaceTextView title2,
            @NonNull TextView titleShareFour, @NonNull TextView titleShareOne,
            @NonNull TextView titleShareThree, @NonNull TextView titleShareTwo,
            @NonNull TextView tvCheckNextLevel, @NonNull TextView tvCoinAward,
            @NonNull TextView tvFlaunt, @NonNull TextView tvHint,
            @NonNull TypefaceTextView tvLevelHint,
            @NonNull GrowthLevelCompleteSharePlatformView weChatFriendsPlatform,
            @NonNull TypefaceTextView wordText) {
        // Only assignments: the constructor checks nothing, so the non-null guarantee on every
        // field rests on bind.
        this.root = root;
        this.childHead = childHead;
        this.childName = childName;
        this.circleFriendsPlatform = circleFriendsPlatform;
        this.fourLevelView = fourLevelView;
        this.ivBgComplete = ivBgComplete;
        this.ivClose = ivClose;
        this.ivCoinAward = ivCoinAward;
        this.lineaAward = lineaAward;
        this.lineaBottom = lineaBottom;
        this.lineaContentOne = lineaContentOne;
        this.lineaShareAction = lineaShareAction;
        this.lineaShareContentOne = lineaShareContentOne;
        this.lineaShareContentTwo = lineaShareContentTwo;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.relateShare = relateShare;
        this.shareBg = shareBg;
        this.shareCardView = shareCardView;
        this.shareDayText = shareDayText;
        this.shareWordText = shareWordText;
        this.title1 = title1;
        this.title2 = title2;
        this.titleShareFour = titleShareFour;
        this.titleShareOne = titleShareOne;
        this.titleShareThree = titleShareThree;
        this.titleShareTwo = titleShareTwo;
        this.tvCheckNextLevel = tvCheckNextLevel;
        this.tvCoinAward = tvCoinAward;
        this.tvFlaunt = tvFlaunt;
        this.tvHint = tvHint;
        this.tvLevelHint = tvLevelHint;
        this.weChatFriendsPlatform = weChatFriendsPlatform;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same object as the public rootLayout field.
        return root;
    }

    @NonNull
    public static DialogChildPhaseMapCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach: the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChildPhaseMapCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root from it even though
        // it is not attached here. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.dialog_child_phase_map_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attached and detached cases bind the same root, so the returned binding is identical
        // either way.
        return bind(root);
    }

    @NonNull
    public static DialogChildPhaseMapCompleteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so the value left in id at a break is exactly the
        // lookup that failed. Assigning after the search would report the previous view instead.
        missingId: {
            id = R.id.childHead;
            // findChildViewById returns its generic type unchecked, so this assignment casts the
            // found view. If the layout holds another class under childHead, a ClassCastException
            // is thrown here and the missing-view message is never produced.
            ImageLoadView childHead = ViewBindings.findChildViewById(rootView, id);
            if (childHead == null) {
                break missingId;
            }

            id = R.id.childName;
            TypefaceTextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }

            // This id's spelling differs from the field name, and the lookup uses the id exactly
            // as the layout declares it.
            id = R.id.circle_friends_Platform;
            GrowthLevelCompleteSharePlatformView circleFriendsPlatform = ViewBindings.findChildViewById(rootView, id);
            if (circleFriendsPlatform == null) {
                break missingId;
            }

            id = R.id.fourLevelView;
            FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
            if (fourLevelView == null) {
                break missingId;
            }

            id = R.id.ivBgComplete;
            ImageView ivBgComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivBgComplete == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCoinAward;
            ImageView ivCoinAward = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinAward == null) {
                break missingId;
            }

            id = R.id.lineaAward;
            LinearLayout lineaAward = ViewBindings.findChildViewById(rootView, id);
            if (lineaAward == null) {
                break missingId;
            }

            id = R.id.lineaBottom;
            LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineaBottom == null) {
                break missingId;
            }

            id = R.id.lineaContentOne;
            LinearLayout lineaContentOne = ViewBindings.findChildViewById(rootView, id);
            if (lineaContentOne == null) {
                break missingId;
            }

            id = R.id.lineaShareAction;
            LinearLayout lineaShareAction = ViewBindings.findChildViewById(rootView, id);
            if (lineaShareAction == null) {
                break missingId;
            }

            id = R.id.lineaShareContentOne;
            LinearLayout lineaShareContentOne = ViewBindings.findChildViewById(rootView, id);
            if (lineaShareContentOne == null) {
                break missingId;
            }

            id = R.id.lineaShareContentTwo;
            LinearLayout lineaShareContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineaShareContentTwo == null) {
                break missingId;
            }

            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // rootLayout is the root itself, taken by cast and not by id, because
            // findChildViewById searches only beneath the view it is given. The cast also needs
            // rootView to be a RelativeLayout. Since it runs before the lookups that follow, a
            // wrong root type fails here even if a later id is missing.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.relateShare;
            RelativeLayout relateShare = ViewBindings.findChildViewById(rootView, id);
            if (relateShare == null) {
                break missingId;
            }

            id = R.id.shareBg;
            // Any View subclass satisfies this lookup, so it fails only when no view with the id
            // exists, never on a class mismatch.
            View shareBg = ViewBindings.findChildViewById(rootView, id);
            if (shareBg == null) {
                break missingId;
            }

            id = R.id.shareCardView;
            CardView shareCardView = ViewBindings.findChildViewById(rootView, id);
            if (shareCardView == null) {
                break missingId;
            }

            id = R.id.shareDayText;
            TypefaceTextView shareDayText = ViewBindings.findChildViewById(rootView, id);
            if (shareDayText == null) {
                break missingId;
            }

            id = R.id.shareWordText;
            TypefaceTextView shareWordText = ViewBindings.findChildViewById(rootView, id);
            if (shareWordText == null) {
                break missingId;
            }

            id = R.id.title1;
            TypefaceTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TypefaceTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // The four titleShare lookups run in the order Four, One, Three, Two. When several are
            // absent, the one reported is the first in this sequence: with One and Two both
            // missing, One is named.
            id = R.id.titleShareFour;
            TextView titleShareFour = ViewBindings.findChildViewById(rootView, id);
            if (titleShareFour == null) {
                break missingId;
            }

            id = R.id.titleShareOne;
            TextView titleShareOne = ViewBindings.findChildViewById(rootView, id);
            if (titleShareOne == null) {
                break missingId;
            }

            id = R.id.titleShareThree;
            TextView titleShareThree = ViewBindings.findChildViewById(rootView, id);
            if (titleShareThree == null) {
                break missingId;
            }

            id = R.id.titleShareTwo;
            TextView titleShareTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleShareTwo == null) {
                break missingId;
            }

            id = R.id.tvCheckNextLevel;
            TextView tvCheckNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckNextLevel == null) {
                break missingId;
            }

            id = R.id.tvCoinAward;
            TextView tvCoinAward = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinAward == null) {
                break missingId;
            }

            id = R.id.tvFlaunt;
            TextView tvFlaunt = ViewBindings.findChildViewById(rootView, id);
            if (tvFlaunt == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvLevelHint;
            TypefaceTextView tvLevelHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelHint == null) {
                break missingId;
            }

            id = R.id.weChat_Friends_Platform;
            GrowthLevelCompleteSharePlatformView weChatFriendsPlatform = ViewBindings.findChildViewById(rootView, id);
            if (weChatFriendsPlatform == null) {
                break missingId;
            }

            id = R.id.wordText;
            TypefaceTextView wordText = ViewBindings.findChildViewById(rootView, id);
            // Final lookup: reaching the return below means every required child was found.
            if (wordText == null) {
                break missingId;
            }

            // The first argument and rootLayout are the same rootView, cast to RelativeLayout
            // twice.
            return new DialogChildPhaseMapCompleteBinding((RelativeLayout) rootView, childHead,
                    childName, circleFriendsPlatform, fourLevelView, ivBgComplete, ivClose,
                    ivCoinAward, lineaAward, lineaBottom, lineaContentOne, lineaShareAction,
                    lineaShareContentOne, lineaShareContentTwo, lottieView, rootLayout, relateShare,
                    shareBg, shareCardView, shareDayText, shareWordText, title1, title2,
                    titleShareFour, titleShareOne, titleShareThree, titleShareTwo, tvCheckNextLevel,
                    tvCoinAward, tvFlaunt, tvHint, tvLevelHint, weChatFriendsPlatform, wordText);
        }
        // Example: if childHead and childName resolve but R.id.circle_friends_Platform does not,
        // id holds that id and getResourceName turns it into the full resource name carried by the
        // exception. The lookups from fourLevelView on are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads propagate this exception, so inflating a layout that lacks any of
        // these ids fails instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
