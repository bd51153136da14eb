/*
 * Shows a child's header: a circular head image, a nickname, a coin view and a phase row with a
 * progress bar and a day or lesson count. The constructors inflate the layout into this view.
 * onFinishInflate then finds the children, sizes them through ResolutionUtil and wires the avatar
 * click. After that, setData fills the head and name, setLearnData or setTodayPlanData fill the
 * phase row and tint it by stage, and updateCoin refreshes the coins.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

public class ChildAvatarView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = ChildAvatarView.class.getSimpleName();
    /**
     * Side length in pixels of the square avatar, stored in onFinishInflate and passed to
     * setHeadImg so the head image loads at the size it is drawn.
     */
    private int imageSize;
    private ImageLoadView avatar;
    private TypefaceTextView tvNickName;
    private ChildAvatarCoinView coinView;
    private LinearLayout lineaPhase;
    private TypefaceTextView tvCurrentPhase;
    private ProgressBar progressBar;
    private TypefaceTextView tvDays;
    /**
     * Context from the constructor, used to resolve the drawables and colours in the two progress
     * setters.
     */
    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private LinearLayout.LayoutParams nickNameParams;
    private RelativeLayout ivAvatarLayout;

    public ChildAvatarView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns the name unchanged when TextUtil.judgeTextLength rates it at 10 or less; otherwise
     * TextUtil.getStringLength cuts it using 10 as the limit.
     */
    private String getLimitNickName(String nickName) {
        int i = TextUtil.judgeTextLength(nickName);
        if (i > 10) {
            return TextUtil.getStringLength(nickName, 10);
        }
        return nickName;
    }

    /**
     * Shared by all three constructors: keeps the context, fetches the app-wide ResolutionUtil
     * used for every size in onFinishInflate, and inflates the layout with this view as its
     * parent.
     */
    private void init(Context context) {
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(context).inflate(R.layout.layout_child_avatar_growing_tree, this);
    }

    /**
     * DrawableCompat.setTint is applied to the wrapper, so callers must use the returned drawable
     * rather than the one passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Math.round rounds half up before the narrowing to int, so 2.5 gives 3 and -2.5 gives -2.
     */
    public int formatDouble(double num) {
        return (int) Math.round(num);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the avatar image are handled, and the listener is optional, so a tap with
        // none set does nothing.
        if (v.getId() == R.id.ivAvatar) {
            if (null != onHeadClickListener) {
                onHeadClickListener.onHeadClick();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = findViewById(R.id.ivAvatar);
        tvNickName = findViewById(R.id.childNickName);
        coinView = findViewById(R.id.goldCoinView);
        lineaPhase = findViewById(R.id.linea_phase_info);
        tvCurrentPhase = findViewById(R.id.tvCurrentPhase);
        progressBar = findViewById(R.id.progress_learn);
        tvDays = findViewById(R.id.tvLearnDays);
        ivAvatarLayout = findViewById(R.id.ivAvatarLayout);

        RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) avatar.getLayoutParams();
        RelativeLayout.LayoutParams ivAvatarLayoutParams = (RelativeLayout.LayoutParams) ivAvatarLayout.getLayoutParams();
        // Each size is a design value times 1.44, converted by ResolutionUtil. The avatar is
        // square, from 80 * 1.44 = 115.2 before conversion, and its holder below is sized from 92
        // instead of 80.
        avatarParams.height = avatarParams.width = resolutionUtil.px2dp2pxWidth(80 * 1.44f);
        imageSize = avatarParams.width;
        ivAvatarLayoutParams.width = ivAvatarLayoutParams.height = resolutionUtil.px2dp2pxWidth(92 * 1.44f);

        nickNameParams = (LinearLayout.LayoutParams) tvNickName.getLayoutParams();
        nickNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(16 * 1.44f);
        tvNickName.setTextSize(resolutionUtil.px2sp2px(28 * 1.44f));

        LinearLayout.LayoutParams coinViewParams = (LinearLayout.LayoutParams) coinView.getLayoutParams();
        coinViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(12 * 1.44f);

        LinearLayout.LayoutParams phaseInfoParams = (LinearLayout.LayoutParams) lineaPhase.getLayoutParams();
        phaseInfoParams.topMargin = resolutionUtil.px2dp2pxHeight(12 * 1.44f);

        LinearLayout.LayoutParams currentPhaseParams = (LinearLayout.LayoutParams) tvCurrentPhase.getLayoutParams();
        currentPhaseParams.leftMargin = resolutionUtil.px2dp2pxHeight(16 * 1.44f);
        tvCurrentPhase.setTextSize(resolutionUtil.px2sp2px(30 * 1.44f));

        LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
        int width;
        // The progress bar is narrower on the device that IS_HW_PAD_BAH3_W59 reports. Width 50
        // gives 50 * 2 * 1.44 = 144 design units; otherwise 70 gives 201.6, both before
        // conversion.
        if (resolutionUtil.IS_HW_PAD_BAH3_W59()) {
            width = 50;
        } else {
            width = 70;
        }
        progressParams.width = resolutionUtil.px2dp2pxWidth(width * 2 * 1.44f);
        progressParams.height = resolutionUtil.px2dp2pxHeight(12 * 1.44f);
        progressParams.leftMargin = resolutionUtil.px2dp2pxWidth(8 * 1.44f);
        progressParams.bottomMargin = resolutionUtil.px2dp2pxHeight(4 * 1.44f);

        LinearLayout.LayoutParams daysParams = (LinearLayout.LayoutParams) tvDays.getLayoutParams();
        daysParams.leftMargin = resolutionUtil.px2dp2pxHeight(8 * 1.44f);
        tvDays.setTextSize(resolutionUtil.px2sp2px(20 * 1.44f));

        avatar.setOnClickListener(this);
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * The name is always set, but an avatar string that TextUtil.isEmpty rejects leaves the
     * current image in place.
     */
    public void setData(String avatarImage, String nickName) {
        Log.d(TAG, "setData--nickName: " + nickName);
        String limitNickName = getLimitNickName(nickName);

        tvNickName.setText(limitNickName);
        if (!TextUtil.isEmpty(avatarImage)) {
            avatar.setHeadImg(getContext(), avatarImage, imageSize, new CircleCropTransformation());
        }
    }

    /**
     * In review mode the bar is full (100 of 100) and the label is fixed. Otherwise the maximum is
     * the phase count, and once the percent done reaches getOpenTestPercent the bar jumps to full.
     * Example: 3 of 10 with a threshold of 25 gives 30 >= 25, so the bar shows 10 of 10; with a
     * threshold of 40 it stays at 3.
     */
    public void setLearnData(TodayRecommendV2Entity data, boolean isReview) {
        saveLocalLog("---setProgressData--isReview: " + isReview);
        int currentCount = data.getCurCount();
        // Kept as a float so the division below is not integer division; 3 / 10 in int would give
        // 0.
        float currentValue = currentCount;
        int phaseCount = data.getPhaseCount();
        int opentPrecent = data.getOpenTestPercent();
        int stageId = data.getStageId();
        saveLocalLog("---setLearnData--currentCount: " + currentCount + "--phaseCount: " + phaseCount + "--openTestPercent: " + opentPrecent + "--stageId: " + stageId);

        if (isReview) {
            progressBar.setMax(100);
            progressBar.setProgress(100);
        } else {
            progressBar.setMax(phaseCount);
            // With phaseCount 0 the float division gives Infinity or NaN instead of throwing, and
            // either branch then sets the progress to 0.
            float progress = currentValue / phaseCount * 100;
            if (progress >= opentPrecent) {
                saveLocalLog("---setProgressData--max--");
                progressBar.setProgress(phaseCount);
            } else {
                saveLocalLog("---setProgressData--currentCount--");
                progressBar.setProgress(currentCount);
            }
        }
        // requireNonNull throws if the drawable resource cannot be resolved. The tint comes from
        // the stage id through GrowthPlanUtil, the same colour the day label gets.
        Drawable progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.today_recommend_progress_default);
        progressBar.setBackground(tintDrawable(Objects.requireNonNull(progressDrawable), ContextCompat.getColor(mContext, GrowthPlanUtil.getStageColorRes(data.getStageId()))));

        tvDays.setTextColor(ContextCompat.getColor(mContext, GrowthPlanUtil.getStageColorRes(data.getStageId())));
        if (isReview) {
            tvDays.setText("复习");
        } else {
            tvDays.setText(data.getCurDay() + "/" + data.getPhaseDay() + "天");
        }
        tvCurrentPhase.setText("P" + data.getPhaseNo());
        // Unlike setTodayPlanData, the name colour is parsed from a colour string, so a string
        // that Color.parseColor cannot read throws IllegalArgumentException.
        tvNickName.setTextColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        coinView.setBgColor(stageId);
    }

    private OnHeadClickListener onHeadClickListener;

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    /**
     * Plan variant of setLearnData. It has no review mode and no open-test threshold, so the bar
     * shows currentCount of phaseCount as given, the label counts lessons, and the nickname turns
     * white instead of taking the stage colour.
     */
    public void setTodayPlanData(TodayRecommendV2Entity data) {
        saveLocalLog("---setTodayPlanData--");
        int currentCount = data.getCurCount();
        int phaseCount = data.getPhaseCount();
        int stageId = data.getStageId();
        saveLocalLog("---setLearnData--currentCount: " + currentCount + "--phaseCount: " + phaseCount + "--stageId: " + stageId);

        progressBar.setMax(phaseCount);
        progressBar.setProgress(currentCount);

        Drawable progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.today_recommend_progress_default);

        progressBar.setBackground(tintDrawable(Objects.requireNonNull(progressDrawable), ContextCompat.getColor(mContext, GrowthPlanUtil.getStageColorRes(data.getStageId()))));
        tvDays.setTextColor(ContextCompat.getColor(mContext, GrowthPlanUtil.getStageColorRes(data.getStageId())));
        tvDays.setText(currentCount + "/" + phaseCount + "课");
        tvCurrentPhase.setText("P" + data.getPhaseNo());
        tvNickName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        coinView.setBgColor(stageId);
    }

    public interface OnHeadClickListener {
        void onHeadClick();
    }


    /**
     * coinView is only assigned in onFinishInflate, so until then the call is ignored.
     */
    public void updateCoin(int coin) {
        if (coinView == null)
            return;
        coinView.updateCoinNum(coin);
    }

    public ChildAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ChildAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
