/*
 * Provides a full-screen black overlay that plays a star reward: a Lottie animation, a star
 * animation tied to a StarTextView, a sound and a dismiss button. playStarAnimation shows the
 * button and registers a SoundPlayer callback. When that callback fires, it plays the sound and
 * starts the visuals. A button click and the button's own end callback both call stop and then
 * notify the OnKnowListener. stop halts everything but keeps the references, while release halts
 * everything and also nulls them.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.widget.GetStarNoticeButton;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.classroom.StarAnimationView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class GetStarView extends RelativeLayout {


    @BindView(R.id.star_ani_lottie)
    LottieAnimationView aniLottie;
    @BindView(R.id.star_animation_view)
    StarAnimationView starAnimationView;
    @BindView(R.id.i_know_btn)
    GetStarNoticeButton knowBtn;

    /**
     * A new player is created on each playStarAnimation call. stop and release both release it.
     */
    private SoundPlayer soundPoolUtils;

    private ResolutionUtil resolutionUtil;
    /**
     * Neither dismissal path does anything until a listener is set.
     */
    private OnKnowListener listener;

    public GetStarView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GetStarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GetStarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // ButterKnife fills the annotated fields only after the layout is inflated into this view.
        // The margin and animation setup below must therefore come after bind.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_classroom_get_star_view, this);
        ButterKnife.bind(this, this);

        // These casts need the inflated children to sit directly in this RelativeLayout; otherwise
        // they throw ClassCastException.
        LayoutParams starLayoutParams = (LayoutParams) starAnimationView.getLayoutParams();
        LayoutParams knowLayoutParams = (LayoutParams) knowBtn.getLayoutParams();
        starLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(300f);
        knowLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(200f);
        aniLottie.setAnimation("get_star.json");
        // Images referenced by get_star.json are loaded from the get_star/ assets folder.
        aniLottie.setImageAssetsFolder("get_star/");
        knowBtn.setOnEndListener(endListener);
    }

    /**
     * Fires when the button reports that it has ended. Like a click, it stops everything and
     * notifies the listener, but only if a listener is set.
     */
    GetStarNoticeButton.onEndListener endListener = new GetStarNoticeButton.onEndListener() {
        @Override
        public void end() {
            if (listener != null) {
                stop();
                listener.onKnow();
            }
        }
    };

    @OnClick(R.id.i_know_btn)
    void onClick(View view) {
        // When ScreenUtils.isFastClick reports a fast click, the click is ignored.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.i_know_btn && listener != null) {
            // stop runs before onKnow, so the sound and animations are already halted when the
            // listener reacts.
            stop();
            listener.onKnow();
        }
    }

    /**
     * 获得星星
     */
    public void playStarAnimation(StarTextView mStrTextView) {
        knowBtn.show();
        starAnimationView.setTotalStarView(mStrTextView, this);
        // The player loads R.raw.get_star with the application context. The visuals start from its
        // completion callback, not directly here.
        soundPoolUtils = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.get_star, false);
        soundPoolUtils.setOnCompleteListener(new SoundPlayer.OnCompleteListener2() {
            @Override
            public void complete() {
                // The null checks cover release having run before the callback fires, since
                // release nulls these fields.
                if (soundPoolUtils != null) {
                    soundPoolUtils.play();
                }
                if (aniLottie != null) {
                    aniLottie.playAnimation();
                }
                if (starAnimationView != null) {
                    // A single star runs along the top path, and flashAndFall is applied to the
                    // star view.
                    starAnimationView.setStarNumber(1);
                    starAnimationView.playStarAnimation(StarAnimationView.PATH.TOP);
                    ViewAnimHelper.flashAndFall(starAnimationView);
                }
            }
        });
    }

    /**
     * Unlike stop, this nulls each reference after halting it, so a later stop skips these parts.
     */
    public void release() {
        if (soundPoolUtils != null) {
            soundPoolUtils.release();
            soundPoolUtils = null;
        }
        if (aniLottie != null) {
            aniLottie.cancelAnimation();
            aniLottie = null;
        }
        if (starAnimationView != null) {
            starAnimationView.stopAnimation();
            starAnimationView = null;
        }
        if (knowBtn != null) {
            knowBtn.close();
            knowBtn = null;
        }
    }


    public void setOnKnowListener(OnKnowListener listener) {
        this.listener = listener;
    }


    public interface OnKnowListener {
        void onKnow();
    }

    /**
     * 关闭所有的音乐和动画
     */

    public void stop() {
        // The fields stay set. The released sound player is replaced on the next playStarAnimation
        // call.
        if (soundPoolUtils != null) {
            soundPoolUtils.release();
        }
        if (aniLottie != null) {
            aniLottie.cancelAnimation();
        }
        if (starAnimationView != null) {
            starAnimationView.stopAnimation();
        }
        if (knowBtn != null) {
            knowBtn.close();
        }
    }

    /**
     * 保存本地日志
     */
    protected void saveLocalLog(String mMessage) {
        // Writes the message through the shared FeedBackUtil instance.
        FeedBackUtil instance = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        instance.save(mMessage);
    }
}
