/*
 * Binds the views of the layout_all_video_guide layout into one object of typed fields, so callers
 * reach them without doing their own lookups. inflate adds the layout's views straight into the
 * caller's parent and then hands that parent to bind, so the parent itself becomes the binding's
 * root. bind can also be called on any view that already holds those children. It looks up
 * fourteen child ids in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

public final class AllVideoGuideBinding implements ViewBinding {
    /**
     * Holds whatever view bind received. When the binding is built through inflate, this is the
     * caller's parent rather than a view created here, so getRoot hands back that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout allVideoFilterContainer;

    @NonNull
    public final RecyclerView allVideoIpList;

    @NonNull
    public final LinearLayout guideParentStepOne;

    @NonNull
    public final FrameLayout guideParentStepTwo;

    @NonNull
    public final FrameLayout guideStepHint;

    @NonNull
    public final TypefaceTextView guideStepNum;

    @NonNull
    public final TypefaceTextView guideStepTitle;

    @NonNull
    public final LottieAnimationView koalaGuideLottie;

    @NonNull
    public final RelativeLayout relateCoreParent;

    @NonNull
    public final RelativeLayout relateExpandParent;

    @NonNull
    public final TypefaceTextView tvCoreVideoNum;

    @NonNull
    public final TypefaceTextView tvCoreVideoTitle;

    @NonNull
    public final TypefaceTextView tvExpandVideoNum;

    @NonNull
    public final TypefaceTextView tvExpandVideoTitle;

    /**
     * Private so that instances come only from bind, which passes each view only after its lookup
     * returned non-null. All fields are final and are set once here.
     */
    private AllVideoGuideBinding(@NonNull View rootView,
            @NonNull RelativeLayout allVideoFilterContainer, @NonNull RecyclerView allVideoIpList,
            @NonNull LinearLayout guideParentStepOne, @NonNull FrameLayout guideParentStepTwo,
            @NonNull FrameLayout guideStepHint, @NonNull TypefaceTextView guideStepNum,
            @NonNull TypefaceTextView guideStepTitle, @NonNull LottieAnimationView koalaGuideLottie,
            @NonNull RelativeLayout relateCoreParent, @NonNull RelativeLayout relateExpandParent,
            @NonNull TypefaceTextView tvCoreVideoNum, @NonNull TypefaceTextView tvCoreVideoTitle,
            @NonNull TypefaceTextView tvExpandVideoNum,
            @NonNull TypefaceTextView tvExpandVideoTitle) {
        this.rootView = rootView;
        this.allVideoFilterContainer = allVideoFilterContainer;
        this.allVideoIpList = allVideoIpList;
        this.guideParentStepOne = guideParentStepOne;
        this.guideParentStepTwo = guideParentStepTwo;
        this.guideStepHint = guideStepHint;
        this.guideStepNum = guideStepNum;
        this.guideStepTitle = guideStepTitle;
        this.koalaGuideLottie = koalaGuideLottie;
        this.relateCoreParent = relateCoreParent;
        this.relateExpandParent = relateExpandParent;
        this.tvCoreVideoNum = tvCoreVideoNum;
        this.tvCoreVideoTitle = tvCoreVideoTitle;
        this.tvExpandVideoNum = tvExpandVideoNum;
        this.tvExpandVideoTitle = tvExpandVideoTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate with a non-null parent attaches the inflated views
     * to parent and returns parent. That is why the return value is ignored and bind searches
     * parent. requireNonNull rejects a null parent with the message "parent" before any inflation
     * happens.
     */
    @NonNull
    public static AllVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_all_video_guide, parent);
        return bind(parent);
    }

    /**
     * Each lookup writes its id into id before searching, so a null result breaks out of the
     * labelled block with that id still set, and the code after the block turns it into the
     * message. Lookups stop at the first missing view. For example, if guide_step_hint is absent,
     * the four views before it were found, the nine after it are never searched, and only
     * guide_step_hint is reported.
     */
    @NonNull
    public static AllVideoGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.allVideoFilterContainer;
            RelativeLayout allVideoFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (allVideoFilterContainer == null) {
                break missingId;
            }

            id = R.id.allVideoIpList;
            RecyclerView allVideoIpList = ViewBindings.findChildViewById(rootView, id);
            if (allVideoIpList == null) {
                break missingId;
            }

            id = R.id.guide_parent_step_one;
            LinearLayout guideParentStepOne = ViewBindings.findChildViewById(rootView, id);
            if (guideParentStepOne == null) {
                break missingId;
            }

            id = R.id.guide_parent_step_two;
            FrameLayout guideParentStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (guideParentStepTwo == null) {
                break missingId;
            }

            id = R.id.guide_step_hint;
            FrameLayout guideStepHint = ViewBindings.findChildViewById(rootView, id);
            if (guideStepHint == null) {
                break missingId;
            }

            id = R.id.guideStepNum;
            TypefaceTextView guideStepNum = ViewBindings.findChildViewById(rootView, id);
            if (guideStepNum == null) {
                break missingId;
            }

            id = R.id.guideStepTitle;
            TypefaceTextView guideStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideStepTitle == null) {
                break missingId;
            }

            // The layout id carries a _guide suffix that the field name drops, so koalaGuideLottie
            // is filled from R.id.koalaGuideLottie_guide.
            id = R.id.koalaGuideLottie_guide;
            LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
            if (koalaGuideLottie == null) {
                break missingId;
            }

            id = R.id.relate_core_parent;
            RelativeLayout relateCoreParent = ViewBindings.findChildViewById(rootView, id);
            if (relateCoreParent == null) {
                break missingId;
            }

            id = R.id.relate_Expand_parent;
            RelativeLayout relateExpandParent = ViewBindings.findChildViewById(rootView, id);
            if (relateExpandParent == null) {
                break missingId;
            }

            id = R.id.tvCoreVideoNum;
            TypefaceTextView tvCoreVideoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoreVideoNum == null) {
                break missingId;
            }

            id = R.id.tvCoreVideoTitle;
            TypefaceTextView tvCoreVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCoreVideoTitle == null) {
                break missingId;
            }

            id = R.id.tvExpandVideoNum;
            TypefaceTextView tvExpandVideoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandVideoNum == null) {
                break missingId;
            }

            id = R.id.tvExpandVideoTitle;
            TypefaceTextView tvExpandVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandVideoTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null, so every field of the
            // binding holds a real view.
            return new AllVideoGuideBinding(rootView, allVideoFilterContainer, allVideoIpList,
                    guideParentStepOne, guideParentStepTwo, guideStepHint, guideStepNum,
                    guideStepTitle, koalaGuideLottie, relateCoreParent, relateExpandParent,
                    tvCoreVideoNum, tvCoreVideoTitle, tvExpandVideoNum, tvExpandVideoTitle);
        }
        // Resources.getResourceName turns the id that broke out into its full package:type/entry
        // name, so the message names the exact child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so neither bind nor inflate declares it. A layout
        // lacking any of these ids therefore fails when binding, not later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
