/*
 * Home-screen music card. It inflates a view binding, scales its children through ResolutionUtil,
 * and forwards taps to a SongHomeMusicListener. The host drives the visible state: setCurrentSong
 * or setDefaultMode chooses between the cover art and a placeholder, and startState or pauseState
 * switches the play icon and the cover rotation. showLoading and hideLoading swap the play button
 * for a loading animation. isPlay, written only by startState and pauseState, decides whether a
 * play tap calls onPause or onPlay. The rotation animator is created lazily and released when the
 * view leaves the window.
 */
package com.zalnenia.client.phone.widget.music;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SongHomeMusicControllerBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 *  首页音乐控制器
 */
public class SongHomeMusicController extends ConstraintLayout {

    /**
     * Kept so setCurrentSong can pass it when loading the cover image.
     */
    private Context context;

    private ResolutionUtil resolutionUtil;

    private SongHomeMusicControllerBinding binding;

    private ObjectAnimator rotationAnimator;

    @Nullable
    private SongHomeMusicListener musicListener;

    /**
     * 当前音乐播放类型
     */
    private int playType;

    /**
     * 是否有推荐数据
     */
    public boolean isHasRCmdData = false;

    /**
     * 当前音乐的播放状态
     */
    private boolean isPlay;

    public SongHomeMusicController(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SongHomeMusicController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SongHomeMusicController(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = SongHomeMusicControllerBinding.inflate(inflater, this);

        // 顶部提示语
        binding.topTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // These casts assume the parent of each child is a LinearLayout. If the layout file gives
        // it another parent type, construction throws ClassCastException.
        LinearLayout.LayoutParams musicStateParams = (LinearLayout.LayoutParams) binding.musicState.getLayoutParams();
        musicStateParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);


        LinearLayout.LayoutParams musicImageParentParams = (LinearLayout.LayoutParams) binding.musicImageParent.getLayoutParams();
        musicImageParentParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        // Width and height share one value, so the cover holder is square.
        musicImageParentParams.height = musicImageParentParams.width = resolutionUtil.px2dp2pxHeight(259.2f);

        // 音乐标题
        LinearLayout.LayoutParams nameParam = (LinearLayout.LayoutParams) binding.musicName.getLayoutParams();

        // 推荐的title
        int titlePaddingTop = resolutionUtil.px2dp2pxHeight(23.04f);
        int titlePaddingBottom = resolutionUtil.px2dp2pxHeight(46.08f);
        binding.titleLayout.setPadding(0,titlePaddingTop,0,titlePaddingBottom);

        // 日历相关属性
        ViewGroup.LayoutParams calendarParams = binding.calendar.getLayoutParams();
        // The calendar icon is also square.
        calendarParams.height = calendarParams.width = resolutionUtil.px2dp2pxHeight(97.920006f);

        // 日历文字
        binding.tvCalendar.setTextSize(resolutionUtil.px2sp2px(43.2f));
        ViewGroup.MarginLayoutParams textCalendarParams = (ViewGroup.MarginLayoutParams)
                binding.tvCalendar.getLayoutParams();
        textCalendarParams.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);

        // 默认模式
        ViewGroup.MarginLayoutParams defaultModeParams = (ViewGroup.MarginLayoutParams)
                binding.defaultMode.getLayoutParams();
        defaultModeParams.width = resolutionUtil.px2dp2pxWidth(293.76f);
        defaultModeParams.height = resolutionUtil.px2dp2pxHeight(241.92001f);
        defaultModeParams.topMargin = resolutionUtil.px2dp2pxWidth(31.68f);

        // 上一首、下一首按钮
        LinearLayout.LayoutParams previousParams = (LinearLayout.LayoutParams) binding.previousBtn.getLayoutParams();
        LinearLayout.LayoutParams nextParams = (LinearLayout.LayoutParams) binding.nextBtn.getLayoutParams();
        // Previous and next share the same size, so the row stays symmetric around the play
        // button.
        previousParams.width = nextParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
        previousParams.height = nextParams.height = resolutionUtil.px2dp2pxHeight(70.56f);

        LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) binding.playBtn.getLayoutParams();
        playParams.height = playParams.width = resolutionUtil.px2dp2pxWidth(126.72f);
        playParams.leftMargin = playParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        ViewGroup.MarginLayoutParams loadingParams = (ViewGroup.MarginLayoutParams)
                                        binding.loadingView.getLayoutParams();
        // The loading view copies the play button's size and margins. When showLoading swaps one
        // for the other, the neighbouring buttons do not shift.
        loadingParams.height = loadingParams.width = resolutionUtil.px2dp2pxWidth(126.72f);
        loadingParams.leftMargin = loadingParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        //音乐状态 推荐
        binding.musicState.setTextSize(resolutionUtil.px2sp2px(34.56f));
        // 音乐名字
        binding.musicName.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // 音乐图片使用硬件层渲染
        binding.musicImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        binding.musicState.setText("推荐");

        // 绑定相关按钮的点击事件
        binding.rootLayout.setOnClickListener(onClickListener);
        binding.previousBtn.setOnClickListener(onClickListener);
        binding.playBtn.setOnClickListener(onClickListener);
        binding.nextBtn.setOnClickListener(onClickListener);
    }

    /**
     * 显示加载的loading
     */
    public void showLoading(){
        binding.loadingView.setVisibility(VISIBLE);
        // GONE removes the play button from layout, so the loading view takes its place.
        binding.playBtn.setVisibility(GONE);
        binding.loadingView.playAnimation();
    }

    /**
     * 隐藏加载的loading
     */
    public void hideLoading(){
        binding.loadingView.setVisibility(GONE);
        binding.playBtn.setVisibility(VISIBLE);
        binding.loadingView.pauseAnimation();
    }

    /**
     * 当前是否没有推荐数据
     */
    public boolean isNotData(){
        return !isHasRCmdData;
    }

    /**
     * 从window上移除时释放旋转动画
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing here ends and drops the animator. If the view is attached again, the next
        // startRotation builds a fresh one.
        releaseRotation();
    }

    /**
     * 对音乐图标进行旋转
     */
    public void startRotation() {
        // The first call creates and starts the animator. Later calls only resume it, so the angle
        // continues from where it was paused.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(binding.musicImage,
                    "rotation", 0.0f, 360.0f);

            rotationAnimator.setInterpolator(new LinearInterpolator());
            // A repeat count of -1 means infinite. Combined with the linear interpolator and 6000
            // ms duration, this gives one steady full turn every six seconds.
            rotationAnimator.setRepeatCount(-1);
            rotationAnimator.setDuration(6000);
            rotationAnimator.start();
        } else {
            resumeRotation();
        }

    }

    /**
     * 暂停音乐动画
     */
    public void pauseRotation() {
        if (rotationAnimator != null) {
            // Animator pause and resume exist only from API 19. Below that, cancel stops the
            // animation, and a later start begins again from 0 degrees.
            if (Build.VERSION.SDK_INT >= 19) {
                rotationAnimator.pause();
            } else {
                rotationAnimator.cancel();
                Log.d("LowStateLog","cancel");
            }
        }
    }

    public void resumeRotation() {
        if (rotationAnimator != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                rotationAnimator.resume();
            } else {
                // On these older devices the cover jumps back to 0 degrees instead of continuing
                // from its paused angle.
                rotationAnimator.start();
                Log.d("LowStateLog","start");
            }
        }
    }

    /**
     * 停止音乐动画
     */
    public void releaseRotation() {
        if (rotationAnimator != null) {
            // end sets the final value of 360 degrees, which looks the same as 0. Nulling the
            // animator makes the next startRotation create a new one.
            rotationAnimator.end();
            rotationAnimator = null;
        }
    }

    /**
     * 设置当前音乐实体
     */
    public void setCurrentSong(AppListenVO currentSong) {
        // A null song is ignored, so whatever the card already shows stays on screen.
        if (currentSong == null) {
            return;
        }
        binding.defaultMode.setVisibility(GONE);
        binding.musicImageParent.setVisibility(VISIBLE);

        //设置当前日期
        binding.tvCalendar.setText(DateUtils.getTodayNum());

        //设置音乐名称
        binding.musicName.setText(currentSong.getName());

        //设置音乐的图片
        binding.musicImage.setAudioFloatImg(context, currentSong.getImg(),
                resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxWidth(288f));

        // isNotData reads this flag.
        isHasRCmdData = true;
    }

    /**
     * 设置默认状态的视图
     * 当没有任何音乐推荐的时候使用
     */
    public void setDefaultMode() {
        binding.musicImageParent.setVisibility(GONE);
        binding.defaultMode.setVisibility(VISIBLE);
        //设置描述
        binding.musicName.setText("一键熏听已看动画");
        //重置当前状态
        pauseState();
        isHasRCmdData = false;
    }

    /**
     * 进入到播放模式，所有与音乐播放相关的状态或动画应该在此处开启
     */
    public void startState() {
        Log.d("play_state","startState");
        // The play icon now shows pause, and later taps on it call onPause.
        isPlay = true;
        binding.playBtn.setImageResource(R.drawable.child_audio_red_pause);
        startRotation();
    }

    /**
     * 退出播放状态, 所有与音乐停止播放状态或动画应该在此处停止或暂停
     */
    public void pauseState() {
        Log.d("play_state","pauseState");
        isPlay = false;
        binding.playBtn.setImageResource(R.drawable.child_audio_red_play);
        pauseRotation();
    }

    /**
     * 设置首页通知
     */
    public void setTopTitle(String topHint) {
        // An empty hint leaves the previous title in place.
        if (!TextUtil.isEmpty(topHint)) {
            binding.topTitle.setText((topHint));
        }
    }

    /**
     * 设置点击事件的监听
     */
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.root_layout:
                    if (musicListener != null) {
                        // playType is passed through as it stands, so the listener picks the
                        // player page from it.
                        musicListener.toPlayer(playType);
                    }
                    break;
                case R.id.previous_btn:
                    // 上一首
                    if (musicListener != null) {
                        musicListener.onPrevious();
                    }
                    break;
                case R.id.play_btn:
                    if (musicListener != null) {
                        // isPlay tracks only the last startState or pauseState call, not the
                        // listener's result. The host must call one of those back for the next tap
                        // to switch direction.
                        if (isPlay) {
                            musicListener.onPause();
                        } else {
                            musicListener.onPlay();
                        }
                    }
                    break;
                case R.id.next_btn:
                    // 下一首
                    if (musicListener != null) {
                        musicListener.onNext();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 设置音乐播放监听器
     */
    public void setSongHomeMusicListener(SongHomeMusicListener musicListener) {
        // Passing null clears the listener, and every click branch then does nothing.
        this.musicListener = musicListener;
    }

    /**
     * Implemented by the host to receive taps. None of these methods change this view's state
     * themselves; the host updates it through startState, pauseState and the other setters.
     */
    public interface SongHomeMusicListener {

        /**
         * 前往对应的音乐播放页
         *
         * @param type 当前音乐的类型
         */
        void toPlayer(int type);

        /**
         * 点击暂停播放
         */
        void onPause();

        /**
         * 点击开始播放
         */
        void onPlay();

        /**
         * 点击上一首
         */
        void onPrevious();

        /**
         * 点击下一首
         */
        void onNext();

    }
}
