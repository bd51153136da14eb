/*
 * Runs a video preview overlay around a player view that outside code attaches and detaches.
 * bindVideoView inserts the view, registers the playback callback and restores the play/pause and
 * loading state from a shared Config; unbindVideoView undoes this. Player callbacks push progress
 * into the seek bar and time text, toggle the looping loading animation, and on completion request
 * the content again so it plays in a loop. Config holds prepared, paused, muted and last-info
 * state between binds, and start and pause do nothing until the content is prepared. Gestures from
 * the GestureController base toggle the fading top and bottom bars (an RxJava timer hides them
 * after 4.5 s), seek by horizontal swipe, play at double speed on a right long-press and step
 * backwards on a left long-press.
 */
package com.zalnenia.client.phone.parent.playertool

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.binding.FilmPreviewBinding
import com.airbnb.lottie.LottieDrawable
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.playertool.controller.GestureController
import com.zalnenia.client.phone.parent.topics.film.entity.CoverEntity
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.VipManager
import com.zalnenia.client.phone.utils.prefs.QualityPrefs
import com.zalnenia.client.phone.utils.prefs.TokenPrefs
import com.zalnenia.library.utils.DateUtils
import com.zalnenia.library.utils.SysUtil
import com.zalnenia.playerkit.AgentObj
import com.zalnenia.playerkit.bean.PlayInfoEntity
import com.zalnenia.playerkit.bean.TokenEntity
import com.zalnenia.playerkit.controller.VideoViewBuilder
import com.zalnenia.playerkit.http.param.AuthRequestBuilder
import com.zalnenia.playerkit.view.IVideoViewCallBack
import com.zalnenia.playerkit.view.ZalneniaVideoView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * The overlay layout is inflated into this view in init, and no playback work happens before
 * bindVideoView. Every player call goes through the nullable videoView, so calls made while
 * nothing is bound do nothing.
 */
class FilmPreviewController : GestureController {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Inflated with this view as root in initView, so it is ready before any other method runs.
     */
    private lateinit var binding: FilmPreviewBinding

    private var videoView: ZalneniaVideoView? = null
    private var videoCallBack: IVideoViewCallBack? = null
    /**
     * Shared playback state that outlives a bind. bindVideoView assigns it, and start, pause, the
     * callbacks and the gestures read it; all of them do nothing while it is null.
     */
    var config: Config? = null

    private var animatorSetHide: AnimatorSet? = null
    private var animatorSetShow: AnimatorSet? = null
    /**
     * True while the bars are shown or fading in. It becomes false only when the hide animation
     * ends, and both the tap toggle and the auto-hide timer read it.
     */
    private var isControllerShow: Boolean = false


    /**
     * Last duration and position from the player, in milliseconds. They stay frozen while
     * isSeeking is true because updateProgressAndTime returns early, and the swipe seek uses
     * currentProgress as its fixed starting point.
     */
    private var totalProgress: Int = 0
    private var currentProgress: Int = 0
    private var isSeeking: Boolean = false
    /**
     * Three separate RxJava handles: the 4.5 s auto-hide timer, the 200 ms delayed loading
     * dismissal and the repeating rewind stepper. Each one is disposed before it is replaced.
     */
    private var disposable: Disposable? = null
    private var delayTask: Disposable? = null
    private var rewindTask: Disposable? = null
    private var vibrator: Vibrator? = null

    /**
     * Target position in milliseconds, computed from the current swipe and sought to when the
     * swipe ends.
     */
    private var mPosition: Int = 0

    var onControllerListener: OnControllerListener? = null

    init {
        initView()
    }

