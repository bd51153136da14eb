/*
 * Shows a full-screen dialog for a finished growth-plan level: a looping Lottie animation chosen
 * by level, a title with the level number, an audio clip, a phase map, and a button that opens a
 * share card. newInstance stores the context and PlanPopupEntity. onCreateDialog then inflates the
 * layout, binds the views, sizes them with ResolutionUtil in initView, and fills texts, images and
 * click handlers in initData. The step field is state shared by the flaunt button, the share
 * background, the back key and hideShareStep, and it decides whether back closes only the card or
 * the whole dialog. The share buttons render the card into a Bitmap and pass it, with a WeChat
 * target, to the registered OnDialogListener, which also hears close and dismiss.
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
import android.view.ViewGroup;
import android.view.Window;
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
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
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

/**
 * The listener is optional, since each callback checks it for null; without one the dialog still
 * shows and closes, but share taps do nothing.
 */
public class ChildPhaseMapCompleteHintDialog extends SafeDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivBgComplete)
    ImageView ivBgComplete;
    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;
    @BindView(R.id.title1)
    TypefaceTextView title1;
    @BindView(R.id.wordText)
    TypefaceTextView wordText;
    @BindView(R.id.lineaContentOne)
    LinearLayout lineaContentOne;
    @BindView(R.id.title2)
    TypefaceTextView title2;
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    @BindView(R.id.lineaBottom)
    LinearLayout lineaBottom;
    @BindView(R.id.tvCheckNextLevel)
    TextView tvCheckNextLevel;
    @BindView(R.id.tvFlaunt)
    TextView tvFlaunt;
    @BindView(R.id.ivCoinAward)
    ImageView ivCoinAward;
    @BindView(R.id.tvCoinAward)
    TextView tvCoinAward;
    @BindView(R.id.lineaAward)
    LinearLayout lineaAward;
    @BindView(R.id.relateShare)
    RelativeLayout relateShare;
    @BindView(R.id.shareCardView)
    CardView shareCardView;
    @BindView(R.id.childHead)
    ImageLoadView childHead;
    @BindView(R.id.childName)
    TypefaceTextView childName;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvLevelHint)
    TypefaceTextView tvLevelHint;
    @BindView(R.id.titleShareOne)
    TextView titleShareOne;
    @BindView(R.id.shareWordText)
    TypefaceTextView shareWordText;
    @BindView(R.id.titleShareTwo)
    TextView titleShareTwo;
    @BindView(R.id.lineaShareContentOne)
    LinearLayout lineaShareContentOne;
    @BindView(R.id.titleShareThree)
    TextView titleShareThree;
    @BindView(R.id.shareDayText)
    TypefaceTextView shareDayText;
    @BindView(R.id.titleShareFour)
    TextView titleShareFour;
    @BindView(R.id.lineaShareContentTwo)
    LinearLayout lineaShareContentTwo;
    @BindView(R.id.weChat_Friends_Platform)
    GrowthLevelCompleteSharePlatformView friendsAction;
    @BindView(R.id.circle_friends_Platform)
    GrowthLevelCompleteSharePlatformView circleAction;
    @BindView(R.id.lineaShareAction)
    LinearLayout lineaShareAction;
    @BindView(R.id.shareBg)
    View shareBg;

    /**
     * Used for drawables and colors; it is set only by newInstance and checked in initView and
     * onCreateDialog before any view is filled.
     */
    private Context context;
    /**
     * Supplies the level number, the last-level flag, the phase, and the word and day values; when
     * it is null the inflated layout is left unfilled.
     */
    private PlanPopupEntity entity;
    private OnDialogListener listener;
    /**
     * Copied from entity in initView and read by initData for the animation, colors and
     * backgrounds, so initView has to run first; it stays 0 if initView returns early.
     */
    private int level;
    /**
     * Assigned in onCreateDialog before initView and initData run, and both of them dereference
     * it.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * Starts at 0. It becomes 1 through hideShareStep at the end of initView, and 2 only through
     * showShareStep. Back hides the card, and shareBg taps act, only while it is above 1.
     */
    private int step;

    /**
     * Plays an asset clip through the shared MediaPlayerUtil2 instance with the application
     * context, and dismiss stops it; the completion listener does nothing.
     */
    private void playAudio(String audioName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, audioName, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * Reached from the flaunt button. It sets step to 2 before showing the dim background, the
     * card and the platform row, so a later back press or background tap hides only the card. Each
     * call replaces any earlier click listener on shareBg.
     */
    private void showShareStep() {
        step = 2;
        shareBg.setVisibility(View.VISIBLE);
        shareCardView.setVisibility(View.VISIBLE);
        lineaShareAction.setVisibility(View.VISIBLE);
        shareBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("---hideShareStep---");
                if (step > 1) {
                    hideShareStep();
                }
            }
        });
    }

    /**
     * Wraps the drawable with DrawableCompat and applies the tint to the wrapper; the callers here
     * pass the result straight to setBackground to recolor a resource per level.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int tintColor) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, tintColor);
        return wrappedDrawable;
    }

    /**
     * Fills texts, images and click handlers from entity and level; it is called from
     * onCreateDialog after initView, whose level and resolutionUtil values it reads.
     */
    private void initData() {
        // Levels 1, 2 and 3 each pick their own file; any other value, such as 4 or an unset 0,
        // falls through to the level-4 animation.
        lottieView.setAnimation(level == 1 ? "tree/achieve_level1.json" :
                (level == 2 ? "tree/achieve_level2.json" :
                        (level == 3 ? "tree/achieve_level3.json" : "tree/achieve_level4.json")));
        // Loops until dismiss cancels it.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
        title1.setText("太棒啦！Level " + entity.getLevel() + " 已完成！");
        wordText.setText("");
        title2.setText("");
        // The last level plays a different clip from every other level.
        if (entity.isLastLevel()) {
            playAudio("growth_audio_38-4.mp3");
        } else {
            playAudio("growth_audio_38-2.mp3");
        }
        // Tints the award badge with a level color string; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, and requireNonNull throws if the
        // drawable resolves to null.
        lineaAward.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.bg_level_complete_get_award)), Color.parseColor(TodayRecommendUtil.getLevelAwardColor(level))));
        tvFlaunt.setText("炫耀一下");
        tvCoinAward.setText("+10");
        fourLevelView.updatePhase(entity.getLevel(), entity.getCurrentPhaseNo(), entity.isLevelFinished(), true);
        tvCheckNextLevel.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getLevelBackgroundRes(level)));
        // The handler is attached even though initView has already set this button to GONE; a tap
        // here only calls dismiss.
        tvCheckNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvFlaunt.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_8ad850)), Color.parseColor(TodayRecommendUtil.getLevelButtonColor(level))));
        // The share card stays hidden until this tap opens the share step.
        tvFlaunt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareStep();
            }
        });
        // dismiss already calls listener.onDismiss, so for this button a listener sees onDismiss
        // followed by close, while back and other dismiss paths give only onDismiss.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.close();
                }
            }
        });
        // Without a current child, the card shows a default icon and a not-logged-in label in
        // place of the avatar and nickname.
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        if (currentChild != null) {
            int avatarWidth = resolutionUtil.px2dp2pxHeightNew(28f);
            childHead.setHeadImg(getContext(), currentChild.getAvatarUrl(), avatarWidth, new CircleCropTransformation());
            childName.setText(TextUtil.getLimitNickName(currentChild.getNickName()));
        } else {
            childHead.setDrawableImg(ZalneNiaApplication.getInstance(), ContextCompat.getDrawable(context, R.drawable.icon_login_default));
            childName.setText("未登录");
        }
        // The share-card texts set from here on are what captureView later renders into the shared
        // bitmap.
        tvHint.setText("我已经在成长计划完成了");
        tvHint.setTextColor(ContextCompat.getColor(context, TodayRecommendUtil.getLevelHintColor(level)));
        tvLevelHint.setText("Level " + entity.getLevel() + " 学习目标");
        titleShareOne.setText("剑桥听力水平约  ");
        shareWordText.setText(TextUtil.renderString(entity.getLevelWord()));
        titleShareTwo.setText("  词");
        titleShareThree.setText("共学  ");
        shareDayText.setText(String.valueOf(entity.getRealDays()));
        titleShareFour.setText("  天");
        // Both platform rows use the same view class; their ids are what route taps in
        // onViewClicked.
        friendsAction.setEntityV2(R.drawable.icon_share_we_chat, "微信好友");
        circleAction.setEntityV2(R.drawable.icon_share_we_circle, "朋友圈");
    }

    /**
     * 初始化UI
     */
    private void initView() {
        // Returns before any sizing when there is no context or the hosting activity is destroyed;
        // the SDK check guards the isDestroyed call. An early return skips hideShareStep, so step
        // stays 0 and back closes the whole dialog.
        if (context == null || (Build.VERSION.SDK_INT >= 18 && context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Cached here for initData and for the level-based resources chosen below.
        level = entity.getLevel();
        // Each cast must match the parent layout type in the XML, or it throws ClassCastException.
        // The params are edited in place before the dialog is shown, so the first layout pass
        // picks them up.
        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
        lottieParams.width = resolutionUtil.px2dp2pxWidth(576f);
        lottieParams.height = resolutionUtil.px2dp2pxHeight(576f);
        lottieParams.topMargin = resolutionUtil.px2dp2pxHeight(146.88f);

        // Given the same scaled size and top margin as the animation, so the background image
        // occupies the same box.
        RelativeLayout.LayoutParams ivBgCompleteParams = (RelativeLayout.LayoutParams) ivBgComplete.getLayoutParams();
        ivBgCompleteParams.width = resolutionUtil.px2dp2pxWidth(576f);
        ivBgCompleteParams.height = resolutionUtil.px2dp2pxHeight(576f);
        ivBgCompleteParams.topMargin = resolutionUtil.px2dp2pxHeight(146.88f);

        RelativeLayout.LayoutParams lineaContentOneParams = (RelativeLayout.LayoutParams) lineaContentOne.getLayoutParams();
        lineaContentOneParams.topMargin = resolutionUtil.px2dp2pxHeight(80.64f);
        lineaContentOneParams.height = resolutionUtil.px2dp2pxHeight(69.12f);

        // All three title views get the same scaled text size, so they stay level with each other
        // in one row.
        title1.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        wordText.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        wordText.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelTextColorRes(level)));
        title2.setTextSize(resolutionUtil.px2sp2px(57.600002f));

        // The width is set both on the params and through setWidth with the same scaled value;
        // change the two together.
        RelativeLayout.LayoutParams fourLevelViewParams = (RelativeLayout.LayoutParams) fourLevelView.getLayoutParams();
        fourLevelViewParams.width = resolutionUtil.px2dp2pxWidth(967.68005f);
        fourLevelViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(74.880005f);

        fourLevelView.setWidth(resolutionUtil.px2dp2pxWidth(967.68005f));

        RelativeLayout.LayoutParams lineaBottomParams = (RelativeLayout.LayoutParams) lineaBottom.getLayoutParams();
        lineaBottomParams.bottomMargin = resolutionUtil.px2dp2pxHeight(80.64f);

        tvCheckNextLevel.setVisibility(View.GONE);

        LinearLayout.LayoutParams tvFlauntParams = (LinearLayout.LayoutParams) tvFlaunt.getLayoutParams();
        tvFlauntParams.width = resolutionUtil.px2dp2pxWidth(576f);
        tvFlauntParams.height = resolutionUtil.px2dp2pxHeight(126.72f);

        tvFlaunt.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams lineaAwardParams = (RelativeLayout.LayoutParams) lineaAward.getLayoutParams();
        lineaAwardParams.height = resolutionUtil.px2dp2pxHeight(72f);
        // A negative top margin moves the award badge up past its anchor edge by the scaled
        // amount.
        lineaAwardParams.topMargin = resolutionUtil.px2dp2pxHeight(-23.04f);
        lineaAwardParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

        LinearLayout.LayoutParams ivCoinAwardParams = (LinearLayout.LayoutParams) ivCoinAward.getLayoutParams();
        ivCoinAwardParams.width = resolutionUtil.px2dp2pxWidth(40.32f);
        ivCoinAwardParams.height = resolutionUtil.px2dp2pxHeight(40.32f);
        ivCoinAwardParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
        ivCoinAwardParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);

        LinearLayout.LayoutParams tvCoinAwardParams = (LinearLayout.LayoutParams) tvCoinAward.getLayoutParams();
        tvCoinAwardParams.height = resolutionUtil.px2dp2pxHeight(40.32f);
        tvCoinAwardParams.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);
        tvCoinAwardParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        tvCoinAwardParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);

        tvCoinAward.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams ivCloseParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        ivCloseParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        ivCloseParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        ivCloseParams.topMargin = resolutionUtil.px2dp2pxHeight(66.240005f);
        ivCloseParams.rightMargin = resolutionUtil.px2dp2pxWidth(126.72f);

        // The card and its inner layout get the same square size, which is also the size of the
        // bitmap captureView produces.
        RelativeLayout.LayoutParams shareCardViewParams = (RelativeLayout.LayoutParams) shareCardView.getLayoutParams();
        shareCardViewParams.width = resolutionUtil.px2dp2pxWidth(964.80005f);
        shareCardViewParams.height = resolutionUtil.px2dp2pxHeight(964.80005f);

        FrameLayout.LayoutParams relateShareParams = (FrameLayout.LayoutParams) relateShare.getLayoutParams();
        relateShareParams.width = resolutionUtil.px2dp2pxWidth(964.80005f);
        relateShareParams.height = resolutionUtil.px2dp2pxHeight(964.80005f);

        // The share card background is chosen per level, matching the level tints used in
        // initData.
        relateShare.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getLevelShareBgRes(level)));

        RelativeLayout.LayoutParams childHeadParams = (RelativeLayout.LayoutParams) childHead.getLayoutParams();
        childHeadParams.width = resolutionUtil.px2dp2pxWidth(63.36f);
        childHeadParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        childHeadParams.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);
        childHeadParams.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

        RelativeLayout.LayoutParams childNameParams = (RelativeLayout.LayoutParams) childName.getLayoutParams();
        childNameParams.height = resolutionUtil.px2dp2pxHeight(77.76f);
        childNameParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        childNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(129.6f);

        RelativeLayout.LayoutParams tvHintParams = (RelativeLayout.LayoutParams) tvHint.getLayoutParams();
        tvHintParams.height = resolutionUtil.px2dp2pxHeight(77.76f);
        tvHintParams.topMargin = resolutionUtil.px2dp2pxHeight(207.36002f);
        tvHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

        tvHint.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams tvLevelHintParams = (RelativeLayout.LayoutParams) tvLevelHint.getLayoutParams();
        tvLevelHintParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        tvLevelHintParams.topMargin = resolutionUtil.px2dp2pxHeight(308.16f);
        tvLevelHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

        tvLevelHint.setTextSize(resolutionUtil.px2sp2px(86.4f));

        RelativeLayout.LayoutParams lineaShareContentOneParams = (RelativeLayout.LayoutParams) lineaShareContentOne.getLayoutParams();
        lineaShareContentOneParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
        lineaShareContentOneParams.topMargin = resolutionUtil.px2dp2pxHeight(440.64f);
        lineaShareContentOneParams.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

        titleShareOne.setTextSize(resolutionUtil.px2sp2px(43.2f));
        shareWordText.setTextSize(resolutionUtil.px2sp2px(43.2f));
        titleShareTwo.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams lineaShareContentTwoParams = (RelativeLayout.LayoutParams) lineaShareContentTwo.getLayoutParams();
        lineaShareContentTwoParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
        lineaShareContentTwoParams.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

        titleShareThree.setTextSize(resolutionUtil.px2sp2px(43.2f));
        shareDayText.setTextSize(resolutionUtil.px2sp2px(43.2f));
        titleShareFour.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams lineaShareActionParams = (RelativeLayout.LayoutParams) lineaShareAction.getLayoutParams();
        lineaShareActionParams.topMargin = resolutionUtil.px2dp2pxHeight(218.88f);
        lineaShareActionParams.leftMargin = resolutionUtil.px2dp2pxWidth(244.8f);

        LinearLayout.LayoutParams weChatFriendsPlatformParams = (LinearLayout.LayoutParams) friendsAction.getLayoutParams();
        weChatFriendsPlatformParams.bottomMargin = resolutionUtil.px2dp2pxHeight(100.8f);

        // Ends with the share step closed and step at 1; the card can reopen only through the
        // flaunt button.
        hideShareStep();
    }

    /**
     * Stores context and entity directly in fields rather than in a Bundle; if either is null,
     * onCreateDialog builds the dialog with the layout left unfilled.
     */
    public static ChildPhaseMapCompleteHintDialog newInstance(Context context, PlanPopupEntity entity) {
        ChildPhaseMapCompleteHintDialog dialog = new ChildPhaseMapCompleteHintDialog();
        dialog.context = context;
        dialog.entity = entity;
        return dialog;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because createBitmap throws when the width or height is zero. The caller owns the
     * returned bitmap.
     */
    private Bitmap captureView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Does the same as hideShareStep and also hides the award badge; step becomes 1, so back then
     * closes the dialog.
     */
    public void hideShareAndAward() {
        step = 1;
        shareBg.setVisibility(View.GONE);
        shareCardView.setVisibility(View.GONE);
        lineaShareAction.setVisibility(View.GONE);
        lineaAward.setVisibility(View.GONE);
    }

    /**
     * Returns to step 1 and hides the dim background, the card and the platform row, leaving the
     * award badge as it is.
     */
    public void hideShareStep() {
        step = 1;
        shareBg.setVisibility(View.GONE);
        shareCardView.setVisibility(View.GONE);
        lineaShareAction.setVisibility(View.GONE);
    }

    /**
     * Stops audio before the fragment is dismissed, cancels the animation only if it is running,
     * and notifies onDismiss on every call, including calls from ivClose and back.
     */
    @Override
    public void dismiss() {
        MediaPlayerUtil2.getInstance().stop();
        super.dismiss();
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        if (null != listener) {
            listener.onDismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent; setLayout below then makes the window fill the screen.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_child_phase_map_complete, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside taps do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // Handles key-up only, so back is consumed once per press. In the share step it closes
        // just the card and returns true. Otherwise it closes the dialog through dismiss.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ESCAPE:
                        case KeyEvent.KEYCODE_BACK:
                            saveLocalLog("---key---mStep: " + step);
                            if (step > 1) {
                                hideShareStep();
                                return true;
                            }
                            dismiss();
                            return true;
                    }
                }

                // Other keys, and every key-down event, fall through to the dialog's default
                // handling.
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must be set before initView and initData, which both size views through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Binding has to come before initView, which reads the bound fields.
        ButterKnife.bind(this, view);
        initView();
        // Tablets scale the whole content to 80% around its center, while the window itself stays
        // full-screen.
        if (SysUtil.isPad(requireActivity())) {
            view.setScaleX(0.8F);
            view.setScaleY(0.8F);
        }
        // initData is skipped when either value is null, which leaves every click handler unset.
        if (context != null && entity != null) {
            initData();
        }
        return dialog;
    }

    /**
     * Each platform row captures shareCardView at tap time, so the bitmap shows the card's current
     * text and avatar; with no listener, no capture is made.
     */
    @OnClick({R.id.circle_friends_Platform, R.id.weChat_Friends_Platform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circle_friends_Platform:
                if (null != listener) {
                    listener.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE, captureView(shareCardView));
                }
                break;
            case R.id.weChat_Friends_Platform:
                if (null != listener) {
                    listener.onShareAction(SHARE_MEDIA.WEIXIN, captureView(shareCardView));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every use of listener checks for null, so this may be called before or after the dialog is
     * shown.
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks: close comes only from ivClose, onDismiss comes from each call to dismiss,
     * and onShareAction carries the chosen platform and the card bitmap.
     */
    public interface OnDialogListener {
        //关闭
        void close();

        //隐藏
        void onDismiss();

        //分享回调
        void onShareAction(SHARE_MEDIA share_media, Bitmap bitmap);
    }
}
