/*
 * Each constructor stores its frames and at once schedules frame 0 through one of four play
 * methods. Each scheduled Runnable shows one frame and then schedules the next index with the same
 * method, so the whole chain lives in the ImageView's message queue. pause and stop only raise a
 * flag. The next callback to fire records its method in pendingState and its index in
 * pendingFrame, then breaks the chain, and resume restarts that method at that index.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 逐帧动画播放工具类。
 * <p>
 * 通过 ImageView.postDelayed 驱动帧切换，延迟参数为 {@code frameDelay}
 * （毫秒）或 {@code frameDurations[index]}（每帧独立毫秒）。
 * <p>
 * 暂停/resume 语义：
 * 暂停时记录当前播放方式与帧索引，恢复时从该帧继续（不回到 0）。
 * <p>
 * 单轮/循环：
 * {@code repeat=true} 时播完一轮自动从第 0 帧继续；{@code repeat=false}
 * 只播一轮。
 * <p>
 * 带 {@code interval} 的构造方式总是循环播放，一轮结束后以 interval 作为进入下一轮的延迟。
 */
public class FrameAnimator {

    /**
     * Must be non-empty: lastFrameIndex is length - 1 and the first callback reads index 0.
     */
    private int[] frameResIds;
    private int frameDelay;            // 帧间隔（毫秒）
    /**
     * Needs at least as many entries as frameResIds, because the delay before frame i is read from
     * entry i.
     */
    private int[] frameDurations;      // 每帧独立时间（毫秒）
    private int interval;              // 轮间隔（毫秒）
    private boolean repeat;
    private int lastFrameIndex;        // 最后一帧索引，到达即判定播放完成
    private ImageView imageView;
    private boolean paused;
    // 非循环播放已到最后一帧，或已 stop
    private boolean finished;

    // 暂停时记录的状态，用于 resume 恢复
    private int pendingState;          // 暂停时记录的播放方式
    private int pendingFrame;          // 暂停时的帧索引

    // 为 true 时下一次 postDelayed 以 interval 作为延迟（interval > 0 时）
    private boolean intervalEnabled;

    /**
     * Identifies which play method a paused callback belonged to. A pendingState of 0 means
     * nothing was recorded, so resume schedules nothing.
     */
    private static final int STATE_INTERVAL_OR_DURATIONS = 1;
    private static final int STATE_INTERVAL = 2;
    private static final int STATE_DURATIONS = 3;
    private static final int STATE_FIXED = 4;

    /**
     * Read each time a frame fires, so setting it right after construction still catches the first
     * onCycleStart, which arrives only after the first delay.
     */
    private FrameAnimationListener listener;

    /**
     * @param imageView 目标 ImageView
     * @param frames 帧图资源 ID 数组
     * @param frameDelay 帧间隔（毫秒）
     * @param repeat 是否循环
     */
    public FrameAnimator(ImageView imageView, int[] frames, int frameDelay, boolean repeat) {
        this.imageView = imageView;
        this.frameResIds = frames;
        this.frameDelay = frameDelay;
        this.lastFrameIndex = frames.length - 1;
        this.repeat = repeat;
        // Playback starts here, so frame 0 appears only after frameDelay ms, not immediately.
        playFixedDelay(0);
    }

    /**
     * 从 R.array.xxx 资源数组构造。
     */
    public FrameAnimator(Context context, ImageView imageView, int arrayRes, int frameDelay, boolean repeat) {
        int[] frames = loadResourceIds(context, arrayRes);
        this.imageView = imageView;
        this.frameResIds = frames;
        this.frameDelay = frameDelay;
        this.lastFrameIndex = frames.length - 1;
        this.repeat = repeat;
        playFixedDelay(0);
    }

    /**
     * 变速动画：每帧独立延迟。
     */
    public FrameAnimator(ImageView imageView, int[] frames, int[] frameDurations, boolean repeat) {
        this.imageView = imageView;
        this.frameResIds = frames;
        this.frameDurations = frameDurations;
        this.lastFrameIndex = frames.length - 1;
        this.repeat = repeat;
        playPerFrameDurations(0);
    }