    private fun initView() {
        binding = FilmPreviewBinding.inflate(LayoutInflater.from(context), this)
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        bindListener()
        // Callback installed on each bound video view. Only init success, completion, progress,
        // info and prepared do anything; the error handlers return false.
        videoCallBack = object : IVideoViewCallBack {

            override fun onInitFailure(i: Int, s: String) {
            }

            override fun onInitSuccess(playInfoEntity: PlayInfoEntity) {
                DateUtils.verifyServerTime(playInfoEntity.currentTime.toString())
            }

            override fun onError(obj: AgentObj?, what: Int, errorStr: String): Boolean {
                return false
            }

            override fun onError(obj: AgentObj?, what: Int, extra: Int): Boolean {
                return false
            }

            override fun onChangedSuccess(mode: Int) {
            }

            override fun onCompletion(obj: AgentObj?) {
                // Marks the content as finished and not prepared before requesting it again.
                // Play/pause taps are ignored until the next onPrepared, and the request makes the
                // preview loop.
                config?.run {
                    isPrepared = false
                    isCompleted = true
                }
                startVideo()
            }

            override fun onSeekComplete(obj: AgentObj?) {
            }

            override fun onProgressUpdate(
                currentPosition: Long,
                bufferPosition: Long,
                duration: Long,
                playedSeconds: Int,
                toCredits: Long
            ) {
                // The Long positions are narrowed to Int because the seek bar works with Int
                // values.
                updateProgressAndTime(currentPosition.toInt(), duration.toInt())
            }

            override fun onLog(level: Int, msg: String) {
            }

            override fun onBufferingUpdate(obj: AgentObj?, percent: Int) {
            }

            override fun onFeedBack(msg: String) {
            }

            override fun onInfo(obj: AgentObj?, what: Int, extra: Int, value: Float): Boolean {
                when (what) {
                    // Stores the info code so a later bindVideoView can restore the spinner. 702
                    // schedules hiding and 701 shows it; any other code leaves infoState and the
                    // spinner unchanged.
                    702 -> {
                        config?.run { infoState = what }
                        dismissLoadingView()
                    }
                    701 -> {
                        config?.run { infoState = what }
                        showLoadingView()
                    }
                }
                return false
            }

            override fun onReleaseFocusPause() {
            }

            override fun onChangedFail(mode: Int, errorCode: Long) {
            }

            override fun onFocusPause() {
            }

            override fun onAlertDefinitionDown() {
            }

            override fun onInfo(obj: AgentObj?, what: Int, extra: Long, value: Float) {
            }

            override fun onSwitchIP() {
            }

            override fun onVideoSizeChanged(
                obj: AgentObj?,
                width: Int,
                height: Int,
                sarNum: Int,
                sarDen: Int
            ) {
            }

            override fun onFocusStart() {
            }

            override fun onPlayerErrorExit() {
            }


            override fun onTokenRefreshed(entity: TokenEntity?) {
            }

            override fun onPrepared(obj: AgentObj?) {
                // startVideo turns autoplay off, so playback begins here. Volume follows isMute,
                // which defaults to true and so starts silent. A pause chosen before preparation
                // is kept by calling pause instead of start, and both go through the controller's
                // own methods so the button icon matches.
                config?.run {
                    isPrepared = true
                    if (isMute) {
                        videoView?.setVolume(0f,0f)
                    } else {
                        videoView?.setVolume(1f,1f)
                    }
                    if (isPause) {
                        pause()
                    } else {
                        start()
                    }
                }

                dismissLoadingView()
            }

            override fun onProgressStop() {
            }

        }

        // The loading animation repeats until dismissLoadingView cancels it. The group starts
        // hidden and is shown by bindVideoView or startVideo.
        binding.playerLoadingView.setAnimation("public_play_loading.json")
        binding.playerLoadingView.repeatCount = LottieDrawable.INFINITE
        binding.playerLoadingGroup.visibility = View.GONE
        isControllerShow = true

    }

