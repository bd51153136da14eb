/*
 * Binds a guide layout whose views are inflated straight into a parent supplied by the caller,
 * exposing nineteen of them as typed fields. The fields are frame, relative and linear layouts,
 * typeface text views, an image view, a Lottie animation view, three custom widget views and a
 * RecyclerView. inflate attaches the content to the parent and binds against that parent, so the
 * parent becomes the root. bind looks up every id in one fixed sequence and either builds the
 * binding or throws, naming the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineView;

import java.util.Objects;

public final class TodayRecommendGuideBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Each field's declared type must match the class of the view under its id. bind assigns
     * findChildViewById's generic result to a variable of that type, so a mismatch fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ChildAvatarView avatarViewStepThree;

    @NonNull
    public final ImageView buySVipBtStepFour;

    @NonNull
    public final FrameLayout guideParentStepFour;

    @NonNull
    public final FrameLayout guideParentStepOne;

    /**
     * Unlike the other guide_parent fields, this one is a RelativeLayout; changing that view's
     * class in the layout means changing this type, the constructor parameter and the local in
     * bind together.
     */
    @NonNull
    public final RelativeLayout guideParentStepThree;

    @NonNull
    public final FrameLayout guideParentStepTwo;

    @NonNull
    public final FrameLayout guideStepFourHint;

    @NonNull
    public final FrameLayout guideStepHint;

    @NonNull
    public final TypefaceTextView guideStepNum;

    @NonNull
    public final TypefaceTextView guideStepNumThreeHint;

    @NonNull
    public final FrameLayout guideStepThreeHint;

    @NonNull
    public final TypefaceTextView guideStepTitle;

    @NonNull
    public final TypefaceTextView guideStepTitleFourHint;

    @NonNull
    public final TypefaceTextView guideStepTitleThreeHint;

    @NonNull
    public final LottieAnimationView koalaGuideLottie;

    @NonNull
    public final LinearLayout lineaContainerStepFour;

    @NonNull
    public final TodayRecommendMineView mineBtStepFour;

    @NonNull
    public final BrateRioModeSwitchView modeSwitchModeGuide;

    @NonNull
    public final RecyclerView recyclerViewGuide;

    /**
     * Reachable only from bind. Six FrameLayout and five TypefaceTextView parameters share types,
     * so the compiler cannot catch a swapped argument; the call in bind must keep this exact
     * order.
     */
    private TodayRecommendGuideBinding(@NonNull View view, @NonNull ChildAvatarView avatarViewStepThree, @NonNull ImageView buySVipBtStepFour, @NonNull FrameLayout guideParentStepFour, @NonNull FrameLayout guideParentStepOne, @NonNull RelativeLayout guideParentStepThree, @NonNull FrameLayout guideParentStepTwo, @NonNull FrameLayout guideStepFourHint, @NonNull FrameLayout guideStepHint, @NonNull TypefaceTextView guideStepNum, @NonNull TypefaceTextView guideStepNumThreeHint, @NonNull FrameLayout guideStepThreeHint, @NonNull TypefaceTextView guideStepTitle, @NonNull TypefaceTextView guideStepTitleFourHint, @NonNull TypefaceTextView guideStepTitleThreeHint, @NonNull LottieAnimationView koalaGuideLottie, @NonNull LinearLayout lineaContainerStepFour, @NonNull TodayRecommendMineView mineBtStepFour, @NonNull BrateRioModeSwitchView modeSwitchModeGuide, @NonNull RecyclerView recyclerViewGuide) {
        this.rootView = view;
        this.avatarViewStepThree = avatarViewStepThree;
        this.buySVipBtStepFour = buySVipBtStepFour;
        this.guideParentStepFour = guideParentStepFour;
        this.guideParentStepOne = guideParentStepOne;
        this.guideParentStepThree = guideParentStepThree;
        this.guideParentStepTwo = guideParentStepTwo;
        this.guideStepFourHint = guideStepFourHint;
        this.guideStepHint = guideStepHint;
        this.guideStepNum = guideStepNum;
        this.guideStepNumThreeHint = guideStepNumThreeHint;
        this.guideStepThreeHint = guideStepThreeHint;
        this.guideStepTitle = guideStepTitle;
        this.guideStepTitleFourHint = guideStepTitleFourHint;
        this.guideStepTitleThreeHint = guideStepTitleThreeHint;
        this.koalaGuideLottie = koalaGuideLottie;
        this.lineaContainerStepFour = lineaContainerStepFour;
        this.mineBtStepFour = mineBtStepFour;
        this.modeSwitchModeGuide = modeSwitchModeGuide;
        this.recyclerViewGuide = recyclerViewGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When built through inflate, this is the caller's parent, so it may hold other children
        // besides the guide views.
        return this.rootView;
    }

    @NonNull
    public static TodayRecommendGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Rejects a null parent up front with a NullPointerException whose message is parent.
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null root and no attach flag, inflate attaches the content to viewGroup; its
        // return value, which would be the parent, is unused because bind is called on viewGroup
        // directly.
        layoutInflater.inflate(R.layout.layout_today_recommend_v2_guide, viewGroup);
        // bind searches the children of the whole parent in order, so a view with the same id in a
        // child added earlier would be matched before the guide's own view.
        return bind(viewGroup);
    }

    @NonNull
    public static TodayRecommendGuideBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so when a lookup returns null the throw at
        // the end reports that id. Example: if the first eight views are found but guideStepNum is
        // missing, i equals R.id.guideStepNum and the message names it.
        int i = R.id.avatarView_step_three;
        ChildAvatarView childAvatarView = ViewBindings.findChildViewById(view, R.id.avatarView_step_three);
        if (childAvatarView != null) {
            i = R.id.buySVipBt_step_four;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.buySVipBt_step_four);
            if (imageView != null) {
                i = R.id.guide_parent_step_four;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.guide_parent_step_four);
                if (frameLayout != null) {
                    i = R.id.guide_parent_step_one;
                    FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, R.id.guide_parent_step_one);
                    if (frameLayout2 != null) {
                        i = R.id.guide_parent_step_three;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.guide_parent_step_three);
                        if (relativeLayout != null) {
                            i = R.id.guide_parent_step_two;
                            FrameLayout frameLayout3 = ViewBindings.findChildViewById(view, R.id.guide_parent_step_two);
                            if (frameLayout3 != null) {
                                i = R.id.guide_step_four_hint;
                                FrameLayout frameLayout4 = ViewBindings.findChildViewById(view, R.id.guide_step_four_hint);
                                if (frameLayout4 != null) {
                                    i = R.id.guide_step_hint;
                                    FrameLayout frameLayout5 = ViewBindings.findChildViewById(view, R.id.guide_step_hint);
                                    if (frameLayout5 != null) {
                                        i = R.id.guideStepNum;
                                        // The next five text lookups return TypefaceTextView; each
                                        // of those ids must map to that class or a subclass for
                                        // the assignment to succeed.
                                        TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(view, R.id.guideStepNum);
                                        if (typefaceTextView != null) {
                                            i = R.id.guideStepNum_three_hint;
                                            TypefaceTextView typefaceTextView2 = ViewBindings.findChildViewById(view, R.id.guideStepNum_three_hint);
                                            if (typefaceTextView2 != null) {
                                                i = R.id.guide_step_three_hint;
                                                // guide_step_three_hint is checked between the
                                                // step-number and step-title lookups, so when
                                                // several views are missing, the reported id depends
                                                // on this sequence.
                                                FrameLayout frameLayout6 = ViewBindings.findChildViewById(view, R.id.guide_step_three_hint);
                                                if (frameLayout6 != null) {
                                                    i = R.id.guideStepTitle;
                                                    TypefaceTextView typefaceTextView3 = ViewBindings.findChildViewById(view, R.id.guideStepTitle);
                                                    if (typefaceTextView3 != null) {
                                                        i = R.id.guideStepTitle_four_hint;
                                                        TypefaceTextView typefaceTextView4 = ViewBindings.findChildViewById(view, R.id.guideStepTitle_four_hint);
                                                        if (typefaceTextView4 != null) {
                                                            i = R.id.guideStepTitle_three_hint;
                                                            TypefaceTextView typefaceTextView5 = ViewBindings.findChildViewById(view, R.id.guideStepTitle_three_hint);
                                                            if (typefaceTextView5 != null) {
                                                                i = R.id.koalaGuideLottie_guide;
                                                                // The id is koalaGuideLottie_guide while the field
                                                                // is koalaGuideLottie; renaming either side means
                                                                // keeping this lookup in step.
                                                                LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, R.id.koalaGuideLottie_guide);
                                                                if (lottieAnimationView != null) {
                                                                    i = R.id.lineaContainer_step_four;
                                                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.lineaContainer_step_four);
                                                                    if (linearLayout != null) {
                                                                        i = R.id.mineBt_step_four;
                                                                        // Two custom widget lookups follow; the class placed
                                                                        // under each id in the layout must be the one
                                                                        // assigned here, or ClassCastException is thrown.
                                                                        TodayRecommendMineView todayRecommendMineView = ViewBindings.findChildViewById(view, R.id.mineBt_step_four);
                                                                        if (todayRecommendMineView != null) {
                                                                            i = R.id.modeSwitchMode_guide;
                                                                            BrateRioModeSwitchView brateRioModeSwitchView = ViewBindings.findChildViewById(view, R.id.modeSwitchMode_guide);
                                                                            if (brateRioModeSwitchView != null) {
                                                                                i = R.id.recyclerView_guide;
                                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView_guide);
                                                                                if (recyclerView != null) {
                                                                                    // Reached only when all nineteen lookups succeed;
                                                                                    // view, which is the parent in the inflate path,
                                                                                    // becomes the root with no cast, because the root
                                                                                    // type is plain View.
                                                                                    return new TodayRecommendGuideBinding(view, childAvatarView, imageView, frameLayout, frameLayout2, relativeLayout, frameLayout3, frameLayout4, frameLayout5, typefaceTextView, typefaceTextView2, frameLayout6, typefaceTextView3, typefaceTextView4, typefaceTextView5, lottieAnimationView, linearLayout, todayRecommendMineView, brateRioModeSwitchView, recyclerView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported; every id after it in the chain is left unchecked,
        // so supplying one missing view can expose the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
