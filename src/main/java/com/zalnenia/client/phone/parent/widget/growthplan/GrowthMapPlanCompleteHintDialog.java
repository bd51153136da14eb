/*
 * Shows a full-screen dialog fragment that celebrates finishing a growth-plan level, with a second
 * layer that lets the user share a snapshot card. newInstance stores the context and plan entity,
 * and onCreateDialog inflates and binds the layout. initView then sizes every view through
 * ResolutionUtil and leaves the dialog in step 1, and only after that does initData fill in texts,
 * colours, the Lottie animation and the guide audio from the plan entity. The shareStep field (1 =
 * main card, 2 = share layer) is shared by the flaunt button, the share background tap and the
 * Back/Escape key listener, which move the dialog between the two layers. The share buttons render
 * the share card to a bitmap and hand it to OnDialogListener, and every close path goes through
 * dismiss, which stops audio and animation before it notifies the listener.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.GrowthLevelCompleteSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Objects;

public class GrowthMapPlanCompleteHintDialog extends SafeDialogFragment {

    /**
     * Bound by ButterKnife to both platform views, so it only runs after ButterKnife.bind in
     * onCreateDialog. Both cases snapshot the same share card and differ only in the SHARE_MEDIA
     * target passed on. With no listener set, a tap does nothing and no bitmap is made.
     */
    @OnClick({R.id.circle_friends_Platform, R.id.weChat_Friends_Platform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circle_friends_Platform:
                if (dialogListener != null) {
                    // The bitmap is taken at the card's current laid-out size, so it reflects the
                    // card as shown in step 2, where these buttons sit on the visible share layer.
                    dialogListener.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE, captureView(shareCardView));
                }
                break;

            case R.id.weChat_Friends_Platform:
                if (dialogListener != null) {
                    dialogListener.onShareAction(SHARE_MEDIA.WEIXIN, captureView(shareCardView));
                }
                break;
        }
    }

    /**
     * Optional receiver for share and dismiss events. Every call site checks it for null, so the
     * dialog works without one.
     */
    private OnDialogListener dialogListener;

    public void setOnDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    //成长计划级别
    private int level;
    /**
     * Semi-transparent backdrop of the share layer. It is shown and hidden together with
     * shareCardView and lineaShareBottom, and tapping it returns to step 1.
     */
    @BindView(R.id.shareBg)
    View shareBg;
    /**
     * The card rendered into the bitmap by captureView. Its size is fixed at 335 scaled units
     * square in initView.
     */
    @BindView(R.id.shareCardView)
    CardView shareCardView;

    //分享标题
    @BindView(R.id.titleShareOne)
    TextView titleShareOne;
    @BindView(R.id.shareWordText)
    TypefaceTextView shareWordText;
    @BindView(R.id.titleShareTwo)
    TextView titleShareTwo;
    //已启蒙天数
    @BindView(R.id.titleShareThree)
    TextView titleShareThree;
    @BindView(R.id.shareDayText)
    TypefaceTextView shareDayText;
    @BindView(R.id.titleShareFour)
    TextView titleShareFour;

    //分享提示
    @BindView(R.id.titleShareHint)
    TextView titleShareHint;

    /**
     * The two platform views double as click targets for onViewClicked. initData sets their icon
     * and label.
     */
    @BindView(R.id.weChat_Friends_Platform)
    GrowthLevelCompleteSharePlatformView friendsAction;
    @BindView(R.id.circle_friends_Platform)
    GrowthLevelCompleteSharePlatformView circleAction;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.wordText)
    TypefaceTextView wordText;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.learnDaysText)
    TypefaceTextView learnDaysText;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.economyDaysText)
    TypefaceTextView economyDaysText;
    @BindView(R.id.title5)
    TextView title5;
    /**
     * Level progress strip, filled by initData through updatePhase with the plan's level, current
     * phase and finished flag.
     */
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    @BindView(R.id.tvNextLevelStageHint)
    TypefaceTextView tvNextLevelStageHint;
    /**
     * Hidden and given zero width on the last level, so tvFlaunt takes the whole bottom row.
     */
    @BindView(R.id.tvCheckNextLevel)
    TextView tvCheckNextLevel;
    @BindView(R.id.tvCoinAward)
    TextView tvCoinAward;
    @BindView(R.id.tvFlaunt)
    TextView tvFlaunt;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.childHead)
    ImageLoadView childHead;
    @BindView(R.id.childName)
    TypefaceTextView childName;
    @BindView(R.id.tvHint)
    TextView tvHint;

    @BindView(R.id.tvLevelHint)
    TypefaceTextView tvLevelHint;
    @BindView(R.id.relateShare)
    RelativeLayout relateShare;

    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;
    @BindView(R.id.tvHintTitle)
    TypefaceTextView tvHintTitle;

    @BindView(R.id.lineaContentOne)
    LinearLayout lineaContentOne;

    @BindView(R.id.lineaContentTwo)
    LinearLayout lineaContentTwo;

    @BindView(R.id.lineaBottom)
    LinearLayout lineaBottom;

    @BindView(R.id.ivCoinAward)
    ImageView ivCoinAward;

    @BindView(R.id.lineaAward)
    LinearLayout lineaAward;
    @BindView(R.id.ivBgComplete)
    ImageView ivBgComplete;

    @BindView(R.id.lineaShareContentOne)
    LinearLayout lineaShareContentOne;


    @BindView(R.id.lineaShareContentTwo)
    LinearLayout lineaShareContentTwo;
    @BindView(R.id.lineaShareBottom)
    LinearLayout lineaShareBottom;
    @BindView(R.id.lineaShareAction)
    LinearLayout lineaShareAction;

    /**
     * Source of all level, phase, word and day values. If it is null, initView returns early and
     * initData never runs.
     */
    private PlanPopupEntity planEntity;
    //上下文
    private Context context;

    /**
     * Plays an asset sound through the shared MediaPlayerUtil2 instance. The completion callback
     * is empty, so nothing follows the end of playback. dismiss stops this player.
     */
    private void playGuideAudio(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, fileName, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }


    /**
     * Enters step 2 by showing the three share-layer views. The backdrop listener is set again on
     * each call. It checks shareStep so that a tap landing after the layer was already hidden does
     * nothing.
     */
    private void showShareStep() {
        shareStep = 2;
        shareBg.setVisibility(View.VISIBLE);
        shareCardView.setVisibility(View.VISIBLE);
        lineaShareBottom.setVisibility(View.VISIBLE);
        shareBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("---hideShareStep---");
                if (shareStep > 1) {
                    hideShareStep();
                }
            }
        });
    }


    /**
     * Wraps the drawable with DrawableCompat so a tint applies on all API levels, then tints it
     * with the given ARGB colour. The returned drawable is the wrapped one, not the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        final Drawable result = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(result, color);
        return result;
    }


    //当前步骤 默认1 2是第二步
    private int shareStep;


    /**
     * Fills the bound views with content. It relies on initView having set level and on planEntity
     * being non-null, which onCreateDialog ensures by calling it only when shareStep is 1.
     */
    private void initData() {

        // Picks the Lottie asset by level. Levels 1 to 3 map to their own file, and any other
        // value, including 0 or 5, falls through to the level-4 file.
        lottieView.setAnimation(level == 1 ? "tree/achieve_level1.json" :
                level == 2 ? "tree/achieve_level2.json" :
                        level == 3 ? "tree/achieve_level3.json" : "tree/achieve_level4.json");
        lottieView.playAnimation();

        // Only level 4 gets the top-level wording. Every other level shows the plan's own level
        // number, e.g. level 2 gives the title ending in "Level 2！".
        if (level == 4)
            tvHintTitle.setText("太棒啦！已完成成长计划最高级别！");
        else
            tvHintTitle.setText("太棒啦！恭喜宝贝已完成Level ".concat(String.valueOf(planEntity.getLevel())).concat("！"));
        //更新完成提示
        title1.setText("目前听力词汇约 ");
        wordText.setText(TextUtil.renderString(planEntity.getLevelWord()));
        // On the last level the unit suffix after the word count is cleared, leaving only the
        // rendered count.
        title2.setText(planEntity.isLastLevel() ? "" : " 个");
        if (planEntity.isLastLevel()) {
            playGuideAudio("growth_audio_38-4.mp3");
        } else {
            playGuideAudio("growth_audio_38-2.mp3");
        }
        // Both branches clear the same texts, and those are overwritten or cleared again further
        // down. The popup type therefore only decides whether economyDaysText and title5 are
        // hidden (type above 1) or stay visible but empty.
        if (planEntity.getPopupType() > 1) {
            title3.setText("");
            learnDaysText.setText("");
            title4.setText("");
            economyDaysText.setVisibility(View.GONE);
            title5.setVisibility(View.GONE);
        } else {
            title3.setText("");
            learnDaysText.setText("");
            title4.setText("");
            economyDaysText.setText("");
            title5.setText("");
        }

        // Matches initView, which sets this button's width to 0 on the last level, so the layout
        // and the content agree.
        if (planEntity.isLastLevel()) {
            tvCheckNextLevel.setVisibility(View.GONE);
            tvCheckNextLevel.setText("");
        } else {
            tvCheckNextLevel.setVisibility(View.VISIBLE);
            tvCheckNextLevel.setText("进入下一阶段");
        }


        // Colours the award badge with the level colour. Color.parseColor throws
        // IllegalArgumentException if the hex string is not a valid colour, and requireNonNull
        // throws if the drawable resource cannot be loaded.
        lineaAward.setBackground(GrowthMapPlanCompleteHintDialog.tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.bg_level_complete_get_award)), Color.parseColor(TodayRecommendUtil.getLevelColorHex(level))));
        tvFlaunt.setText("炫耀一下");

        tvCoinAward.setText("+10");


        // The final true is passed straight to FourLevelView along with the plan's level, phase
        // and finished flag.
        fourLevelView.updatePhase(planEntity.getLevel(), planEntity.getCurrentPhaseNo(), planEntity.isLevelFinished(), true);

        //阶段计划
        if (planEntity.isLastLevel()) {
            title3.setText("宝贝可以自由探索,");
            learnDaysText.setText("");
        } else {
            title3.setText("即将进入下一阶段： ");
            // Builds the next-level label from level + 1. For example, level 2 gives "Level 3 - "
            // followed by GrowthPlanUtil's name for level 3.
            learnDaysText.setText("Level ".concat(String.valueOf(level + 1)).concat(" - ").concat(GrowthPlanUtil.getLevelName(level + 1)));
        }

        // Clears the remaining progress texts whatever the popup type, after the earlier block set
        // them.
        title4.setText("");
        economyDaysText.setText("");
        title5.setText("");


        //下一阶段提示
        tvNextLevelStageHint.setText(planEntity.isLastLevel() ? "选择喜欢的动画继续保持听力输入哦" :
                "阶段目标：".concat(TextUtil.renderString(planEntity.getNextLevelPlanGoal())));
        //下一阶段按钮
        tvCheckNextLevel.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getNextLevelButtonBg(level)));

        // The next-stage button only closes the dialog. The listener learns of it only through
        // onDismiss, the same as with the close icon.
        tvCheckNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvFlaunt.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getFlauntButtonBg(level)));
        // Opens the share layer (step 2) instead of sharing directly. The platform buttons there
        // do the sharing.
        tvFlaunt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareStep();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //获取用户信息
        GreenChildEntity childEntity = UserConfigHelper.getCurrentChild();
        // With no current child the card falls back to the default icon and a fixed not-logged-in
        // label, so the share card always has a name line.
        if (childEntity != null) {
            // The avatar corner radius is scaled the same way as other heights, from a base of 28.
            int radius = resolutionUtil.px2dp2pxHeightNew(28f);
            childHead.setHeadImg(getContext(), childEntity.getAvatarUrl(), radius, new CircleCropTransformation());
            childName.setText(TextUtil.getLimitNickName(childEntity.getNickName()));
        } else {
            childHead.setDrawableImg(ZalneNiaApplication.getAppContext(), ContextCompat.getDrawable(context, R.drawable.icon_login_default));
            childName.setText("未登录");
        }

        tvHint.setText("我已经在成长计划完成了");
        // Uses TodayRecommendUtil's colour resource for the level, while initView colours other
        // texts with GrowthPlanUtil's.
        tvHint.setTextColor(ContextCompat.getColor(context, TodayRecommendUtil.getLevelColorRes(level)));
        tvLevelHint.setText("Level ".concat(String.valueOf(planEntity.getLevel())).concat(" 启蒙目标"));
        //分享提示
        titleShareOne.setText(getString(GrowthPlanUtil.getShareTitleRes(level)));
        shareWordText.setText("");
        titleShareTwo.setText("");
        // Builds the share card's day line from getRealDays, e.g. 45 days gives the prefix, "45"
        // and the day suffix joined without spaces.
        titleShareThree.setText("已启蒙".concat(String.valueOf(planEntity.getRealDays())).concat("天"));
        shareDayText.setText("");
        titleShareFour.setText("");
        //平台
        friendsAction.setEntity(R.drawable.icon_share_we_chat, "微信好友");
        circleAction.setEntity(R.drawable.icon_share_we_circle, "朋友圈");
    }

    //初始化界面
    private void initView() {
        // Skips all setup when there is no context or the Activity is already destroyed.
        // isDestroyed is only checked from API 18, where it exists. An early return here leaves
        // shareStep at 0, which makes onCreateDialog skip initData.
        if (context == null || context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && ((Activity) context).isDestroyed())
            return;
        // context and planEntity come only from newInstance. A fragment the framework recreates
        // with its no-arg constructor has neither, and it stops here.
        if (planEntity == null) return;

        // level is read once here and used by both initView and initData, so initView must run
        // first.
        level = planEntity.getLevel();


        // Each cast must match the view's parent in the layout file. A different parent type
        // throws ClassCastException. All sizes come from ResolutionUtil, which must be set before
        // this call, as onCreateDialog does.
        RelativeLayout.LayoutParams layoutParams_iv = (RelativeLayout.LayoutParams) ivBgComplete.getLayoutParams();
        layoutParams_iv.width = resolutionUtil.px2dp2pxWidthNew(298);
        layoutParams_iv.height = resolutionUtil.px2dp2pxHeightNew(296);
        // Pads get smaller top margins here and for the Lottie view and next-stage hint, since
        // onCreateDialog also scales the whole content to 0.8 on pads.
        layoutParams_iv.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(context) ? 80 : 130);

        RelativeLayout.LayoutParams layoutParams_lottie = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
        layoutParams_lottie.width = resolutionUtil.px2dp2pxWidthNew(195);
        layoutParams_lottie.height = resolutionUtil.px2dp2pxHeightNew(118);
        layoutParams_lottie.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(context) ? 46 : 96);

        RelativeLayout.LayoutParams layoutParams_hintTitle = (RelativeLayout.LayoutParams) tvHintTitle.getLayoutParams();
        layoutParams_hintTitle.height = resolutionUtil.px2dp2pxHeightNew(28);
        layoutParams_hintTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(60);
        tvHintTitle.setTextSize(resolutionUtil.px2sp2pxNew(20));

        RelativeLayout.LayoutParams layoutParams_contentOne = (RelativeLayout.LayoutParams) lineaContentOne.getLayoutParams();
        layoutParams_contentOne.topMargin = resolutionUtil.px2dp2pxHeightNew(12);
        layoutParams_contentOne.height = resolutionUtil.px2dp2pxHeightNew(20);
        title1.setTextSize(resolutionUtil.px2sp2pxNew(14));

        wordText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        wordText.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelColorRes(level)));

        title2.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams layoutParams_contentTwo = (RelativeLayout.LayoutParams) lineaContentTwo.getLayoutParams();
        layoutParams_contentTwo.topMargin = resolutionUtil.px2dp2pxHeightNew(45);
        layoutParams_contentTwo.height = resolutionUtil.px2dp2pxHeightNew(22);
        title3.setTextSize(resolutionUtil.px2sp2pxNew(16));

        learnDaysText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        learnDaysText.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelColorRes(level)));

        title4.setTextSize(resolutionUtil.px2sp2pxNew(14));

        economyDaysText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        economyDaysText.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelColorRes(level)));

        title5.setTextSize(resolutionUtil.px2sp2pxNew(14));


        RelativeLayout.LayoutParams layoutParams_fourLevelView = (RelativeLayout.LayoutParams) fourLevelView.getLayoutParams();
        layoutParams_fourLevelView.leftMargin = layoutParams_fourLevelView.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams layoutParams_nextHint = (RelativeLayout.LayoutParams) tvNextLevelStageHint.getLayoutParams();
        layoutParams_nextHint.height = resolutionUtil.px2dp2pxHeightNew(22);
        layoutParams_nextHint.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(context) ? 6 : 12);
        tvNextLevelStageHint.setTextSize(resolutionUtil.px2sp2pxNew(16));

        RelativeLayout.LayoutParams layoutParams_bottom = (RelativeLayout.LayoutParams) lineaBottom.getLayoutParams();
        layoutParams_bottom.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10);


        LinearLayout.LayoutParams layoutParams_checkNextLevel = (LinearLayout.LayoutParams) tvCheckNextLevel.getLayoutParams();

        // Together with tvFlaunt below, this keeps the bottom row at 335 units. Normally 162.5 +
        // 10 margin + 162.5 = 335, and on the last level this button collapses to 0 while tvFlaunt
        // takes all 335.
        if (planEntity.isLastLevel()) {
            layoutParams_checkNextLevel.width = resolutionUtil.px2dp2pxWidthNew(0);
        } else {
            layoutParams_checkNextLevel.width = resolutionUtil.px2dp2pxWidthNew(162.5f);
        }
        layoutParams_checkNextLevel.height = resolutionUtil.px2dp2pxHeightNew(44);
        layoutParams_checkNextLevel.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        tvCheckNextLevel.setTextSize(resolutionUtil.px2sp2pxNew(14));
        tvCheckNextLevel.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelColorRes(level)));

        LinearLayout.LayoutParams layoutParams_flaunt = (LinearLayout.LayoutParams) tvFlaunt.getLayoutParams();
        if (planEntity.isLastLevel())
            layoutParams_flaunt.width = resolutionUtil.px2dp2pxWidthNew(335);
        else
            layoutParams_flaunt.width = resolutionUtil.px2dp2pxWidthNew(162.5f);
        layoutParams_flaunt.height = resolutionUtil.px2dp2pxHeightNew(44);
        tvFlaunt.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams layoutParams_award = (RelativeLayout.LayoutParams) lineaAward.getLayoutParams();
        layoutParams_award.height = resolutionUtil.px2dp2pxHeightNew(25);
        // The negative top margin makes the award badge overlap the edge of the view above it.
        layoutParams_award.topMargin = resolutionUtil.px2dp2pxHeightNew(-8);
        layoutParams_award.rightMargin = resolutionUtil.px2dp2pxHeightNew(7.5f);

        LinearLayout.LayoutParams layoutParams_awardCoin = (LinearLayout.LayoutParams) ivCoinAward.getLayoutParams();
        layoutParams_awardCoin.width = resolutionUtil.px2dp2pxWidthNew(14);
        layoutParams_awardCoin.height = resolutionUtil.px2dp2pxHeightNew(14);
        layoutParams_awardCoin.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        layoutParams_awardCoin.topMargin = resolutionUtil.px2dp2pxHeightNew(3);


        LinearLayout.LayoutParams layoutParams_awardText = (LinearLayout.LayoutParams) tvCoinAward.getLayoutParams();
        layoutParams_awardText.height = resolutionUtil.px2dp2pxHeightNew(14);
        layoutParams_awardText.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
        layoutParams_awardText.rightMargin = resolutionUtil.px2dp2pxWidthNew(4);
        layoutParams_awardText.topMargin = resolutionUtil.px2dp2pxHeightNew(3);
        tvCoinAward.setTextSize(resolutionUtil.px2sp2pxNew(12));


        RelativeLayout.LayoutParams layoutParams_close = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        layoutParams_close.width = resolutionUtil.px2dp2pxWidthNew(36);
        layoutParams_close.height = resolutionUtil.px2dp2pxHeightNew(36);
        layoutParams_close.rightMargin = resolutionUtil.px2dp2pxWidthNew(12);
        layoutParams_close.topMargin = resolutionUtil.px2dp2pxHeightNew(4);

        // The card and relateShare inside it share the same 335 by 335 size, so the captured
        // bitmap covers exactly the share background.
        RelativeLayout.LayoutParams layoutParams_cardView = (RelativeLayout.LayoutParams) shareCardView.getLayoutParams();
        layoutParams_cardView.width = resolutionUtil.px2dp2pxWidthNew(335);
        layoutParams_cardView.height = resolutionUtil.px2dp2pxHeightNew(335);
        layoutParams_cardView.bottomMargin = resolutionUtil.px2dp2pxHeightNew(70);

        FrameLayout.LayoutParams layoutParams_relate = (FrameLayout.LayoutParams) relateShare.getLayoutParams();
        layoutParams_relate.width = resolutionUtil.px2dp2pxWidthNew(335);
        layoutParams_relate.height = resolutionUtil.px2dp2pxHeightNew(335);

        // The share background is chosen per level, like the share title set in initData.
        relateShare.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getShareBg(level)));

        RelativeLayout.LayoutParams layoutParams_childHead = (RelativeLayout.LayoutParams) childHead.getLayoutParams();
        layoutParams_childHead.width = resolutionUtil.px2dp2pxWidthNew(22);
        layoutParams_childHead.height = resolutionUtil.px2dp2pxHeightNew(22);
        layoutParams_childHead.topMargin = resolutionUtil.px2dp2pxHeightNew(17);
        layoutParams_childHead.leftMargin = resolutionUtil.px2dp2pxWidthNew(18);

        RelativeLayout.LayoutParams layoutParams_childName = (RelativeLayout.LayoutParams) childName.getLayoutParams();
        layoutParams_childName.height = resolutionUtil.px2dp2pxHeightNew(27);
        layoutParams_childName.topMargin = resolutionUtil.px2dp2pxHeightNew(15);
        layoutParams_childName.leftMargin = resolutionUtil.px2dp2pxWidthNew(45);

        RelativeLayout.LayoutParams layoutParams_tvHint = (RelativeLayout.LayoutParams) tvHint.getLayoutParams();
        layoutParams_tvHint.height = resolutionUtil.px2dp2pxHeightNew(27);
        layoutParams_tvHint.topMargin = resolutionUtil.px2dp2pxHeightNew(72);
        layoutParams_tvHint.leftMargin = resolutionUtil.px2dp2pxWidthNew(18);
        tvHint.setTextSize(resolutionUtil.px2sp2pxNew(15));

        RelativeLayout.LayoutParams layoutParams_tvLevelHint = (RelativeLayout.LayoutParams) tvLevelHint.getLayoutParams();
        layoutParams_tvLevelHint.height = resolutionUtil.px2dp2pxHeightNew(36);
        layoutParams_tvLevelHint.topMargin = resolutionUtil.px2dp2pxHeightNew(107);
        layoutParams_tvLevelHint.leftMargin = resolutionUtil.px2dp2pxWidthNew(18);
        tvLevelHint.setTextSize(resolutionUtil.px2sp2pxNew(30));

        RelativeLayout.LayoutParams layoutParams_conTentOne = (RelativeLayout.LayoutParams) lineaShareContentOne.getLayoutParams();
        layoutParams_conTentOne.height = resolutionUtil.px2dp2pxHeightNew(24);
        layoutParams_conTentOne.topMargin = resolutionUtil.px2dp2pxHeightNew(153);
        layoutParams_conTentOne.leftMargin = resolutionUtil.px2dp2pxWidthNew(18);

        titleShareOne.setTextSize(resolutionUtil.px2sp2pxNew(15));
        shareWordText.setTextSize(resolutionUtil.px2sp2pxNew(15));
        titleShareTwo.setTextSize(resolutionUtil.px2sp2pxNew(15));

        RelativeLayout.LayoutParams layoutParams_conTentTwo = (RelativeLayout.LayoutParams) lineaShareContentTwo.getLayoutParams();
        layoutParams_conTentTwo.height = resolutionUtil.px2dp2pxHeightNew(24);
        layoutParams_conTentTwo.leftMargin = resolutionUtil.px2dp2pxWidthNew(18);

        titleShareThree.setTextSize(resolutionUtil.px2sp2pxNew(15));
        shareDayText.setTextSize(resolutionUtil.px2sp2pxNew(15));
        titleShareFour.setTextSize(resolutionUtil.px2sp2pxNew(15));

        RelativeLayout.LayoutParams layoutParams_shareBottom = (RelativeLayout.LayoutParams) lineaShareBottom.getLayoutParams();
        layoutParams_shareBottom.height = resolutionUtil.px2dp2pxHeightNew(186);


        LinearLayout.LayoutParams layoutParams_hintShare = (LinearLayout.LayoutParams) titleShareHint.getLayoutParams();
        layoutParams_hintShare.height = resolutionUtil.px2dp2pxHeightNew(24);
        layoutParams_hintShare.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        titleShareHint.setTextSize(resolutionUtil.px2sp2pxNew(16));


        LinearLayout.LayoutParams layoutParams_lineaShareAction = (LinearLayout.LayoutParams) lineaShareAction.getLayoutParams();
        layoutParams_lineaShareAction.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        LinearLayout.LayoutParams layoutParams_friends = (LinearLayout.LayoutParams) friendsAction.getLayoutParams();
        layoutParams_friends.rightMargin = resolutionUtil.px2dp2pxHeightNew(60);


        // Ending in step 1 is the signal onCreateDialog checks before calling initData, and it
        // starts the dialog with the share layer hidden.
        hideShareStep();
    }


    /**
     * Keeps the context and entity in plain fields, not in fragment arguments, so they exist only
     * for this instance. Callers must pass a non-null entity for content to appear.
     */
    public static GrowthMapPlanCompleteHintDialog newInstance(Context context, PlanPopupEntity planEntity) {
        GrowthMapPlanCompleteHintDialog growthPlanLevelCompletePopup = new GrowthMapPlanCompleteHintDialog();
        growthPlanLevelCompletePopup.context = context;
        growthPlanLevelCompletePopup.planEntity = planEntity;
        return growthPlanLevelCompletePopup;
    }

    /**
     * Allocates a new ARGB_8888 bitmap at the view's current width and height and draws the view
     * into it. The caller owns the bitmap. Bitmap.createBitmap throws if either size is zero, as
     * with a view that has not been laid out.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns to step 1 by hiding the share layer. It is used at the end of initView, by a
     * backdrop tap and by the Back key in step 2.
     */
    private void hideShareStep() {
        shareStep = 1;
        shareBg.setVisibility(View.GONE);
        shareCardView.setVisibility(View.GONE);
        lineaShareBottom.setVisibility(View.GONE);
    }

    /**
     * Every close path in this dialog ends here: the close icon, the next-stage button and Back in
     * step 1.
     */
    @Override
    public void dismiss() {
        // Stops the shared player, which ends the guide audio started in initData and anything
        // else playing on that instance.
        MediaPlayerUtil2.getInstance().stop();

        // The null check covers a dismiss before the views are bound.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }

        super.dismiss();
        // The listener is told only after super.dismiss, so the dialog is already closing when
        // onDismiss runs.
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    /**
     * Assigned in onCreateDialog before initView and initData use it. Every size and text-size
     * conversion in this class goes through it.
     */
    private ResolutionUtil resolutionUtil;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with no parent, then used as the whole dialog content, and the window is
        // stretched to full screen below.
        View contentView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_level_complete, null);

        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Outside touches cannot close the dialog. Only the buttons, the backdrop and the key
        // listener change steps or close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back or Escape steps back from the share layer. In step 2 it hides the layer and
                // consumes the key. In step 1 it closes through dismiss() and consumes the key. For
                // key-down events it returns false so the dialog's default key handling runs.
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                    // The logged value is the current step, e.g. "---key---mStep: 2" while the
                    // share layer is open.
                    saveLocalLog("---key---mStep: ".concat(String.valueOf(shareStep)));
                    if (shareStep > 1) {
                        hideShareStep();
                    } else {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        //适配刘海屏
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must come before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Binding must come before initView and initData, because both read the bound fields.
        ButterKnife.bind(this, contentView);

        initView();

        // Pads shrink the entire content to 80 percent on both axes after the sizes are applied,
        // on top of the smaller pad margins set in initView.
        if (SysUtil.isPad(requireActivity())) {
            contentView.setScaleX(0.8f);
            contentView.setScaleY(0.8f);
        }
        // initView sets shareStep to 1 only when it runs to the end.
        if (shareStep == 1) initData();
        return dialog;
    }


    /**
     * Callbacks for the host. onShareAction receives the chosen platform and a new bitmap of the
     * share card, and onDismiss follows every dismiss.
     */
    public interface OnDialogListener {
        void onStepChanged(int step);

        void onDismiss();

        /**
         * The bitmap is created fresh for each tap, so the receiver owns it.
         */
        void onShareAction(SHARE_MEDIA share_media, Bitmap bitmap);
    }
}