    private fun bindListener() {
        binding.playerBackButton.setOnClickListener {
            onControllerListener?.onBackClick()
        }
        binding.playerPlayPauseButton.setOnClickListener {
            config?.run {
                // Taps before preparation are ignored. After a toggle the hide timer restarts,
                // which keeps the bars up for another 4.5 s.
                if (!isPrepared) return@setOnClickListener
                videoView?.run {
                    if (isPlaying) {
                        this@FilmPreviewController.pause()
                    } else {
                        this@FilmPreviewController.start()
                    }
                }
                startControllerHideTimer()
            }
        }

        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires both for user drags and for the programmatic updates from updateProgress,
                // so the time text follows the thumb during a drag even though player updates are
                // suppressed.
                updateTime(bar!!.progress, bar.max)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                onControllerStartTrackingTouch(bar)
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                onControllerStopTrackingTouch(bar!!)
            }

        })
        binding.toPlayFilm.setOnClickListener {
            onControllerListener?.onToFilmClick()
        }
    }

    /**
     * Builds an authorization request from the saved tokens, the quality setting and the config's
     * content id and language, then hands it to the video view, which later reports onPrepared.
     * Nothing happens without a config and its info. isPause is cleared so that onPrepared starts
     * playback.
     */
    private fun startVideo() {
        config?.run {
            info?.run {
                config?.isPause = false
                val authRequestEntity =
                    AuthRequestBuilder()
                        .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).token)
                        .setRefreshToken(
                            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).refreshToken
                        )
                        .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).utag)
                        .setContentId(id)
                        .setContext(ZalneNiaApplication.getInstance())
                        .setDefinition(
                            QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).qualityType
                        )
                        .setLang(lang)
                        .setType(50)
                        .setMediaType(1)
                        .setStartType("1")
                        .setVipState(VipManager.getInstance().getVip().toString())
                        .setXchain("-Y8")
                        .setResourceType(VideoViewBuilder.ResourceType.online)
                        .setAutoPlay(false)
                        .build()
                // The spinner is shown before the request goes out. onPrepared or a 702 info hides
                // it.
                showLoadingView()
                videoView?.setAuthRequestEntity(authRequestEntity)
            }
        }

    }

    /**
     * Cancels any pending delayed dismissal first, so a 701 that arrives within 200 ms of a 702
     * leaves the spinner visible.
     */
    private fun showLoadingView() {
        cancelDelayTask()
        binding.playerLoadingGroup.visibility = View.VISIBLE
        binding.playerLoadingView.playAnimation()
    }

    private fun dismissLoadingView() {
        // Hiding waits 200 ms and replaces any earlier pending dismissal; showLoadingView can
        // still cancel it.
        startDelayTask(Consumer {
            binding.playerLoadingGroup.visibility = View.GONE
            binding.playerLoadingView.cancelAnimation()
        })
    }

    /**
     * Adds the player view so it fills the video area (-1 is MATCH_PARENT) and takes over the
     * given config. It then restores the UI from that config: the bars are shown with a fresh hide
     * timer, the icon follows isPause, and the spinner is shown unless the config is prepared and
     * its last info code is not 701.
     */
    fun bindVideoView(view: ZalneniaVideoView, config: Config) {
        binding.videoArea.addView(view, ViewGroup.LayoutParams(-1, -1))
        videoView = view
        this.config = config
        view.setIVideoViewCallBack(videoCallBack)

        binding.playerTopView.visibility = View.VISIBLE
        binding.playerBottomView.visibility = View.VISIBLE
        binding.playerTopView.alpha = 1f
        binding.playerBottomView.alpha = 1f
        isControllerShow = true
        startControllerHideTimer()

        // The icon shows the action a tap would take: play while paused, pause while playing.
        if (config.isPause) {
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_play)
        } else {
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_pause)
        }

        if (config.isPrepared) {
            if (config.infoState == 701) {
                showLoadingView()
            } else {
                dismissLoadingView()
            }
        } else {
            showLoadingView()
        }
        // The title text is the config's title plus a fixed suffix.
        binding.playerTitleTextView.text = "${config.title} 预告片"
        // The VIP tag is shown only to users who are not VIP; onResume checks this again.
        if (UserConfigHelper.isVip()) {
            binding.vipTag.visibility = View.GONE
        } else {
            binding.vipTag.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes bindVideoView. It hides the spinner, detaches the callback so the view's later events
     * stop reaching this overlay, removes the view and stops all three timers. The config is kept,
     * so a later bind restores its state.
     */
    fun unbindVideoView(view: ZalneniaVideoView) {
        binding.playerLoadingGroup.visibility = View.GONE
        binding.playerLoadingView.cancelAnimation()
        view.setIVideoViewCallBack(null)
        binding.videoArea.removeView(view)
        videoView = null
        cancelControllerHideTimer()
        cancelDelayTask()
        if (rewindTask != null && !rewindTask?.isDisposed!!) {
            rewindTask?.dispose()
        }
    }

    /**
     * 开始隐藏动画
     */
    private fun startControllerHideAnim() {
        Log.i("FPC", "开始隐藏")
        // Cancelling a running show animation stops its alpha mid-fade. The hide set then animates
        // from a fixed 1 down to 0, so the alpha jumps.
        if (animatorSetShow != null && animatorSetShow!!.isRunning) {
            animatorSetShow?.cancel()
        }
        // The animator set is built once and reused. Android's cancel also fires onAnimationEnd,
        // so cancelling a hide also hides the bars and clears isControllerShow.
        if (animatorSetHide == null) {
            val playerTopHideAnimator =
                ObjectAnimator.ofFloat(binding.playerTopView, "alpha", 1f, 0f)
            val playerBottomHideAnimator =
                ObjectAnimator.ofFloat(binding.playerBottomView, "alpha", 1f, 0f)
            animatorSetHide = AnimatorSet().apply {
                playTogether(
                    playerTopHideAnimator,
                    playerBottomHideAnimator
                )
                duration = 200L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isControllerShow = false
                        binding.playerTopView.visibility = View.GONE
                        binding.playerBottomView.visibility = View.GONE
                    }

                })
            }
        }
        animatorSetHide?.start()
    }

    /**
     * 开始显示动画
     */
    private fun startControllerShowAnim() {
        Log.i("FPC", "开始显示")
        // Cancelling the hide set fires its end listener, which sets the bars to GONE. The bars
        // are made VISIBLE after the cancel so that listener cannot undo it.
        if (animatorSetHide != null && animatorSetHide!!.isRunning) {
            animatorSetHide?.cancel()
        }
        binding.playerTopView.visibility = View.VISIBLE
        binding.playerBottomView.visibility = View.VISIBLE
        if (animatorSetShow == null) {
            val playerTopShowAnimator =
                ObjectAnimator.ofFloat(binding.playerTopView, "alpha", 0f, 1f)
            val playerBottomShowAnimator =
                ObjectAnimator.ofFloat(binding.playerBottomView, "alpha", 0f, 1f)
            animatorSetShow = AnimatorSet().apply {
                playTogether(
                    playerTopShowAnimator,
                    playerBottomShowAnimator
                )
                duration = 200L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // isControllerShow turns true as soon as the fade starts, so a tap during
                        // the fade-in hides the bars.
                        isControllerShow = true
                    }
                })
            }
        }
        // Every show restarts the 4.5 s auto-hide timer.
        startControllerHideTimer()
        animatorSetShow?.start()
    }

    /**
     * 计时隐藏布局
     */
    private fun startControllerHideTimer() {
        // Only one hide timer runs at a time. When it fires on the main thread, it hides the bars
        // only if they are still shown.
        cancelControllerHideTimer()
        disposable = Observable.timer(4500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isControllerShow) {
                    startControllerHideAnim()
                }
            }
    }

    /**
     * 取消布局隐藏计时
     */
    private fun cancelControllerHideTimer() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * 取消延迟任务
     */
    private fun cancelDelayTask() {
        if (delayTask != null && !delayTask!!.isDisposed) {
            delayTask!!.dispose()
        }
    }

    /**
     * 开始延迟任务
     */
    private fun startDelayTask(consumer: Consumer<Long>) {
        // Only one delayed task can be pending. Observable.timer emits a single 0L after 200 ms,
        // and the consumer runs on the main thread.
        cancelDelayTask()
        delayTask = Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)
    }

    fun onControllerStartTrackingTouch(bar: SeekBar?) {
        // During a drag, player progress is ignored and the auto-hide timer is stopped so the bar
        // cannot fade under the finger.
        isSeeking = true
        cancelControllerHideTimer()
    }

    fun onControllerStopTrackingTouch(bar: SeekBar) {
        isSeeking = false
        // The seek bar holds player milliseconds because updateProgress copies positions
        // unchanged, so its progress can go straight to seekTo.
        videoView?.seekTo(bar.progress)
        startControllerHideTimer()
    }

    fun updateProgressAndTime(currentProgress: Int, totalProgress: Int) {
        // Skipped during drags and swipes so player updates move neither the thumb nor the swipe
        // base.
        if (isSeeking) return
        this.currentProgress = currentProgress
        this.totalProgress = totalProgress
        updateProgress(currentProgress, totalProgress)
        updateTime(currentProgress, totalProgress)
    }

    private fun updateProgress(position: Int, totalProgress: Int) {
        binding.playerSeekBar.progress = position
        binding.playerSeekBar.max = totalProgress
    }

    private fun updateTime(current: Int, total: Int) {
        // Positions are in milliseconds, and integer division cuts them to whole seconds before
        // formatting; for example, 65999 becomes 65.
        val positionStr = SysUtil.getFormatTimeVideo(current / 1000)
        val totalStr = SysUtil.getFormatTimeVideo(total / 1000)
        binding.playerTimeText.text = "$positionStr/$totalStr"
    }

    private fun updateProgressView(position: Int, totalProgress: Int) {
        binding.playerGestureView.updateProgress(position.toLong(), totalProgress)
    }

    /**
     * Ignored until prepared. It sets isPause so a later onPrepared or onResume keeps the pause,
     * and it changes the icon to play.
     */
    private fun pause() {
        config?.run {
            if (!isPrepared) return
            isPause = true
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_play)
            videoView?.pause()
        }
    }

    private fun start() {
        config?.run {
            if (!isPrepared) return
            isPause = false
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_pause)
            videoView?.start()
        }
    }

    /**
     * Resumes the player directly only if the user had not paused it, leaving isPause and the icon
     * unchanged. It also restarts the hide timer and refreshes the VIP tag.
     */
    fun onResume() {
        videoView?.run {
            if (config != null && !config?.isPause!!) {
                videoView?.start()
            }
        }
        startControllerHideTimer()
        if (UserConfigHelper.isVip()) {
            binding.vipTag.visibility = View.GONE
        } else {
            binding.vipTag.visibility = View.VISIBLE
        }
    }

    /**
     * Matches onResume: it pauses only if the user had not, so isPause still reads as playing and
     * onResume restarts playback.
     */
    fun onPause() {
        videoView?.run {
            if (config != null && !config?.isPause!!) {
                videoView?.pause()
            }
        }
        cancelControllerHideTimer()
    }

    /**
     * True only while a view is bound.
     */
    fun isFullScreen(): Boolean {
        return videoView != null
    }

    override fun onSingleClick() {
        if (isControllerShow) {
            startControllerHideAnim()
        } else {
            startControllerShowAnim()
        }
    }

    /**
     * start and pause ignore a double tap until the content is prepared.
     */
    override fun onDoubleClick() {
        videoView?.run {
            if (isPlaying) {
                this@FilmPreviewController.pause()
            } else {
                this@FilmPreviewController.start()
            }
        }
    }

    /**
     * Acts only while the content is prepared and playing. It vibrates for 45 ms, starts the
     * repeated rewind steps and hides the bars.
     */
    override fun onLongPressStartLeft() {
        if (config == null || !config!!.isPrepared) return
        if (videoView == null || !videoView!!.isPlaying) {
            return
        }
        vibrator?.vibrate(45)
        rewindInterval()
        binding.playerLongPressView.showRewind()
        if (isControllerShow) {
            startControllerHideAnim()
        }
    }

    override fun onLongPressStartRight() {
        if (config == null || !config!!.isPrepared) return
        if (videoView == null || !videoView!!.isPlaying) return
        vibrator?.vibrate(45)
        // Plays at double speed until onLongPressEnd sets the speed back to 1.
        videoView?.setPlaySpeed(2f)
        binding.playerLongPressView.showForward()
        if (isControllerShow) {
            startControllerHideAnim()
        }
    }

    override fun onLongPressEnd() {
        // Ends either long-press mode: the speed goes back to 1 and the rewind stepper stops,
        // whichever was active.
        videoView?.setPlaySpeed(1f)
        if (rewindTask != null && !rewindTask?.isDisposed!!) {
            rewindTask?.dispose()
        }
        binding.playerLongPressView.dismiss()
    }

    /**
     * 设置倒退间隔
     */
    private fun rewindInterval() {
        if (rewindTask != null && !rewindTask?.isDisposed!!) {
            rewindTask?.dispose()
        }
        // The first step fires at once (initial delay 0), then one every 1200 ms, each moving back
        // 5000 ms.
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
            .observeOn(
                AndroidSchedulers
                    .mainThread()
            )
            .subscribe(rewindConsumer)
    }

    /**
     * Although declared after init, it is only used once a long press starts. Each step goes back
     * 5 s and stops at 0; from 3200 ms it seeks to 0. Steps are skipped while duration is not
     * above 0.
     */
    private val rewindConsumer = Consumer<Long> {
        videoView?.run {
            if (duration > 0) {
                seekTo(max(currentPosition.toInt() - 5000, 0))
            }
        }
    }

    override fun onScrollProgress(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) {
        // Marks seeking so incoming progress updates leave currentProgress unchanged, since it is
        // the base for the whole swipe.
        isSeeking = true
        // e1 is the event where the finger went down, so the offset is the full distance swiped so
        // far, not the latest step.
        slideToChangePosition(e1.x - e2.x)
        showProgressView()
        updateProgressView(mPosition, totalProgress)
    }

    override fun onScrollProgressEnd() {
        isSeeking = false
        hideProgressView()
        // Seeks to the target from the last scroll event. The progress updates that resume
        // afterwards move the thumb there.
        videoView?.seekTo(mPosition)
    }

    private fun showProgressView() {
        // Only the first scroll event of a swipe hides the bars and shows the gesture view; later
        // events only update it.
        if (binding.playerGestureView.viewVisibility == View.GONE) {
            startControllerHideAnim()
            binding.playerGestureView.show()
        }
    }

    private fun hideProgressView() {
        if (binding.playerGestureView.viewVisibility == View.VISIBLE) {
            // Brings the bars back, which also restarts their hide timer.
            startControllerShowAnim()
            binding.playerGestureView.dismiss()
        }
    }

    /**
     * A swipe across the full width maps to 120 s, and a swipe to the right (negative offset)
     * moves forward. For example, with width 1080, a base of 30000 ms and a 540 px move right, the
     * offset is -540 and 540/1080 × 120000 = 60000, giving 90000 before clamping to the range 0 to
     * totalProgress.
     */
    private fun slideToChangePosition(offsetX: Float) {
        val totalWidth = measuredWidth
        val totalTimeDistance = 120 * 1000
        var lastProgress = (currentProgress + (-offsetX / totalWidth) * totalTimeDistance).toInt()
        lastProgress = if (lastProgress > totalProgress) totalProgress else lastProgress
        lastProgress = if (lastProgress < 0) 0 else lastProgress
        mPosition = lastProgress
    }


    interface OnControllerListener {
        fun onBackClick()

        fun onToFilmClick()
    }

    /**
     * Playback state kept outside the controller so it survives unbinding and rebinding. isMute
     * defaults to true, so playback starts muted.
     */
    class Config {
        var info: CoverEntity? = null
        var isPause = false
        var isPrepared = false
        var isCompleted = false
        var isMute = true
        var title = ""
        var infoState = 0//视频信息状态
    }
}
