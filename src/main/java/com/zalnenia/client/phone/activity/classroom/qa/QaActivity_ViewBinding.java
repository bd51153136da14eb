package com.zalnenia.client.phone.activity.classroom.qa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.UnderlinedTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.CoursePlayerView;

public class QaActivity_ViewBinding implements Unbinder {
  private QaActivity target;

  private View answerOneType1View;

  private View answerOneType2View;

  private View answerOneType3View;

  private View answerTwoType1View;

  private View answerTwoType2View;

  private View answerTwoType3View;

  private View answerThreeType2View;

  private View answerThreeType3View;

  @UiThread
  public QaActivity_ViewBinding(QaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaActivity_ViewBinding(final QaActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.mdPlayerView = Utils.findRequiredViewAsType(source, R.id.md_play_view, "field 'mdPlayerView'", CoursePlayerView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.getStarView = Utils.findRequiredViewAsType(source, R.id.get_star_view, "field 'getStarView'", GetStarView.class);
    target.aniLottie = Utils.findRequiredViewAsType(source, R.id.ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
    target.jumpText = Utils.findRequiredViewAsType(source, R.id.jump_text, "field 'jumpText'", UnderlinedTextView.class);
    target.rlQa = Utils.findRequiredViewAsType(source, R.id.rl_qa, "field 'rlQa'", RelativeLayout.class);
    target.rlChoose1 = Utils.findRequiredView(source, R.id.rl_choose1, "field 'rlChoose1'");
    target.rlChoose2 = Utils.findRequiredView(source, R.id.rl_choose2, "field 'rlChoose2'");
    target.rlChoose3 = Utils.findRequiredView(source, R.id.rl_choose3, "field 'rlChoose3'");
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.ivPlayQuestion = Utils.findRequiredViewAsType(source, R.id.iv_play_question, "field 'ivPlayQuestion'", ImageLoadView.class);
    target.rlKeyOneType1 = Utils.findRequiredViewAsType(source, R.id.rl_key_one_type1, "field 'rlKeyOneType1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_one_type1, "field 'answerOneType1' and method 'onViewClicked'");
    target.answerOneType1 = Utils.castView(view, R.id.answer_one_type1, "field 'answerOneType1'", ImageLoadView.class);
    answerOneType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerOneType1Lottie = Utils.findRequiredViewAsType(source, R.id.answer_one_type1_lottie, "field 'answerOneType1Lottie'", LottieAnimationView.class);
    target.rlKeyOneType2 = Utils.findRequiredViewAsType(source, R.id.rl_key_one_type2, "field 'rlKeyOneType2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_one_type2, "field 'answerOneType2' and method 'onViewClicked'");
    target.answerOneType2 = Utils.castView(view, R.id.answer_one_type2, "field 'answerOneType2'", ImageLoadView.class);
    answerOneType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerOneType2Lottie = Utils.findRequiredViewAsType(source, R.id.answer_one_type2_lottie, "field 'answerOneType2Lottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.answer_one_type3, "field 'answerOneType3' and method 'onViewClicked'");
    target.answerOneType3 = Utils.castView(view, R.id.answer_one_type3, "field 'answerOneType3'", TextView.class);
    answerOneType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerOneType3Lottie = Utils.findRequiredViewAsType(source, R.id.answer_one_type3_lottie, "field 'answerOneType3Lottie'", LottieAnimationView.class);
    target.rlKeyTwoType1 = Utils.findRequiredViewAsType(source, R.id.rl_key_two_type1, "field 'rlKeyTwoType1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_two_type1, "field 'answerTwoType1' and method 'onViewClicked'");
    target.answerTwoType1 = Utils.castView(view, R.id.answer_two_type1, "field 'answerTwoType1'", ImageLoadView.class);
    answerTwoType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerTwoType1Lottie = Utils.findRequiredViewAsType(source, R.id.answer_two_type1_lottie, "field 'answerTwoType1Lottie'", LottieAnimationView.class);
    target.rlKeyTwoType2 = Utils.findRequiredViewAsType(source, R.id.rl_key_two_type2, "field 'rlKeyTwoType2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_two_type2, "field 'answerTwoType2' and method 'onViewClicked'");
    target.answerTwoType2 = Utils.castView(view, R.id.answer_two_type2, "field 'answerTwoType2'", ImageLoadView.class);
    answerTwoType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerTwoType2Lottie = Utils.findRequiredViewAsType(source, R.id.answer_two_type2_lottie, "field 'answerTwoType2Lottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.answer_two_type3, "field 'answerTwoType3' and method 'onViewClicked'");
    target.answerTwoType3 = Utils.castView(view, R.id.answer_two_type3, "field 'answerTwoType3'", TextView.class);
    answerTwoType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerTwoType3Lottie = Utils.findRequiredViewAsType(source, R.id.answer_two_type3_lottie, "field 'answerTwoType3Lottie'", LottieAnimationView.class);
    target.rlKeyThreeType2 = Utils.findRequiredViewAsType(source, R.id.rl_key_three_type2, "field 'rlKeyThreeType2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_three_type2, "field 'answerThreeType2' and method 'onViewClicked'");
    target.answerThreeType2 = Utils.castView(view, R.id.answer_three_type2, "field 'answerThreeType2'", ImageLoadView.class);
    answerThreeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerThreeType2Lottie = Utils.findRequiredViewAsType(source, R.id.answer_three_type2_lottie, "field 'answerThreeType2Lottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.answer_three_type3, "field 'answerThreeType3' and method 'onViewClicked'");
    target.answerThreeType3 = Utils.castView(view, R.id.answer_three_type3, "field 'answerThreeType3'", TextView.class);
    answerThreeType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerThreeType3Lottie = Utils.findRequiredViewAsType(source, R.id.answer_three_type3_lottie, "field 'answerThreeType3Lottie'", LottieAnimationView.class);
    target.rlReview = Utils.findRequiredViewAsType(source, R.id.rl_review, "field 'rlReview'", RelativeLayout.class);
    target.ivReviewRightbutton = Utils.findRequiredViewAsType(source, R.id.iv_review_rightbutton, "field 'ivReviewRightbutton'", ImageLoadView.class);
    target.ivReviewRightButton1 = Utils.findRequiredViewAsType(source, R.id.iv_review_rightbutton1, "field 'ivReviewRightButton1'", ImageLoadView.class);
    target.ivReviewPlay = Utils.findRequiredViewAsType(source, R.id.iv_review_play, "field 'ivReviewPlay'", ImageLoadView.class);
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_title, "field 'tvReviewTitle'", TextView.class);
    target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'tvKnowledge'", UnderlinedTextView.class);
    target.ivReviewLeftbutton = Utils.findRequiredViewAsType(source, R.id.iv_review_leftbutton, "field 'ivReviewLeftbutton'", ImageLoadView.class);
    target.tvReviewLeftbutton = Utils.findRequiredViewAsType(source, R.id.tv_review_leftbutton, "field 'tvReviewLeftbutton'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", Button.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvGetstarContent = Utils.findRequiredViewAsType(source, R.id.tv_getstar_content, "field 'tvGetstarContent'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", RelativeLayout.class);
    target.llReview = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'llReview'", LinearLayout.class);
    target.dialogCon = Utils.findRequiredView(source, R.id.dialog_congratulation, "field 'dialogCon'");
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvGotoSeason = Utils.findRequiredViewAsType(source, R.id.tv_goto_season, "field 'tvGotoSeason'", TextView.class);
    target.llCongratu = Utils.findRequiredViewAsType(source, R.id.ll_congratu, "field 'llCongratu'", LinearLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.qaPlayViewRl = Utils.findRequiredViewAsType(source, R.id.qa_play_view_rl, "field 'qaPlayViewRl'", RelativeLayout.class);
    target.qaPlayerView = Utils.findRequiredViewAsType(source, R.id.qa_play_view, "field 'qaPlayerView'", CoursePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mdPlayerView = null;
    target.tvStar = null;
    target.getStarView = null;
    target.aniLottie = null;
    target.jumpText = null;
    target.rlQa = null;
    target.rlChoose1 = null;
    target.rlChoose2 = null;
    target.rlChoose3 = null;
    target.tvQuestionContent = null;
    target.ivPlayQuestion = null;
    target.rlKeyOneType1 = null;
    target.answerOneType1 = null;
    target.answerOneType1Lottie = null;
    target.rlKeyOneType2 = null;
    target.answerOneType2 = null;
    target.answerOneType2Lottie = null;
    target.answerOneType3 = null;
    target.answerOneType3Lottie = null;
    target.rlKeyTwoType1 = null;
    target.answerTwoType1 = null;
    target.answerTwoType1Lottie = null;
    target.rlKeyTwoType2 = null;
    target.answerTwoType2 = null;
    target.answerTwoType2Lottie = null;
    target.answerTwoType3 = null;
    target.answerTwoType3Lottie = null;
    target.rlKeyThreeType2 = null;
    target.answerThreeType2 = null;
    target.answerThreeType2Lottie = null;
    target.answerThreeType3 = null;
    target.answerThreeType3Lottie = null;
    target.rlReview = null;
    target.ivReviewRightbutton = null;
    target.ivReviewRightButton1 = null;
    target.ivReviewPlay = null;
    target.tvReviewTitle = null;
    target.tvKnowledge = null;
    target.ivReviewLeftbutton = null;
    target.tvReviewLeftbutton = null;
    target.btnMore = null;
    target.btnShare = null;
    target.btnKnow = null;
    target.llShare = null;
    target.tvDialogTitle = null;
    target.tvGetstarContent = null;
    target.llQuestion = null;
    target.llReview = null;
    target.dialogCon = null;
    target.ivCancel = null;
    target.tvGotoSeason = null;
    target.llCongratu = null;
    target.rlTopBar = null;
    target.qaPlayViewRl = null;
    target.qaPlayerView = null;

    answerOneType1View.setOnClickListener(null);
    answerOneType1View = null;
    answerOneType2View.setOnClickListener(null);
    answerOneType2View = null;
    answerOneType3View.setOnClickListener(null);
    answerOneType3View = null;
    answerTwoType1View.setOnClickListener(null);
    answerTwoType1View = null;
    answerTwoType2View.setOnClickListener(null);
    answerTwoType2View = null;
    answerTwoType3View.setOnClickListener(null);
    answerTwoType3View = null;
    answerThreeType2View.setOnClickListener(null);
    answerThreeType2View = null;
    answerThreeType3View.setOnClickListener(null);
    answerThreeType3View = null;
  }
}
