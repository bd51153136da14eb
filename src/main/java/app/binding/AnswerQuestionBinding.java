/*
 * Holds typed references to the views of the answer_question_activity layout, so callers reach
 * them through fields instead of repeated id lookups. inflate builds the view tree from that
 * layout and passes it to bind. bind finds each required view by id and wraps the five included
 * sub-layouts in their own bindings. It then hands everything to the private constructor, so the
 * finished object is immutable and all its state lives in final fields. If any view is missing,
 * construction stops with a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.UnderlinedTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.CoursePlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from the static inflate and bind factories because the constructor is
 * private; each field maps to one id in the layout, e.g. btnMore to btn_more and rlChoose1 to
 * rl_choose1.
 */
public final class AnswerQuestionBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot; bind casts the view it
     * receives to RelativeLayout, so the layout's root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnMore;

    /**
     * Binding for the included view with id dialog_congratulation; its own bind has already run on
     * that view, so its fields are resolved by the time this object exists.
     */
    @NonNull
    public final DialogCongratulationBinding dialogCongratulation;

    @NonNull
    public final GetStarView getStarView;

    @NonNull
    public final ImageLoadView ivPlayQuestion;

    @NonNull
    public final ImageLoadView ivReviewLeftbutton;

    @NonNull
    public final ImageLoadView ivReviewPlay;

    @NonNull
    public final ImageLoadView ivReviewRightbutton;

    @NonNull
    public final ImageLoadView ivReviewRightbutton1;

    @NonNull
    public final RelativeLayout llQuestion;

    @NonNull
    public final LinearLayout llReview;

    @NonNull
    public final LinearLayout llShare;

    /**
     * mdPlayView and qaPlayView share the type CoursePlayerView but are separate views bound to
     * different ids, md_play_view and qa_play_view.
     */
    @NonNull
    public final CoursePlayerView mdPlayView;

    @NonNull
    public final CoursePlayerView qaPlayView;

    @NonNull
    public final RelativeLayout qaPlayViewRl;

    /**
     * rlChoose1, rlChoose2 and rlChoose3 each wrap an included view in a different binding type,
     * so each included layout must hold the views its own binding requires.
     */
    @NonNull
    public final QuestionTypeOneBinding rlChoose1;

    @NonNull
    public final QuestionTypeTwoBinding rlChoose2;

    @NonNull
    public final QuestionTypeThreeBinding rlChoose3;

    @NonNull
    public final RelativeLayout rlQa;

    @NonNull
    public final RelativeLayout rlReview;

    /**
     * Binding for the included top bar under rl_top_bar, resolved in bind the same way as the
     * other included layouts.
     */
    @NonNull
    public final ClassroomTopBarBinding rlTopBar;

    @NonNull
    public final TextView tvGotoSeason;

    @NonNull
    public final UnderlinedTextView tvKnowledge;

    @NonNull
    public final TextView tvQuestionContent;

    @NonNull
    public final TextView tvReviewLeftbutton;

    @NonNull
    public final TextView tvReviewTitle;

    /**
     * Only stores references; all lookup and checking happen in bind, so every argument is already
     * non-null when this runs.
     */
    private AnswerQuestionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnMore,
            @NonNull DialogCongratulationBinding dialogCongratulation,
            @NonNull GetStarView getStarView, @NonNull ImageLoadView ivPlayQuestion,
            @NonNull ImageLoadView ivReviewLeftbutton, @NonNull ImageLoadView ivReviewPlay,
            @NonNull ImageLoadView ivReviewRightbutton, @NonNull ImageLoadView ivReviewRightbutton1,
            @NonNull RelativeLayout llQuestion, @NonNull LinearLayout llReview,
            @NonNull LinearLayout llShare, @NonNull CoursePlayerView mdPlayView,
            @NonNull CoursePlayerView qaPlayView, @NonNull RelativeLayout qaPlayViewRl,
            @NonNull QuestionTypeOneBinding rlChoose1, @NonNull QuestionTypeTwoBinding rlChoose2,
            @NonNull QuestionTypeThreeBinding rlChoose3, @NonNull RelativeLayout rlQa,
            @NonNull RelativeLayout rlReview, @NonNull ClassroomTopBarBinding rlTopBar,
            @NonNull TextView tvGotoSeason, @NonNull UnderlinedTextView tvKnowledge,
            @NonNull TextView tvQuestionContent, @NonNull TextView tvReviewLeftbutton,
            @NonNull TextView tvReviewTitle) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.dialogCongratulation = dialogCongratulation;
        this.getStarView = getStarView;
        this.ivPlayQuestion = ivPlayQuestion;
        this.ivReviewLeftbutton = ivReviewLeftbutton;
        this.ivReviewPlay = ivReviewPlay;
        this.ivReviewRightbutton = ivReviewRightbutton;
        this.ivReviewRightbutton1 = ivReviewRightbutton1;
        this.llQuestion = llQuestion;
        this.llReview = llReview;
        this.llShare = llShare;
        this.mdPlayView = mdPlayView;
        this.qaPlayView = qaPlayView;
        this.qaPlayViewRl = qaPlayViewRl;
        this.rlChoose1 = rlChoose1;
        this.rlChoose2 = rlChoose2;
        this.rlChoose3 = rlChoose3;
        this.rlQa = rlQa;
        this.rlReview = rlReview;
        this.rlTopBar = rlTopBar;
        this.tvGotoSeason = tvGotoSeason;
        this.tvKnowledge = tvKnowledge;
        this.tvQuestionContent = tvQuestionContent;
        this.tvReviewLeftbutton = tvReviewLeftbutton;
        this.tvReviewTitle = tvReviewTitle;
    }

    /**
     * Returns the same RelativeLayout that bind received, narrowing the View return type of the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built with no parent, so the root gets
     * no layout params from one and is not attached anywhere.
     */
    @NonNull
    public static AnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so the parent
        // only supplies layout params; attaching is done by hand below so that the returned root
        // is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.answer_question_activity, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true requires a non-null parent, since addView is
            // called on it directly.
            parent.addView(root);
        }
        // bind runs after any addView, so if it throws for a missing id, the root stays added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order and stops at the first one not found, so only that id
     * appears in the error even when several are absent.
     */
    @NonNull
    public static AnswerQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // Labelled block: each failed lookup breaks out to the error code after it, and only a
        // full pass reaches the return inside.
        missingId: {
            id = R.id.btn_more;
            RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.dialog_congratulation;
            // Included layouts are fetched as plain View and then wrapped; the nested bind runs at
            // once, so a view missing inside dialog_congratulation throws from
            // DialogCongratulationBinding.bind before any later outer id is checked.
            View dialogCongratulation = ViewBindings.findChildViewById(rootView, id);
            if (dialogCongratulation == null) {
                break missingId;
            }
            DialogCongratulationBinding binding_dialogCongratulation = DialogCongratulationBinding.bind(dialogCongratulation);

            id = R.id.get_star_view;
            GetStarView getStarView = ViewBindings.findChildViewById(rootView, id);
            if (getStarView == null) {
                break missingId;
            }

            id = R.id.iv_play_question;
            ImageLoadView ivPlayQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayQuestion == null) {
                break missingId;
            }

            id = R.id.iv_review_leftbutton;
            ImageLoadView ivReviewLeftbutton = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewLeftbutton == null) {
                break missingId;
            }

            id = R.id.iv_review_play;
            ImageLoadView ivReviewPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewPlay == null) {
                break missingId;
            }

            id = R.id.iv_review_rightbutton;
            ImageLoadView ivReviewRightbutton = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewRightbutton == null) {
                break missingId;
            }

            id = R.id.iv_review_rightbutton1;
            ImageLoadView ivReviewRightbutton1 = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewRightbutton1 == null) {
                break missingId;
            }

            id = R.id.ll_question;
            RelativeLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llQuestion == null) {
                break missingId;
            }

            id = R.id.ll_review;
            LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
            if (llReview == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.md_play_view;
            CoursePlayerView mdPlayView = ViewBindings.findChildViewById(rootView, id);
            if (mdPlayView == null) {
                break missingId;
            }

            id = R.id.qa_play_view;
            CoursePlayerView qaPlayView = ViewBindings.findChildViewById(rootView, id);
            if (qaPlayView == null) {
                break missingId;
            }

            id = R.id.qa_play_view_rl;
            RelativeLayout qaPlayViewRl = ViewBindings.findChildViewById(rootView, id);
            if (qaPlayViewRl == null) {
                break missingId;
            }

            id = R.id.rl_choose1;
            View rlChoose1 = ViewBindings.findChildViewById(rootView, id);
            if (rlChoose1 == null) {
                break missingId;
            }
            // If QuestionTypeOneBinding.bind finds one of its own views missing, its exception
            // escapes here and rl_choose2 onward are never looked up.
            QuestionTypeOneBinding binding_rlChoose1 = QuestionTypeOneBinding.bind(rlChoose1);

            id = R.id.rl_choose2;
            View rlChoose2 = ViewBindings.findChildViewById(rootView, id);
            if (rlChoose2 == null) {
                break missingId;
            }
            QuestionTypeTwoBinding binding_rlChoose2 = QuestionTypeTwoBinding.bind(rlChoose2);

            id = R.id.rl_choose3;
            View rlChoose3 = ViewBindings.findChildViewById(rootView, id);
            if (rlChoose3 == null) {
                break missingId;
            }
            QuestionTypeThreeBinding binding_rlChoose3 = QuestionTypeThreeBinding.bind(rlChoose3);

            id = R.id.rl_qa;
            RelativeLayout rlQa = ViewBindings.findChildViewById(rootView, id);
            if (rlQa == null) {
                break missingId;
            }

            id = R.id.rl_review;
            RelativeLayout rlReview = ViewBindings.findChildViewById(rootView, id);
            if (rlReview == null) {
                break missingId;
            }

            id = R.id.rl_top_bar;
            View rlTopBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTopBar == null) {
                break missingId;
            }
            // Same wrapping step for the top bar; a failure inside ClassroomTopBarBinding.bind
            // stops the lookups for tv_goto_season and the ids after it.
            ClassroomTopBarBinding binding_rlTopBar = ClassroomTopBarBinding.bind(rlTopBar);

            id = R.id.tv_goto_season;
            TextView tvGotoSeason = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoSeason == null) {
                break missingId;
            }

            id = R.id.tv_knowledge;
            UnderlinedTextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledge == null) {
                break missingId;
            }

            id = R.id.tv_question_content;
            TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionContent == null) {
                break missingId;
            }

            id = R.id.tv_review_leftbutton;
            TextView tvReviewLeftbutton = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewLeftbutton == null) {
                break missingId;
            }

            id = R.id.tv_review_title;
            TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type fails here
            // with ClassCastException even though every lookup succeeded.
            return new AnswerQuestionBinding((RelativeLayout) rootView, btnMore,
                    binding_dialogCongratulation, getStarView, ivPlayQuestion, ivReviewLeftbutton,
                    ivReviewPlay, ivReviewRightbutton, ivReviewRightbutton1, llQuestion, llReview,
                    llShare, mdPlayView, qaPlayView, qaPlayViewRl, binding_rlChoose1,
                    binding_rlChoose2, binding_rlChoose3, rlQa, rlReview, binding_rlTopBar,
                    tvGotoSeason, tvKnowledge, tvQuestionContent, tvReviewLeftbutton, tvReviewTitle);
        }
        // Reached only through break, with id still holding the lookup that failed; for example, a
        // missing ll_share gives a resource name ending in id/ll_share.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
