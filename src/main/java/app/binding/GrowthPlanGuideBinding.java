/*
 * Binds 26 required child views of one layout, plus its RelativeLayout root, to final fields.
 * inflate creates the tree detached, optionally adds it to a parent, and passes the root to bind.
 * bind runs 26 nested findChildViewById checks in a fixed order, reassigning id before each one,
 * and calls the 28-argument constructor only if all succeed. Otherwise it throws a
 * NullPointerException naming the first missing id. The root fills both the private field returned
 * by getRoot and the public rootContent, so those two are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthPlanGuideBinding implements ViewBinding {
    /**
     * Kept private for getRoot. It is the same RelativeLayout object as rootContent, since bind
     * passes the cast rootView as both the first and the twentieth constructor argument.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * cardExerciseButton (id card_exercise) and phaseValnedorButton (id phase_valnedor) share
     * the type GrowthPlanLearnButton, so only the id and argument position tell them apart.
     */
    @NonNull
    public final GrowthPlanLearnButton cardExerciseButton;

    /**
     * childLearnCardInfoLayout is a CardView and childLearnInfoLayout is a ConstraintLayout. Their
     * ids differ only by the word Card, so they are easy to mix up when editing the lookup chain.
     */
    @NonNull
    public final CardView childLearnCardInfoLayout;

    @NonNull
    public final ConstraintLayout childLearnInfoLayout;

    /**
     * growthMapProgress and growthMapProgressText come from ids growthMapProgressLearn and
     * growthMapProgressLearnText. The field names leave out Learn, so searching the layout by
     * field name will not find them.
     */
    @NonNull
    public final ProgressBar growthMapProgress;

    @NonNull
    public final TextView growthMapProgressText;

    /**
     * guideStepThreeContent is a RelativeLayout found by the id of the same name. It is the sixth
     * lookup and the seventh constructor argument.
     */
    @NonNull
    public final RelativeLayout guideStepThreeContent;

    /**
     * The five guide images come from ids ivGuideLuckyDrawOne, ivGuideLuckyDrawTwo,
     * ivGuideStepOne, ivGuideStepThreeTop and ivGuideStepTwo. bind and the constructor take them
     * in that id order, not in step order one, two, three, so a reorder in either place swaps
     * images without a compile error.
     */
    @NonNull
    public final ImageView guideLuckyDrawOneImage;

    @NonNull
    public final ImageView guideLuckyDrawTwoImage;

    @NonNull
    public final ImageView guideStepOneImage;

    @NonNull
    public final ImageView guideStepThreeTopImage;

    @NonNull
    public final ImageView guideStepTwoImage;

    /**
     * kolaAnimation comes from id ivKola and is a LottieAnimationView, not an ImageView. A plain
     * ImageView under that id would make the generic assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LottieAnimationView kolaAnimation;

    /**
     * lessonImage, rightPhaseImage and triangleLocationImage come from ids ivLesson,
     * iv_right_phase and iv_triangle_location. The ids mix camel case and underscores, so each
     * must be matched exactly.
     */
    @NonNull
    public final ImageView lessonImage;

    @NonNull
    public final ImageView rightPhaseImage;

    @NonNull
    public final ImageView triangleLocationImage;

    /**
     * lineaLevelPhase comes from id linea_level_phase and is one of five RelativeLayout
     * constructor arguments. The others are the root, which is passed twice, guideStepThreeContent
     * and relateContent.
     */
    @NonNull
    public final RelativeLayout lineaLevelPhase;

    @NonNull
    public final GrowthPlanLearnButton phaseValnedorButton;

    @NonNull
    public final RelativeLayout relateContent;

    /**
     * rootContent has no id lookup. bind casts rootView to RelativeLayout and passes it here, so
     * it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout rootContent;

    /**
     * actionList and ipList come from rvActionList and rv_ip_list. Both are RecyclerViews, so only
     * their position in the constructor keeps them from being swapped.
     */
    @NonNull
    public final RecyclerView actionList;

    @NonNull
    public final RecyclerView ipList;

    /**
     * The content texts are declared one, three, two. The constructor takes guideOneText,
     * guideThreeText and guideTwoText in that same order, and bind passes tv_content_one,
     * tv_content_three and tv_content_two to match. Reordering any one of these lists alone would
     * silently swap texts.
     */
    @NonNull
    public final TypefaceTextView contentOneText;

    @NonNull
    public final TypefaceTextView contentThreeText;

    @NonNull
    public final TypefaceTextView contentTwoText;

    /**
     * lessonNameText, levelText and phaseText are the last three lookups, tv_lesson_name, tv_level
     * and tv_phase. tv_phase is the final check before construction.
     */
    @NonNull
    public final TypefaceTextView lessonNameText;

    @NonNull
    public final TypefaceTextView levelText;

    @NonNull
    public final TypefaceTextView phaseText;

    /**
     * The 28 parameters are positional, and several share a type. There are five ImageViews in a
     * row and three more later, two GrowthPlanLearnButtons, two RecyclerViews, six
     * TypefaceTextViews and five RelativeLayout positions. The compiler cannot catch a swap among
     * same-typed arguments, so bind's argument list and this signature must be changed together.
     */
    private GrowthPlanGuideBinding(@NonNull RelativeLayout rootLayout, @NonNull GrowthPlanLearnButton cardButton,
                                   @NonNull CardView childCardInfoLayout,
                                   @NonNull ConstraintLayout childLearnInfoLayout,
                                   @NonNull ProgressBar progress,
                                   @NonNull TextView growthMapProgressLearnText,
                                   @NonNull RelativeLayout stepThreeContent,
                                   @NonNull ImageView luckyDrawOneImg,
                                   @NonNull ImageView luckyDrawTwoImg,
                                   @NonNull ImageView stepOneImg,
                                   @NonNull ImageView threeTopImg,
                                   @NonNull ImageView stepTwoImg,
                                   @NonNull LottieAnimationView kolaAnimation,
                                   @NonNull ImageView lessonImg,
                                   @NonNull ImageView rightPhaseImg,
                                   @NonNull ImageView triangleImg,
                                   @NonNull RelativeLayout lineaLevelPhaseLay,
                                   @NonNull GrowthPlanLearnButton growthButton,
                                   @NonNull RelativeLayout relateLay,
                                   @NonNull RelativeLayout rootContentLay,
                                   @NonNull RecyclerView actionListView,
                                   @NonNull RecyclerView ipListView,
                                   @NonNull TypefaceTextView guideOneText,
                                   @NonNull TypefaceTextView guideThreeText,
                                   @NonNull TypefaceTextView guideTwoText,
                                   @NonNull TypefaceTextView lessonNameText,
                                   @NonNull TypefaceTextView levelText,
                                   @NonNull TypefaceTextView phaseText) {
        this.rootLayout = rootLayout;
        this.cardExerciseButton = cardButton;
        this.childLearnCardInfoLayout = childCardInfoLayout;
        this.childLearnInfoLayout = childLearnInfoLayout;
        this.growthMapProgress = progress;
        this.growthMapProgressText = growthMapProgressLearnText;
        this.guideStepThreeContent = stepThreeContent;
        this.guideLuckyDrawOneImage = luckyDrawOneImg;
        this.guideLuckyDrawTwoImage = luckyDrawTwoImg;
        this.guideStepOneImage = stepOneImg;
        this.guideStepThreeTopImage = threeTopImg;
        this.guideStepTwoImage = stepTwoImg;
        this.kolaAnimation = kolaAnimation;
        this.lessonImage = lessonImg;
        this.rightPhaseImage = rightPhaseImg;
        this.triangleLocationImage = triangleImg;
        this.lineaLevelPhase = lineaLevelPhaseLay;
        // The second GrowthPlanLearnButton parameter becomes phaseValnedorButton. The first one,
        // cardButton, became cardExerciseButton.
        this.phaseValnedorButton = growthButton;
        this.relateContent = relateLay;
        this.rootContent = rootContentLay;
        this.actionList = actionListView;
        this.ipList = ipListView;
        this.contentOneText = guideOneText;
        this.contentThreeText = guideThreeText;
        this.contentTwoText = guideTwoText;
        this.lessonNameText = lessonNameText;
        this.levelText = levelText;
        this.phaseText = phaseText;
    }

    /**
     * Returns the RelativeLayout that bind cast from rootView, narrowing the ViewBinding return
     * type to the concrete root type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GrowthPlanGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthPlanGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches, while parent still supplies layout
        // params. attachToParent then decides whether addView runs, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_growth_plan_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthPlanGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each check reassigns id before its lookup, so when any check fails and control falls out
        // of the nesting, id still names the missing view. For example, if ivKola is absent, the
        // chain stops after eleven successful lookups and the message reports ivKola. Later ids
        // such as tv_phase are never tried.
        id = R.id.card_exercise;
        // findChildViewById searches below rootView, skipping rootView itself, and returns null
        // when no view has the id. A view found under the id but of another type makes the
        // assignment throw ClassCastException rather than reach the null branch.
        GrowthPlanLearnButton cardButton = ViewBindings.findChildViewById(rootView, id);
        if (cardButton != null) {
            id = R.id.childLearnCardInfoLayout;
            CardView childCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childCardInfoLayout != null) {
                id = R.id.childLearnInfoLayout;
                ConstraintLayout childLearnInfoLayout = ViewBindings.findChildViewById(rootView, id);
                if (childLearnInfoLayout != null) {
                    id = R.id.growthMapProgressLearn;
                    ProgressBar mapProgress = ViewBindings.findChildViewById(rootView, id);
                    if (mapProgress != null) {
                        id = R.id.growthMapProgressLearnText;
                        TextView growthMapProgressLearnText = ViewBindings.findChildViewById(rootView, id);
                        if (growthMapProgressLearnText != null) {
                            id = R.id.guideStepThreeContent;
                            RelativeLayout stepThreeContent = ViewBindings.findChildViewById(rootView, id);
                            if (stepThreeContent != null) {
                                id = R.id.ivGuideLuckyDrawOne;
                                ImageView luckyDrawOneImg = ViewBindings.findChildViewById(rootView, id);
                                if (luckyDrawOneImg != null) {
                                    id = R.id.ivGuideLuckyDrawTwo;
                                    ImageView luckyDrawTwoImg = ViewBindings.findChildViewById(rootView, id);
                                    if (luckyDrawTwoImg != null) {
                                        id = R.id.ivGuideStepOne;
                                        ImageView stepOneImg = ViewBindings.findChildViewById(rootView, id);
                                        if (stepOneImg != null) {
                                            id = R.id.ivGuideStepThreeTop;
                                            ImageView guideStepThreeDrawTop = ViewBindings.findChildViewById(rootView, id);
                                            if (guideStepThreeDrawTop != null) {
                                                id = R.id.ivGuideStepTwo;
                                                ImageView stepTwoImg = ViewBindings.findChildViewById(rootView, id);
                                                if (stepTwoImg != null) {
                                                    id = R.id.ivKola;
                                                    LottieAnimationView kolaAnimation = ViewBindings.findChildViewById(rootView, id);
                                                    if (kolaAnimation != null) {
                                                        id = R.id.ivLesson;
                                                        ImageView lesson = ViewBindings.findChildViewById(rootView, id);
                                                        if (lesson != null) {
                                                            id = R.id.iv_right_phase;
                                                            ImageView ivRightPhase = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivRightPhase != null) {
                                                                id = R.id.iv_triangle_location;
                                                                ImageView ivTriangleLocation = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivTriangleLocation != null) {
                                                                    id = R.id.linea_level_phase;
                                                                    RelativeLayout lineaLevelPhase = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lineaLevelPhase != null) {
                                                                        // This is the seventeenth lookup. Its result becomes
                                                                        // the eighteenth constructor argument, which fills
                                                                        // phaseValnedorButton.
                                                                        id = R.id.phase_valnedor;
                                                                        GrowthPlanLearnButton phaseValnedorBtn = ViewBindings.findChildViewById(rootView, id);
                                                                        if (phaseValnedorBtn != null) {
                                                                            id = R.id.relateContent;
                                                                            RelativeLayout relateContent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (relateContent != null) {
                                                                                // The root is cast here, after the first 18 lookups
                                                                                // have succeeded. A root that is not a
                                                                                // RelativeLayout therefore throws ClassCastException
                                                                                // only once card_exercise through relateContent are
                                                                                // all present.
                                                                                RelativeLayout rootContent = (RelativeLayout) rootView;
                                                                                id = R.id.rvActionList;
                                                                                RecyclerView actionListView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (actionListView != null) {
                                                                                    id = R.id.rv_ip_list;
                                                                                    RecyclerView ipListView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ipListView != null) {
                                                                                        id = R.id.tv_content_one;
                                                                                        TypefaceTextView contentOneText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (contentOneText != null) {
                                                                                            id = R.id.tv_content_three;
                                                                                            TypefaceTextView contentThreeText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (contentThreeText != null) {
                                                                                                id = R.id.tv_content_two;
                                                                                                TypefaceTextView contentTwoText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (contentTwoText != null) {
                                                                                                    id = R.id.tv_lesson_name;
                                                                                                    TypefaceTextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvLessonName != null) {
                                                                                                        id = R.id.tv_level;
                                                                                                        TypefaceTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvLevel != null) {
                                                                                                            id = R.id.tv_phase;
                                                                                                            TypefaceTextView tvPhase = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvPhase != null) {
                                                                                                                // The first and twentieth arguments are the same
                                                                                                                // rootContent object, so getRoot() and the
                                                                                                                // rootContent field always agree.
                                                                                                                return new GrowthPlanGuideBinding(rootContent, cardButton, childCardInfoLayout,
                                                                                                                        childLearnInfoLayout, mapProgress,
                                                                                                                        growthMapProgressLearnText,
                                                                                                                        stepThreeContent, luckyDrawOneImg,
                                                                                                                        luckyDrawTwoImg, stepOneImg,
                                                                                                                        guideStepThreeDrawTop, stepTwoImg,
                                                                                                                        kolaAnimation, lesson,
                                                                                                                        ivRightPhase, ivTriangleLocation,
                                                                                                                        lineaLevelPhase, phaseValnedorBtn,
                                                                                                                        relateContent, rootContent,
                                                                                                                        actionListView, ipListView,
                                                                                                                        contentOneText, contentThreeText,
                                                                                                                        contentTwoText, tvLessonName,
                                                                                                                        tvLevel, tvPhase);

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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here. getResourceName gives "package:id/entry", so the
        // message reads "Missing required view with ID: " followed by that name. Throwing instead
        // of returning null means a caller never receives a partly built binding.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