    /**
     * 带轮间隔的固定延迟循环播放：播完一轮后等待 intervalMs 再开始下一轮。
     */
    public FrameAnimator(ImageView imageView, int[] frames, int fixedDelay, int intervalMs) {
        this.imageView = imageView;
        this.frameResIds = frames;
        this.frameDelay = fixedDelay;
        this.interval = intervalMs;
        this.lastFrameIndex = frames.length - 1;
        playWithGlobalInterval(0);
    }

    /**
     * 带间隔的变速循环播放：第一轮按 frameDurations 播放，此后以 intervalMs 为延迟。
     */
    public FrameAnimator(ImageView imageView, int[] frames, int[] frameDurations, int intervalMs) {
        this.imageView = imageView;
        this.frameResIds = frames;
        this.frameDurations = frameDurations;
        this.interval = intervalMs;
        this.lastFrameIndex = frames.length - 1;
        playWithIntervalOrDurations(0);
    }

    /**
     * 从 R.array.xxx 解析帧图资源 ID 数组。
     */
    private int[] loadResourceIds(Context context, int arrayResId) {
        // Entries that are not resource references get 0 from getResourceId. The typed array is
        // recycled after copying.
        TypedArray ta = context.getResources().obtainTypedArray(arrayResId);
        int length = ta.length();
        int[] resIds = new int[ta.length()];
        for (int i = 0; i < length; i++) {
            resIds[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        return resIds;
    }

    /**
     * 固定延迟帧步进：postDelayed(frameDelay) 切换到下一帧，
     * 播完到达 lastFrameIndex 后按 repeat 决定是否继续。
     */
    private void playFixedDelay(final int index) {
        final Context context = ZalneNiaApplication.getAppContext();
        int delayMs = frameDelay;
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    // 暂停态不切换帧，仅记录状态与索引，等待 resume
                    pendingState = STATE_FIXED;
                    pendingFrame = index;
                    return;
                }
                if (index == 0 && listener != null) {
                    listener.onCycleStart();
                }
                // The zero check stops getDrawable from being asked for id 0, the default that
                // loadResourceIds stores for entries that are not resources.
                if (frameResIds[index] != 0) {
                    imageView.setImageDrawable(context.getResources().getDrawable(frameResIds[index]));
                }
                imageView.setImageResource(frameResIds[index]);
                if (index == lastFrameIndex) {
                    // When repeating, this clears finished again on every completed loop. It
                    // becomes true only when a non-repeating run reaches its last frame.
                    finished = !repeat;
                    if (repeat) {
                        if (listener != null) {
                            listener.onCycleEnd();
                        }
                        playFixedDelay(0);
                    } else {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                } else {
                    playFixedDelay(index + 1);
                }
            }
        }, delayMs);
    }

    /**
     * 轮间隔 + 固定延迟循环播放：
     * 帧间延迟为 frameDelay，单轮结束后以 interval 作为进入下一轮的延迟。
     */
    private void playWithGlobalInterval(final int index) {
        // The delay is chosen at post time. With frameDelay 100, interval 1000 and three frames,
        // frames show at 100, 200 and 300 ms, then frame 0 at 1300 and frame 1 at 1400, because
        // running frame 0 clears intervalEnabled.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    pendingState = STATE_INTERVAL;
                    pendingFrame = index;
                    return;
                }
                // 切换帧前关闭间隔标志，本轮后续帧恢复使用 frameDelay
                intervalEnabled = false;
                if (index == 0 && listener != null) {
                    listener.onCycleStart();
                }
                imageView.setImageResource(frameResIds[index]);
                // Interval modes loop without end: finished is never set here, and onAnimationEnd
                // is never sent.
                if (index == lastFrameIndex) {
                    if (listener != null) {
                        listener.onCycleEnd();
                    }
                    // 播完到达最尾帧：开启间隔标志，下一轮第 0 帧以 interval 为延迟
                    intervalEnabled = true;
                    playWithGlobalInterval(0);
                } else {
                    playWithGlobalInterval(index + 1);
                }
            }
        }, intervalEnabled && interval > 0 ? interval : frameDelay);
    }

    /**
     * 变速播放：每帧独立延迟来自 frameDurations[index]。
     */
    private void playPerFrameDurations(final int index) {
        // frameDurations[index] is the wait before frame index appears, so entry 0 is also the
        // initial delay and the wait before each new loop.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    pendingState = STATE_DURATIONS;
                    pendingFrame = index;
                    return;
                }
                if (index == 0 && listener != null) {
                    listener.onCycleStart();
                }
                imageView.setImageResource(frameResIds[index]);
                if (index == lastFrameIndex) {
                    finished = !repeat;
                    if (repeat) {
                        if (listener != null) {
                            listener.onCycleEnd();
                        }
                        playPerFrameDurations(0);
                    } else if (listener != null) {
                        listener.onAnimationEnd();
                    }
                } else {
                    playPerFrameDurations(index + 1);
                }
            }
        }, frameDurations[index]);
    }

    /**
     * 变速 + 间隔循环播放：frameDurations 控制第一轮的帧间延迟，
     * 一轮结束后开启间隔标志（此后不再关闭），之后每帧以 interval 为延迟。
     */
    private void playWithIntervalOrDurations(final int index) {
        // Nothing resets intervalEnabled here, so after the first loop every frame waits interval.
        // Durations 50, 80 and 120 with interval 500 give waits of 50, 80 and 120, then 500 each;
        // with interval 0 the durations keep applying.
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    pendingState = STATE_INTERVAL_OR_DURATIONS;
                    pendingFrame = index;
                    return;
                }
                if (index == 0 && listener != null) {
                    listener.onCycleStart();
                }
                imageView.setImageResource(frameResIds[index]);
                if (index == lastFrameIndex) {
                    if (listener != null) {
                        listener.onCycleEnd();
                    }
                    intervalEnabled = true;
                    playWithIntervalOrDurations(0);
                } else {
                    playWithIntervalOrDurations(index + 1);
                }
            }
        }, intervalEnabled && interval > 0 ? interval : frameDurations[index]);
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * 停止：不再切换帧，并视为已结束
     */
    public void stop() {
        // Uses the same pause flag, so the chain breaks at the next callback with its position
        // recorded, and a later resume would continue from there.
        paused = true;
        finished = true;
    }

    /**
     * 暂停：置 paused=true，当前 postDelayed 回调检测到 paused 后不会切换帧，
     * 仅记录状态等待 resume。暂停时 ImageView 保持当前显示帧。
     */
    public void pause() {
        // A callback that ran before this call has already posted the next one. The chain stops at
        // that next one, so the frame left showing is the one before pendingFrame.
        paused = true;
    }

    /**
     * 挂起：与 pause 等价。
     */
    public void suspend() {
        pause();
    }

    /**
     * 恢复：清除 paused 标志，从记录的 pendingFrame 继续播放。
     * pendingState 决定使用哪个 play 方法续播。
     */
    public void resume() {
        // If resume comes before the pending callback fires, pendingState is still 0 and nothing
        // is posted. That callback then sees paused false and continues, so no second chain
        // starts. Otherwise the recorded frame waits its full delay again before showing.
        if (paused) {
            paused = false;
            int state = pendingState;
            pendingState = 0;
            switch (state) {
                case STATE_FIXED:
                    playFixedDelay(pendingFrame);
                    break;
                case STATE_INTERVAL:
                    playWithGlobalInterval(pendingFrame);
                    break;
                case STATE_DURATIONS:
                    playPerFrameDurations(pendingFrame);
                    break;
                case STATE_INTERVAL_OR_DURATIONS:
                    playWithIntervalOrDurations(pendingFrame);
                    break;
            }
        }
    }

    /**
     * 设置动画事件监听：
     * - onCycleStart：每轮开始（帧 0）；
     * - onCycleEnd：每轮结束（到达最后一帧）；
     * - onAnimationEnd：非循环模式下整轮播完。
     */
    public void setAnimationListener(FrameAnimationListener listener) {
        this.listener = listener;
    }

    public interface FrameAnimationListener {
        void onCycleStart();
        void onCycleEnd();
        void onAnimationEnd();
    }
}
