/*
 * Gives typed access to the seven views of the item_growth_plan_left_right_normal layout, whose
 * root is a LinearLayout. inflateAndAttach inflates the layout without attaching, adds it to the
 * parent only when asked, and passes the new root to bind. bind checks the ids one by one and
 * throws on the first id it cannot find. Only when all seven are found does it build the binding,
 * so no field of an instance is null.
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
import com.zalnenia.client.phone.widget.growth_plan.SimpleRoundProgress;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGrowthPlanLeftRightBinding implements ViewBinding {

    /**
     * 当前视图的根布局
     */
    @NonNull
    private final LinearLayout root;

    /**
     * 板块封面
     */
    @NonNull
    public final ImageLoadView ivCoverPart;

    /**
     * 课程背景
     */
    @NonNull
    public final ImageView ivLessonBg;

    /**
     * 旗子
     */
    @NonNull
    public final ImageView ivLessonFlag;

    /**
     * Lock animation view; callers drive it through the Lottie animation API.
     */
    @NonNull
    public final LottieAnimationView lockAnimationLesson;

    /**
     * 板块进度 (圆盘)
     */
    @NonNull
    public final SimpleRoundProgress progressLearnPart;

    @NonNull
    public final RelativeLayout relateLeftRightItem;

    @NonNull
    public final TypefaceTextView tvLessonName;

    /**
     * Private; only bind calls this, after every lookup has returned a view.
     */
    private ItemGrowthPlanLeftRightBinding(
            @NonNull LinearLayout root,
            @NonNull ImageLoadView ivCoverPart,
            @NonNull ImageView ivLessonBg,
            @NonNull ImageView ivLessonFlag,
            @NonNull LottieAnimationView lockAnimationLesson,
            @NonNull SimpleRoundProgress progressLearnPart,
            @NonNull RelativeLayout relateLeftRightItem,
            @NonNull TypefaceTextView tvLessonName) {
        this.root = root;
        this.ivCoverPart = ivCoverPart;
        this.ivLessonBg = ivLessonBg;
        this.ivLessonFlag = ivLessonFlag;
        this.lockAnimationLesson = lockAnimationLesson;
        this.progressLearnPart = progressLearnPart;
        this.relateLeftRightItem = relateLeftRightItem;
        this.tvLessonName = tvLessonName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGrowthPlanLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are dropped; use
        // inflateAndAttach with a parent to keep them.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemGrowthPlanLeftRightBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives the root proper LayoutParams, yet inflate
        // returns the root itself and not parent, which bind needs.
        View root = inflater.inflate(R.layout.item_growth_plan_left_right_normal, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrowthPlanLeftRightBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in declaration order. If iv_lesson_flag is absent, the first two lookups
        // succeed, id is set to R.id.iv_lesson_flag, and the break skips the four later ids.
        missingId:
        {
            id = R.id.iv_cover_part;
            ImageLoadView ivCoverPart = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverPart == null) {
                break missingId;
            }

            id = R.id.iv_lesson_bg;
            ImageView ivLessonBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLessonBg == null) {
                break missingId;
            }

            id = R.id.iv_lesson_flag;
            ImageView ivLessonFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLessonFlag == null) {
                break missingId;
            }

            id = R.id.lock_animation_lesson;
            LottieAnimationView lockAnimationLesson = ViewBindings.findChildViewById(rootView, id);
            if (lockAnimationLesson == null) {
                break missingId;
            }

            id = R.id.progress_learn_part;
            SimpleRoundProgress progressLearnPart = ViewBindings.findChildViewById(rootView, id);
            if (progressLearnPart == null) {
                break missingId;
            }

            id = R.id.relate_left_right_item;
            RelativeLayout relateLeftRightItem = ViewBindings.findChildViewById(rootView, id);
            if (relateLeftRightItem == null) {
                break missingId;
            }

            id = R.id.tv_lesson_name;
            TypefaceTextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type throws
            // ClassCastException.
            return new ItemGrowthPlanLeftRightBinding(
                    (LinearLayout) rootView,
                    ivCoverPart,
                    ivLessonBg,
                    ivLessonFlag,
                    lockAnimationLesson,
                    progressLearnPart,
                    relateLeftRightItem,
                    tvLessonName
            );
        }
        // The message carries the resource name, such as "<package>:id/iv_lesson_flag", rather
        // than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
