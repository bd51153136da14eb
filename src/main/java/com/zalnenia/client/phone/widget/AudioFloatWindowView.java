/*
 * A floating audio control that docks on the right edge: a RelativeLayout holds a shadow view, a
 * rotating album cover, a play/pause button, a divider and a close/arrow button. It has a packed
 * state (cover plus arrow), an expanded state (adds play/pause and divider and widens), and a
 * round state used while dragging, each applied by one setter that records the result in `type`.
 * Expanding queues a pack-up message on the weak handler 5 seconds later, and any touch down
 * cancels it. The root and child touch listeners share downX/downY to tell a tap from a drag; a
 * drag clamps Y and, on release, packs up and animates flush to the right edge. EventBus
 * subscriptions, live only while attached, update the shared play flag, the icon, the rotation and
 * the cover image.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.FlagEvent;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.zalnenia.client.phone.parent.event.AudioFloatCloseEvent;
import com.zalnenia.client.phone.parent.event.MusicControlEvent;

public class AudioFloatWindowView extends FrameLayout {

    public static final String CLASS_NAME = AudioFloatWindowView.class.getName();

    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written by both the root and the child
     * listeners so the root listener measures offsets from the same origin even when a child
     * received the down.
     */
    private float downX;
    private float downY;

    /**
     * Values for `type`: setRightExpandState, setRightPackUpState and setMoveState assign
     * RIGHT_EXPAND, RIGHT_PACK_UP and MOVE respectively.
     */
    public final static int CLOSE = 1;
    public final static int RIGHT_EXPAND = 4;
    public final static int RIGHT_PACK_UP = 5;
    public final static int MOVE = 6;
    /**
     * Starts packed; the close button expands only from RIGHT_PACK_UP and closes only from
     * RIGHT_EXPAND, so in MOVE a click on it does nothing.
     */
    private int type = RIGHT_PACK_UP;
    private ImageLoadView albumImg;
    private ObjectAnimator rotationAnimator;
    /**
     * Non-null from the start so setUrl can call equals directly; a cover is reloaded only when
     * the incoming URL differs from this one.
     */
    private String _url = "0";
    /**
     * Set at the end of initView and read by the drag clamp (height) and the release snap (width).
     */
    private int screenWidth;
    private int screenHeight;
    private ResolutionUtil resolutionUtil;
    /**
     * viewHeight is shared by every state; imgSize sizes the cover view and is passed to the image
     * loader.
     */
    private int viewHeight;
    private int imgSize;
    /**
     * Kept so the state setters can change width, gravity, rules and margins on these params in
     * place.
     */
    private LayoutParams rootLayoutParas;
    private RelativeLayout.LayoutParams albumImgParams;
    private ImageView close;
    private ImageView line;
    private ImageView startPause;
    private DynamicRoundedShadowView shadowView;

    // 定义消息常量
    private static final int MSG_WHAT_PACK_UP = 1;
    /**
     * Only the (Context, Activity) constructor creates this handler and the child views; instances
     * built by the other two constructors have neither.
     */
    private MHandler mHandler;

    /**
     * resolutionUtil and mHandler are assigned before initView because every size there comes from
     * resolutionUtil and the listeners it installs post to mHandler.
     */
    public AudioFloatWindowView(Context context, Activity activity) {
        super(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        mHandler = new MHandler(this);
        initView(context, activity);
    }

    public AudioFloatWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioFloatWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, Activity activity) {
        viewHeight = resolutionUtil.px2dp2pxHeight(132.48001F);
        imgSize = resolutionUtil.px2dp2pxWidth(115.200005F);
        final RelativeLayout rootLayout = new RelativeLayout(getContext());
        // The root starts at the packed width and its params are kept in rootLayoutParas for later
        // state changes.
        rootLayout.setLayoutParams(rootLayoutParas = new LayoutParams(resolutionUtil.px2dp2pxWidth(241.92001F), viewHeight));
        addView(rootLayout);
        // Added first so it draws beneath the cover and buttons added after it.
        shadowView = new DynamicRoundedShadowView(getContext());
        rootLayout.addView(shadowView);

        albumImg = new ImageLoadView(context);
        albumImg.setId(R.id.float_album_img);
        rootLayout.addView(albumImg);
        // addView without params lets the RelativeLayout generate default
        // RelativeLayout.LayoutParams, which is why this cast only works after addView.
        albumImgParams = (RelativeLayout.LayoutParams) albumImg.getLayoutParams();
        albumImgParams.width = albumImgParams.height = imgSize;
        albumImgParams.addRule(RelativeLayout.CENTER_VERTICAL);
        albumImgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        startPause = new ImageView(context);
        // Hidden at first; only setRightExpandState shows the play/pause button and divider.
        startPause.setVisibility(GONE);
        startPause.setId(R.id.float_start);
        rootLayout.addView(startPause);
        RelativeLayout.LayoutParams startParams = (RelativeLayout.LayoutParams) startPause.getLayoutParams();
        startParams.width = startParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        startParams.addRule(RelativeLayout.CENTER_VERTICAL);
        startParams.addRule(RelativeLayout.RIGHT_OF, R.id.float_album_img);

        line = new ImageView(context);
        line.setVisibility(GONE);
        line.setId(R.id.float_line);
        line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_979797_30));
        rootLayout.addView(line);
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        lineParams.width = resolutionUtil.px2dp2pxWidth(2.88f);
        lineParams.height = resolutionUtil.px2dp2pxWidth(57.600002F);
        lineParams.leftMargin = lineParams.rightMargin = resolutionUtil.px2dp2pxWidth(12.960001F);
        lineParams.addRule(RelativeLayout.CENTER_VERTICAL);
        lineParams.addRule(RelativeLayout.RIGHT_OF, R.id.float_start);

        close = new ImageView(context);
        close.setId(R.id.float_close);
        rootLayout.addView(close);
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) close.getLayoutParams();
        closeParams.width = closeParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Applies the packed look (shadow, corners, width, arrow icon) before any interaction.
        setRightPackUpState();
        albumImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightPackUpState();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("浮标点击进入音频播放器");
                // Play modes 27, 21, 22, 25 and 23 open one route and pass the mode as viewSource;
                // every other mode opens the music player route.
                if (AudioPlaylistState.getInstance().getPlayMode() == 27
                        || AudioPlaylistState.getInstance().getPlayMode() == 21
                        || AudioPlaylistState.getInstance().getPlayMode() == 22
                        || AudioPlaylistState.getInstance().getPlayMode() == 25
                        || AudioPlaylistState.getInstance().getPlayMode() == 23) {
                    // 跳转到音频播放器界面-XT
                    ARouter.getInstance().build("/activity/growth/audio/child_xt").withInt("viewSource", AudioPlaylistState.getInstance().getPlayMode()).navigation();
                } else {
                    // 跳转到正式音频列表界面
                    ARouter.getInstance().build("/activity/music/music_player").navigation();
                }
            }
        });
        startPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the same shared flag that selects the pause icon and rotation elsewhere,
                // posts control code 1 or 2, then flips the flag locally; the icon itself is not
                // changed here. Each tap queues another pack-up 5 seconds later.
                if (AudioPlaylistState.getInstance().isCompleted()) {
                    EventBus.getDefault().post(new MusicControlEvent(1));
                    AudioPlaylistState.getInstance().setCompleted(false);
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_PACK_UP, 5000);
                } else {
                    EventBus.getDefault().post(new MusicControlEvent(2));
                    AudioPlaylistState.getInstance().setCompleted(true);
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_PACK_UP, 5000);
                }
            }
        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When expanded this resets the flag, reports completion with the current media
                // and album ids and token, hides and releases through the activity (cast as
                // BaseActivity) if it is still alive, and posts AudioFloatCloseEvent; when packed
                // it only expands.
                if (type == RIGHT_EXPAND) {
                    AudioPlaylistState.getInstance().setCompleted(false);
                    PlayRecordUtils.getInstance().reportVideoComplete(String.valueOf(1), ZalneNiaApplication.currentMediaId,
                            ZalneNiaApplication.currentAlbumId, TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
                    if (activity != null && !activity.isFinishing()) {
                        ((BaseActivity) activity).hideFloatView();
                        ((BaseActivity) activity).sendReleaseMusicFloatBroadcast();
                        ((BaseActivity) activity).hideFloatViewByClose();
                    }
                    EventBus.getDefault().post(new AudioFloatCloseEvent());
                } else if (type == RIGHT_PACK_UP) {
                    setRightExpandState();
                }
            }
        });

        OnTouchListener floatTouchListener = new OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float eventX = event.getRawX();
                float eventY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = eventX;
                        downY = eventY;
                        // Records the position of this whole view, not the root layout, because
                        // dragging moves the outer view with setX/setY.
                        lastX = getX();
                        lastY = getY();
                        // Cancels a queued pack-up so it cannot collapse the view in the middle of
                        // a gesture.
                        if (mHandler.hasMessages(MSG_WHAT_PACK_UP)) {
                            mHandler.removeMessages(MSG_WHAT_PACK_UP);
                        }
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float offSetX = eventX - downX;
                        float offSetY = eventY - downY;
                        // Both axes must exceed 10 px before anything moves: dx 50 with dy 5
                        // leaves the view in place, while dx 30 with dy 20 moves it and switches
                        // to the round move state.
                        if (Math.abs(offSetX) > 10 && Math.abs(offSetY) > 10) {
                            float newX = lastX + offSetX;
                            float newY = lastY + offSetY;

                            setMoveState();
                            // 限制在屏幕范围内移动
                            newY = Math.max(0, Math.min(screenHeight - getHeight(), newY));

                            // 设置新的位置
                            setX(newX);
                            setY(newY);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        float offsetXEnd = eventX - downX;
                        float offsetYEnd = eventY - downY;
                        // A tap is under 10 px on both axes (dx 4, dy 6 performs a click);
                        // anything else packs up, which changes the width, so the snap waits for
                        // the next layout pass to read the new width.
                        if (Math.abs(offsetXEnd) < 10 && Math.abs(offsetYEnd) < 10) {
                            v.performClick();
                        } else {
                            setRightPackUpState();
                            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed first so the snap runs once per release rather than
                                    // on every later layout.
                                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    int viewWidth = getWidth();
                                    Log.d("吸附调试", "screenWidth=" + screenWidth + ", viewWidth=" + viewWidth);
                                    // Slides the view flush to the right edge over 300 ms:
                                    // screenWidth 1080 and width 240 give x 840.
                                    AudioFloatWindowView.this.animate().x(screenWidth - viewWidth).setDuration(300).start();
                                }
                            });
                        }
                        return true;

                    default:
                        return false;
                }
            }
        };
        rootLayout.setOnTouchListener(floatTouchListener);

        // Handles taps on the cover, play/pause and close buttons itself and forwards every other
        // event to the root listener with rootLayout as the view, so a drag that starts on a child
        // still moves the whole window.
        OnTouchListener childTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        if (mHandler.hasMessages(MSG_WHAT_PACK_UP)) {
                            mHandler.removeMessages(MSG_WHAT_PACK_UP);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        float eventXEnd = event.getRawX();
                        float eventYEnd = event.getRawY();
                        float offsetXEnd = eventXEnd - downX;
                        float offsetYEnd = eventYEnd - downY;
                        // A short tap clicks the child and returns true, which skips the root
                        // listener's pack-up and snap for that release.
                        if (Math.abs(offsetXEnd) < 10 && Math.abs(offsetYEnd) < 10) {
                            // 检查是哪个子View被点击
                            if (v.getId() == R.id.float_album_img) {
                                v.performClick();
                            } else if (v.getId() == R.id.float_close) {
                                v.performClick();
                            } else if (v.getId() == R.id.float_start) {
                                v.performClick();
                            }
                            return true;
                        }
                        break;
                }
                // 将事件传递给父View处理
                return floatTouchListener.onTouch(rootLayout, event);
            }
        };
        albumImg.setOnTouchListener(childTouchListener);
        startPause.setOnTouchListener(childTouchListener);
        close.setOnTouchListener(childTouchListener);
        // A hardware layer lets the infinite rotation redraw the cover from a cached layer.
        albumImg.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // screenWidth/screenHeight drive the right-edge snap and the vertical clamp. On API 30+
        // they are the current window bounds less the navigation bar and cutout insets, and
        // activity must be non-null here.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int windowWidth;
            int windowHeight;
            final WindowManager windowManager = (WindowManager) activity.getWindowManager();
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            windowWidth = metrics.getBounds().width();
            windowHeight = metrics.getBounds().height();
            WindowInsets windowInsets = metrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() |
                            WindowInsets.Type.displayCutout());
            // Insets are subtracted from the window bounds: a 2400 px tall window with an 80 px
            // cutout at the top and a 130 px navigation bar at the bottom gives screenHeight 2190.
            screenWidth = windowWidth - insets.left - insets.right;
            screenHeight = windowHeight - insets.top - insets.bottom;
        } else {
            // If no WindowManager is returned, both sizes stay 0, so the Y clamp holds the view at
            // the top and the snap targets x = -width.
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                screenWidth = size.x;
                screenHeight = size.y;
            }
        }
    }

    /**
     * Returns early when already MOVE, because it is called on every qualifying ACTION_MOVE;
     * otherwise it shrinks the root and shadow to one narrow width with all corners rounded,
     * centres the cover and hides the three buttons.
     */
    private void setMoveState() {
        if (type == MOVE) {
            return;
        }
        shadowView.setCornerRadii(100, 100, 100, 100);
        shadowView.setCustomSize(resolutionUtil.px2dp2pxWidth(132.48001F), viewHeight);
        rootLayoutParas.width = resolutionUtil.px2dp2pxWidth(132.48001F);
        albumImgParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        albumImgParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        albumImgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        albumImgParams.rightMargin = 0;
        albumImgParams.leftMargin = 0;
        close.setVisibility(GONE);
        line.setVisibility(GONE);
        startPause.setVisibility(GONE);
        type = MOVE;
    }

    /**
     * Widens to the expanded width, picks the play/pause icon from the shared flag, shows the
     * controls and queues a pack-up 5 seconds later.
     */
    private void setRightExpandState() {
        rootLayoutParas.width = resolutionUtil.px2dp2pxWidth(368.64f);
        rootLayoutParas.gravity = Gravity.RIGHT;
        shadowView.setCustomSize(resolutionUtil.px2dp2pxWidth(368.64f), viewHeight);
        startPause.setVisibility(VISIBLE);
        line.setVisibility(VISIBLE);
        albumImgParams.leftMargin = resolutionUtil.px2dp2pxWidth(8.64f);
        albumImgParams.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        if (AudioPlaylistState.getInstance().isCompleted()) {
            startPause.setBackgroundResource(R.drawable.float_view_pause);
        } else {
            startPause.setBackgroundResource(R.drawable.float_view_play);
        }
        close.setVisibility(VISIBLE);
        close.setBackgroundResource(R.drawable.float_view_close);
        type = RIGHT_EXPAND;
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PACK_UP, 5000);
    }

    /**
     * Restores left-only rounded corners, the shadow and the packed width, removes the centring
     * rule added by setMoveState and puts the arrow icon back on the close button; no pack-up is
     * queued from here.
     */
    private void setRightPackUpState() {
        shadowView.setCornerRadii(100, 0, 0, 100);
        shadowView.setShadow(5, 0, 1, Color.argb(25, 0, 0, 0));
        shadowView.setCustomSize(resolutionUtil.px2dp2pxWidth(241.92001F), viewHeight);
        close.setVisibility(VISIBLE);
        startPause.setVisibility(GONE);
        line.setVisibility(GONE);
        albumImgParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayoutParas.width = resolutionUtil.px2dp2pxWidth(241.92001F);
        rootLayoutParas.gravity = Gravity.RIGHT;
        albumImgParams.leftMargin = albumImgParams.rightMargin = resolutionUtil.px2dp2pxWidth(8.64f);
        close.setBackgroundResource(R.drawable.float_view_left_arrow);
        type = RIGHT_PACK_UP;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with unregister in onDetachedFromWindow, so events reach
        // this view only while it is attached.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioFloatPlayStateEvent(FlagEvent type) {
        AudioPlaylistState.getInstance().setCompleted(type.getFlag());
        if (AudioPlaylistState.getInstance().isCompleted()) {
            startPause.setBackgroundResource(R.drawable.float_view_pause);
            startRotation();
        } else {
            startPause.setBackgroundResource(R.drawable.float_view_play);
            releaseRotation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite animator so it does not keep running against a detached view.
        releaseRotation();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRadioPlayStateMessage(AppListenVO event) {
        if (event == null) {
            return;
        }
        AudioPlaylistState.getInstance().selectSongById(event.getId());
        this.setUrl(event.getImg());
    }

    /**
     * Nulls the animator after cancelling it, so the next startRotation builds a new one that
     * starts again from 0°.
     */
    public void releaseRotation() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }

    public void setUrl(String url) {
        // Empty URLs are ignored. When connected the image goes through setAudioFloatImg,
        // otherwise through the cached-corners loader; both get 180 and imgSize. Rotation starts
        // whenever the flag is true, even when the URL is unchanged.
        if (TextUtil.isEmpty(url)) {
            return;
        }
        if (!_url.equals(url)) {
            this._url = url;
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                albumImg.setAudioFloatImg(getContext(), url, 180, imgSize);
            } else {
                albumImg.setCommonCornersCachedImg(getContext(), url, 180, imgSize, imgSize);
            }
        }
        if (AudioPlaylistState.getInstance().isCompleted()) {
            startRotation();
        }
    }

    /**
     * Does nothing while an animator is running and creates one only when the field is null, so
     * restarting after a pause depends on releaseRotation having cleared it; one full turn takes
     * 8000 ms.
     */
    public void startRotation() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            return;
        }
        if (null == rotationAnimator) {
            rotationAnimator = ObjectAnimator.ofFloat(albumImg, "rotation", 0f, 360f);
            rotationAnimator.setInterpolator(new LinearInterpolator());// 匀速运动
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);// 无限循环
            rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);// 从头开始
            rotationAnimator.setDuration(8000);// 动画时间-越短转速越快
            rotationAnimator.start();
        }
    }

    /**
     * Delivers the delayed pack-up through a handler built on WeakHandler; getWeakReference() may
     * return null, and handleMessage checks for that before using the view.
     */
    private class MHandler extends WeakHandler<AudioFloatWindowView> {

        MHandler(AudioFloatWindowView aevWeakReference) {
            super(aevWeakReference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            AudioFloatWindowView audioFloatWindowView = this.getWeakReference();

            if (audioFloatWindowView != null) { // 注意非空判断
                switch (msg.what) {
                    case MSG_WHAT_PACK_UP:
                        // Each expand and each play/pause tap queues its own pack-up, so the first
                        // one to fire removes the rest.
                        this.removeMessages(MSG_WHAT_PACK_UP);
                        audioFloatWindowView.setRightPackUpState();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
