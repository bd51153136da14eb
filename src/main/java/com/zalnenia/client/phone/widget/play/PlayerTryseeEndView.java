/*
 * Full-screen overlay shown when a trial viewing ends. It plays a voice prompt and fills a title
 * and an action button according to whether a login token is stored. A tap on the button becomes
 * an EventPlayMessage on the default EventBus. Callers set the preview-ad flag and title with
 * setHasPreviewEndVipAd, call one of the show methods, and later call dismiss. The login state
 * worked out in show is what onAction reads, so a tap answers the state at the last show. The
 * MediaPlayer field is the resource it manages: playAudio creates it, and stopAudio frees it.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerTryseeEndView extends LinearLayout {

    public static String CLASS_NAME = PlayerTryseeEndView.class.getName();
    /**
     * LOGIN_ACTION, PAYMENT_ACTION and PAYMENT_ACTION_HAS_PREVIEW are the codes onAction places in
     * the posted EventPlayMessage, tagged with CLASS_NAME.
     */
    public static final int LOGIN_ACTION = 1;
    public static final int PAYMENT_ACTION = 2;
    public static final int PAYMENT_ACTION_HAS_PREVIEW = 5;
    public static final int TYPE_GROWING_TREE = 3;
    public static final int TYPE_BIG_MOVIE = 4;

    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnText)
    TextView btnText;


    /**
     * Player for the end-of-trial prompt; it is non-null only after playAudio and until stopAudio
     * or dismiss.
     */
    private MediaPlayer startMediaPlayer;

    private ResolutionUtil resolutionUtil;
    /**
     * Kept so show(int) can resize the header image after inflation; it is the same params object
     * the ImageView uses, so edits apply on its next layout pass.
     */
    private LayoutParams headerImgParams;
    /**
     * Set by each show call from the stored token and read by onAction; it is false until the
     * first show, so a tap before any show posts LOGIN_ACTION.
     */
    private boolean isLogin;
    /**
     * Set through setHasPreviewEndVipAd; it picks PAYMENT_ACTION_HAS_PREVIEW over PAYMENT_ACTION,
     * and together with a non-empty mPreviewAdTitle it picks the button label.
     */
    private boolean mHasPreviewAd;
    private String mPreviewAdTitle;

    public PlayerTryseeEndView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerTryseeEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PlayerTryseeEndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView()  {

        resolutionUtil = ResolutionUtil.getInstance(getContext());
        // Starts hidden; only the show methods make it visible.
        setVisibility(View.GONE);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));

        // Inflating with this view as root attaches the layout's children here; bind then fills
        // the @BindView fields and wires onAction through the generated binding.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.child_player_common_tip_layout, this);
        ButterKnife.bind(this, rootView);

        // The casts assume the header and button sit directly in a LinearLayout; sizes go through
        // ResolutionUtil so the panel keeps its proportions across screens.
        headerImgParams = (LayoutParams) headerImg.getLayoutParams();
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(288);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        headerImgParams.topMargin = resolutionUtil.px2dp2pxHeight(40.320f);

        LayoutParams btnLayoutParams = (LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.width       = resolutionUtil.px2dp2pxWidth(288);
        btnLayoutParams.height      = resolutionUtil.px2dp2pxHeight(92.160f);
        btnLayoutParams.topMargin   = resolutionUtil.px2dp2pxHeight(57.600002f);

        title.setTextSize(resolutionUtil.px2sp2px(40.320f));
        btnText.setTextSize(resolutionUtil.px2sp2px(34.560f));

        // Placeholder title; every show call overwrites it with the formatted resource string.
        title.setText("试看结束，续费会员可观看完整内容");
    }

    @OnClick(R.id.btnLayout)
    void onAction(View view) {
        // Without a network the tap only shows a toast: no event is posted and the prompt keeps
        // playing.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
            return;
        }

        saveLocalLog("chargeAction");

        if (view.getId() == R.id.btnLayout) {
            if (isLogin) {
                saveLocalLog("PlayerTryseeEndView，续费");
                // Example: logged in after setHasPreviewEndVipAd(true, ...) posts code 5,
                // otherwise code 2.
                int actionType = mHasPreviewAd ? PAYMENT_ACTION_HAS_PREVIEW : PAYMENT_ACTION;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, actionType));
            } else {
                saveLocalLog("PlayerTryseeEndView，登录");
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LOGIN_ACTION));
            }
            // The prompt stops after the event is posted, whichever action was chosen.
            stopAudio();
        }
    }

    /**
     * 播放语音提示
     */
    private void playAudio() {
        // The previous player is released before a new one is created, so repeated shows do not
        // overlap the prompt.
        if (startMediaPlayer != null) {
            startMediaPlayer.release();
            startMediaPlayer = null;
        }

        // MediaPlayer.create returns null when the resource cannot be prepared, so start would
        // throw; the catch keeps that from reaching the caller.
        try {
            startMediaPlayer = MediaPlayer.create(getContext(), R.raw.player_preview_end);
            startMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        // Audio is stopped even when the view is already hidden, so dismiss can be called
        // repeatedly.
        if (getViewVisibility() == View.VISIBLE) {
            this.setVisibility(View.GONE);
        }

        stopAudio();
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Call before show: these values only affect the label and the action chosen at the next show
     * and tap.
     */
    public void setHasPreviewEndVipAd(boolean isPreviewAd, String adTitle) {
        saveLocalLog("setHasPreviewEndVipAd，isPreviewAd: " + isPreviewAd + "--adTitle: " + adTitle);

        mHasPreviewAd = isPreviewAd;
        mPreviewAdTitle = adTitle;
    }

    /**
     * Variant with the growth image; the header is enlarged here from the size initView set.
     */
    public void show(int type) {
        saveLocalLog("PlayerTryseeEndView，显示");
        setVisibility(View.VISIBLE);
        playAudio();

        headerImgParams.width = resolutionUtil.px2dp2pxWidth(345.600f);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(253.440f);
        headerImg.setImageResource(R.drawable.growth_player_preview_end_img);

        // Logged in means a non-empty token is stored; this decides both the texts below and the
        // action onAction posts.
        isLogin = !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());

        // The logged-in branch also sets the button background and text colour; the logged-out
        // branch changes only the two texts.
        if (isLogin) {
            if (mHasPreviewAd && !TextUtil.isEmpty(mPreviewAdTitle)) {
                btnText.setText(mPreviewAdTitle);
            } else {
                btnText.setText("立即续费");
            }
            title.setText(String.format(getResources().getString(R.string.play_trysee_end_tip_text), "续费"));
            btnLayout.setBackgroundResource(R.drawable.corners_bg_8_ffd79c_to_ffcc96);
            btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ac582d));
        } else {
            btnText.setText("登录/开通会员");
            title.setText(String.format(getResources().getString(R.string.play_trysee_end_tip_text), "登录后"));
        }
    }

    /**
     * Same flow as show(int) but with the other header image, and the header size is left as
     * initView or an earlier show(int) set it.
     */
    public void show() {
        saveLocalLog("PlayerTryseeEndView，显示");
        setVisibility(View.VISIBLE);
        playAudio();

        isLogin = !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());
        headerImg.setImageResource(R.drawable.player_svip_invalid_img);

        if (isLogin) {
            if (mHasPreviewAd && !TextUtil.isEmpty(mPreviewAdTitle)) {
                btnText.setText(mPreviewAdTitle);
            } else {
                btnText.setText("立即续费");
            }
            title.setText(String.format(getResources().getString(R.string.play_trysee_end_tip_text), "续费"));
            btnLayout.setBackgroundResource(R.drawable.corners_bg_8_ffd79c_to_ffcc96);
            btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ac582d));
        } else {
            btnText.setText("登录/开通会员");
            title.setText(String.format(getResources().getString(R.string.play_trysee_end_tip_text), "登录后"));
        }
    }

    /**
     * 停止语音提示
     */
    public void stopAudio() {
        // reset then release frees the player; nulling the field makes later calls, and the check
        // in playAudio, do nothing.
        if (startMediaPlayer != null) {
            startMediaPlayer.reset();
            startMediaPlayer.release();
            startMediaPlayer = null;
        }
    }
    /**
     * Each state change is written to the local feedback log through FeedBackUtil.
     */
    protected void saveLocalLog(final String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

}
