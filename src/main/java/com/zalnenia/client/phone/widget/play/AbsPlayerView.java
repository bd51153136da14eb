/*
 * Base RelativeLayout for video player views. It holds the play configuration set through
 * setPlayConfig and the setters, answers quality and speed from saved preferences, and turns touch
 * input into callbacks on a VideoGestureListener. Touches go from the OnTouchListener installed in
 * init to a GestureDetector that drives VideoPlayerOnGestureListener, which tracks the scroll
 * mode, seek state and long-press state; the touch listener closes that state when the finger
 * lifts. A first-time gesture guide animation blocks other gestures until a tap or an 8500 ms
 * Handler message hides it and records in GuidePrefs that it was shown. Subclasses implement the
 * abstract media lifecycle methods, and many of the other public methods are empty or fixed-value
 * defaults for them to override.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONArray;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.course.CourseToastUtil;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

/**
 * <pre>
 *     @describe:抽象视频播放器，所有支持的播放器，实现该类功能
 * </pre>
 */

public abstract class AbsPlayerView extends RelativeLayout {

    protected static final String TAG = AbsPlayerView.class.getSimpleName();
    public static String CLASS_NAME= AbsPlayerView.class.getName();


    /**
     * These fields are static, so every player instance shares one descp, ipName and logOssEntity,
     * and getDescp and getIpName return those shared values.
     */
    public static String descp;
    public static String ipName;
    public static LogOssEntity logOssEntity;

    /**
     * 播放倍速
     */
    public  float speed=1f;

    /**
     * Ignores the speed field. It returns 1.0 for the fixed types picked out by
     * isNormalQualityAndSpeed, and otherwise returns the speed saved in QualityPrefs.
     */
    public float getPlaySpeed() {
        if (isNormalQualityAndSpeed()) {
            return 1.0f;
        }
        return QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPlaySpeed();
    }

    /**
     * Uses the same type check as getPlaySpeed: the fixed types always report "SD", and all other
     * types report the quality type saved in QualityPrefs.
     */
    public String getPlayerQuality() {
        if (isNormalQualityAndSpeed()) {
            return "SD";
        }
        return QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType();
    }

    /**
     * Stores only into the speed field, not into QualityPrefs, so getPlaySpeed does not return
     * this value.
     */
    public void setPlaySpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Read by getPlayId and getSign, which return null while it is unset.
     */
    protected PlayInfoEntity playInfoEntity;
    /**
     * 当前播放的id
     */
    public int id;

    /**
     * 语言code
     */
    public int lang;

    public int type;

    /**
     * 来源
     * */
    public String xchain;

    /**
     * 呼起播放器的类型
     */
    public String startType;


    /**
     *  播放场景标识
     */
    public int sType;


    /**
     * 是否跳过
     */
    public boolean isSkip;


    /**
     * 是否全屏
     */
    public  boolean mIsFullScree=false;

    /**
     * 是否支持手势操作
     */
    public boolean mGestureEnable=true;

    /**
     * 手势引导显示
     */
    public boolean mIsGestureGuideShowing=false;
    /**
     * This is the only message code the handler acts on; both the 8500 ms timer and a tap during
     * the guide send it.
     */
    private static final int MSG_HIDE_GESTURE_GUIDE_VIEW = 1;
    public static final int RESUME_PLAY = 1;

    private static final int VOLUME = 1,BRIGHTNESS = 2, FF_REW = 3;

    /**
     * Undecided scroll mode; every gesture starts here in onDown, and onScroll can move it only to
     * FF_REW.
     */
    private static final int NONE = 0;
    public PingStepCallBack mPingStepCallBack;

    /**
     * 手势偏移
     */
    private int offsetX =2;

    /**
     * 滑动快进快退
     */
    private boolean hasFF_REW=false;

    /**
     * 滑动模式
     */
    private int mScrollMode = NONE;

    /**
     * 百川id
     */
    public String bcWkId;

    /**
     * Scaling helper built from the application context; it sizes the guide animation in
     * showGestureGuideView.
     */
    public ResolutionUtil resolutionUtil=ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    private VideoGestureListener mVideoGestureListener; //回调

    private Context mContext; // 上下文

    private android.view.GestureDetector mGestureDetector; //检测器

    private VideoPlayerOnGestureListener mOnGestureListener;//手势监听回调

    private FrameLayout loadLayout;

    private LottieAnimationView guideLottieAnimationView;
    //长按事件
    private boolean isLongPressing=false;

    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;

    public boolean isPauseByUser = false;

    public boolean isListenState = false;

    /**
     * 是否是屏幕锁定状态
     */
    private boolean mIsFullScreenLocked=false;

    private ScreenMode mCurrentScreenMode = ScreenMode.SMALL;




    /************进度展示****************/
    //获取当前播放时长
    public long getCurrentPosition(){
        return 0;
    }
    //获取播放总时长
    public long getDuration(){
        return 0;
    }



    /****************横竖切换配置******************/

    /**
     * 全屏切换
     */
    public void changeScreenMode(Context context,ScreenMode mode){
        // Requests are ignored while the screen is locked. The context must be an Activity,
        // because it is cast to one to request landscape for FULL or portrait for SMALL.
        if(mIsFullScreenLocked)
            return;

        if (mode == ScreenMode.FULL) {
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else if(mode==ScreenMode.SMALL){
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }



    }
    public void setIsFullScree(boolean isFullScree){

    }


    /**
     * 固定清晰度且不可调节倍速的类型
     * */
    private boolean isNormalQualityAndSpeed(){
        // Compares the type set by setPlayConfig with three raw codes using the non-short-circuit
        // |; for example, type 8 gives true and type 6 gives false.
        int type = this.type;
        return type == 26 | type == 5 | type == 8;
    }

    /**
     * 设置是否支持手势操作
     * @param mGestureEnable
     */
    public void setGestureEnable(boolean mGestureEnable) {
        this.mGestureEnable = mGestureEnable;
    }

    /**
     * 是否支持完成度
     */
    public boolean getOnline(){
        return true;
    }

    /**
     * 获取播放的百分比
     */
    public long getPlayedCount(){
        return 0;
    }



    /**
     * 设置是否循环播放
     * @param isCycle 是否循环播放
     */
    public void setIsCycle(boolean isCycle){

    }

    /**
     * 设置屏幕是否锁定
     * @param isScreenLock
     */
    public void setIsScreenLock(boolean isScreenLock){

    }

    /**
     * 获取菜单状态
     */
    public boolean getMenuState(){
        return false;
    }


    /**
     * 字幕
     */
    public void resetSub(){

    }

    /**
     * 修改音源
     * @param langIndex
     */
    public void changeSssSubtitle(int langIndex){

    }

    public void changeSubtitle(int langIndex){

    }


    public boolean getIsPreview(){
        return false;
    }

    /**
     * 绑定播放器手势回调
     * @param listener
     */
    public void setVideoGestureListener(VideoGestureListener listener) {
        this.mVideoGestureListener = listener;
    }

    /**
     * 第一次监听引导
     */
    public boolean isNeedShowGestureGuideView() {

        // Returns true until the handler stores 1 in GuidePrefs while hiding a guide, so after any
        // guide has closed this returns false.
        return GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).getShowGestureGuide() != 1;
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that constructed the view. The
     * callback hides the guide in a fixed order: cancel the animation, remove the overlay, notify
     * the completion listener, persist the shown flag, then re-enable gestures.
     */
    private android.os.Handler handler=new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_HIDE_GESTURE_GUIDE_VIEW) {
                // Clears any other queued hide message, so a hide triggered by a tap also drops
                // the pending timed one.
                handler.removeMessages(MSG_HIDE_GESTURE_GUIDE_VIEW);
                Log.d(TAG, "---showGestureGuideView ---end--22---");
                if (guideLottieAnimationView != null) {
                    Log.d(TAG, "---showGestureGuideView ---end--33---");
                    guideLottieAnimationView.cancelAnimation();
                    guideLottieAnimationView.setVisibility(GONE);
                }
                // Removes the overlay that the most recent showGestureGuideView call created.
                removeView(loadLayout);
                //返回引导结束监听
                if(mGestureGuideCompleteListener!=null){
                    mGestureGuideCompleteListener.complete();
                }
                //更新引导状态
                GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowGestureGuide(1);
                mIsGestureGuideShowing=false;
                mGestureEnable=true;
            }
            // Returning false lets Handler go on to its own handleMessage, which the base Handler
            // leaves empty.
            return false;
        }
    });

    public AbsPlayerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AbsPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        // Every constructor comes through here, so gesture detection is installed however the view
        // is created.
        this.mContext = context;
        setGestureAction(context);
    }

    /**
     * 设置播放配置数据
     * @param id
     * @param type
     * @param lang
     * @param startType
     * @param isSkip
     */
    public void setPlayConfig(int id,int lang ,int type,String startType,boolean isSkip){
        this.id=id;
        this.lang=lang;
        this.type=type;
        this.startType=startType;
        this.isSkip=isSkip;
    }
    /**
     * The String overload stores the id into bcWkId and leaves the int id unchanged; the other
     * four fields are set just as in the numeric overload.
     */
    public void setPlayConfig(String cid,int lang ,int type,String startType,boolean isSkip){
        this.bcWkId=cid;
        this.lang=lang;
        this.type=type;
        this.startType=startType;
        this.isSkip=isSkip;
    }

    /**
     * 设置听故事播放数据
     */
    public void setIsListenState(boolean isListenState,boolean isCollect,long collectId,long musicId){

    }

    /**
     * 设置听故事 收藏状态
     * @param state
     */
    public void setIsListenCollectState(boolean state){

    }

    /**
     * 监听界面是否展示
     */
    public boolean getPlayerListenViewState(){
        return false;
    }
    public boolean getPlayerSmallListenViewState(){
        return false;
    }

    /**
     * 设置手势检测
     * @param context
     */
    private void setGestureAction(Context context) {
        Log.d(TAG, "---setGestureAction -----");
        // The gesture listener is an inner class that reads and writes this view's fields
        // directly; the detector built on it is what the touch listener feeds.
        mOnGestureListener = new VideoPlayerOnGestureListener(this);
        mGestureDetector = new android.view.GestureDetector(context, mOnGestureListener);
        //手势回调
        this.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // GestureDetector has no callback for the end of a scroll or long press. Both are
                // closed here on ACTION_UP or ACTION_CANCEL, before the event reaches the detector.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    // If gestures are disabled at lift time, hasFF_REW stays set until the next
                    // onDown clears it. When gestures are enabled, the flag is cleared even when
                    // no listener is bound.
                    if(hasFF_REW && mGestureEnable){
                        if(mVideoGestureListener!=null){
                            mVideoGestureListener.onEndFF_REW(event);
                            UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),"U6_slide");
                        }
                        hasFF_REW=false;
                    }
                    // Unlike hasFF_REW, isLongPressing is not reset in onDown. If gestures are
                    // disabled at lift time, it stays true and onScroll keeps returning false
                    // until a later lift with gestures enabled.
                    if(isLongPressing && mGestureEnable){
                        if(mVideoGestureListener!=null){
                            mVideoGestureListener.onLongPressEnd();
                        }
                        isLongPressing=false;
                    }


                }

                // If this returns false for ACTION_DOWN and the view does not consume the event
                // either, the rest of that gesture is not delivered, so onDown's return value
                // decides whether scrolls and long presses are seen.
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * A null array gives null, and an empty array gives a zero-length result. Each element is cast
     * to String, so a non-String element throws ClassCastException.
     */
    public static String[] toStringArray(JSONArray array){
        if(array==null){
            return null;
        }
        int size=array.size();
        String[] result=new String[size];
        for(int i=0;i<size;i++){
            result[i]=(String) array.get(i);
        }
        return result;
    }

    public String getDescp(){
        return descp;
    }

    public String getIpName(){
        return ipName;
    }

    public String getPlayId(){
        // Reads the field once into a local and returns null when no play info has been set.
        PlayInfoEntity playInfoEntity=this.playInfoEntity;
        return playInfoEntity!=null?playInfoEntity.getPlayId():null;
    }

    public String getSign(){
        PlayInfoEntity playInfoEntity=this.playInfoEntity;
        return playInfoEntity!=null?playInfoEntity.getSign():null;
    }



    /**
     * <pre>
     *     @describe:实现播放逻辑方法体
     * </pre>
     */


    /**
     * 创建播放
     */
    public abstract void onStartMedia();

    /**
     * 初始化并创建播放
     */
    public void onPlayVideoByVid(){

    }

    /**
     * 播放url
     * @param url
     */
    public void onPlayVideoByUrl(String url){

    }

    public void onPlayOnlineVideo(String url){

    }

    public void onPlayLocalVideo(String url){
    }

    /**
     * 修改清晰度
     * @param qualityLable
     * @param toStartPlay 是否开始播放
     */
    public void changeQuality(String qualityLable,boolean toStartPlay){

    }

    /**
     * 切换清晰度
     * @param lable
     */
    public void changeQualityByLocal(String lable){

    }





    /**
     * 重置emp
     */
    public abstract void onResetMedia();

    /**
     * 暂停emp
     */
    public abstract void  onPauseMedia();

    /**
     * 恢复emp
     */
    public abstract void  onResumeMedia();

    /**
     * 停止emp
     */
    public abstract void onStopMedia();

    /**
     * 释放emp
     */
    public abstract void onReleaseMedia();


    /**
     * 是否在播放
     */
    public boolean isPlaying(){
        return false;
    }

    public void displayReset(){

    }

    public void setIpId(String id){

    }
    public void setRecommendIndex(int index){

    }

    public void showPlayerListenView(){

    }


    public boolean getNetViewState(){
        return false;
    }

    /**
     * 是否可播放
     */
    public boolean isCanPlay(){
        return true;
    }



    /**
     * <pre>
     *     @describe:手势检测（处理全屏时候手势动作）
     *
     * </pre>
     */
    public class VideoPlayerOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        private AbsPlayerView videoGestureRelativeLayout;

        VideoPlayerOnGestureListener(AbsPlayerView layout) {
            this.videoGestureRelativeLayout = layout;
        }
        @Override
        public boolean onContextClick(MotionEvent e) {
            Log.d(TAG, "onContextClick: ");
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d(TAG, "onDoubleTap: ");
            // A double tap is forwarded only when gestures are enabled and the view is in full
            // screen; otherwise it returns false without calling the listener.
            if(!mGestureEnable)
                return false;
            if(!mIsFullScree)
                return false;
            if(mVideoGestureListener!=null){
                mVideoGestureListener.onDoubleTapGesture(e);
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Log.d(TAG, "onDoubleTapEvent: ");
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // While the guide shows, a touch only dismisses it: the hide message is queued,
            // gestures are re-enabled at once, and the event is consumed without reaching the
            // listener's onDown.
            if(mIsGestureGuideShowing){//引导页显示中
                handler.sendEmptyMessage(MSG_HIDE_GESTURE_GUIDE_VIEW);
                mGestureEnable=true;
                return true;
            }

            Log.d(TAG, "onDown:=mGestureEnable: "+mGestureEnable);
            // 手势事件开始，接收后续的剩余手势事件
            if(!mGestureEnable)
                return false;

            // Each new gesture clears the seek flag and the scroll mode, so the seek-or-not
            // decision is made again for every gesture.
            hasFF_REW=false;
            mScrollMode = NONE;


            if(mVideoGestureListener!=null ){
                mVideoGestureListener.onDown(e);
            }

           // Returning true keeps the detector receiving this gesture's scroll and long-press
           // events.
           return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d(TAG, "onFling: ");
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.d(TAG, "onLongPress: "+e.getAction());
            if(mIsGestureGuideShowing)
                return;
            if(!mGestureEnable)
                return;
            // The view is split at half its width; for example, with width 1080 a press at x 400
            // starts a left long press and one at x 700 starts a right long press.
            if(e.getX()< (float)getWidth()/2){
                if(mVideoGestureListener!=null){
                    mVideoGestureListener.onLongPressStartLeft();
                }
            }
            else{
                if(mVideoGestureListener!=null){
                    mVideoGestureListener.onLongPressStartRight();
                }
            }
            // Stays set until ACTION_UP or ACTION_CANCEL in the touch listener, so scrolling is
            // ignored during the whole long press.
            isLongPressing=true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if(!mGestureEnable)
                return false;
            if(isListenState){
                return  false;
            }
            if(isLongPressing)
                return false;

            Log.d(TAG, "onScroll: mGestureEnable: "+mGestureEnable);
            Log.d(TAG, "onScroll: mIsFullScree: "+mIsFullScree);
            Log.d(TAG, "onScroll: e1:" + e1.getX());
            Log.d(TAG, "onScroll: e2:" + e2.getX());
            Log.d(TAG, "onScroll: X:" + distanceX+"  Y:"+distanceY);

            // The mode is chosen on the first scroll step where horizontal movement beats vertical
            // by more than offsetX. For example, distanceX -10 and distanceY 3 give 10 - 3 = 7 >
            // 2, so FF_REW is chosen, while distanceX 4 and distanceY 3 give 1 and the mode stays
            // NONE.
            switch (mScrollMode){

                // The step that decides the mode is not forwarded itself. Scrolls that stay mostly
                // vertical never leave NONE and are never forwarded.
                case NONE :
                    Log.d(TAG, "NONE: ");
                    if(Math.abs(distanceX)-Math.abs(distanceY)>offsetX){
                        mScrollMode=FF_REW;
                    }
                    break;
                case FF_REW://快进 快退
                    if(mVideoGestureListener!=null){
                        mVideoGestureListener.onFF_REWGesture(e1,e2,distanceX,distanceY);
                    }
                    hasFF_REW=true;
                    Log.d(TAG, "FF_REW: ");
                    break;
            }

            // Returns true even while the mode is still undecided.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.d(TAG, "onShowPress: ");
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d(TAG, "onSingleTapConfirmed: ");
            // Single taps are forwarded without checking mGestureEnable or mIsFullScree.
            if (mVideoGestureListener != null) {
                mVideoGestureListener.onSingleTapGesture(e);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG, "onSingleTapUp: ");
            return super.onSingleTapUp(e);
        }
    }















    /**
     * 展示手势引导
     */
    public void showGestureGuideView(OnGestureGuideCompleteListener listener) {
        // The listener is stored before the early return, so a repeated call while a guide is
        // showing replaces the listener that the handler later notifies. The listener must be
        // non-null, since start() is called on it.
        mGestureGuideCompleteListener=listener;
        Log.d(TAG, "---showGestureGuideView ---start--mIsGestureGuideShowing："+mIsGestureGuideShowing);
        if(mIsGestureGuideShowing){
            return;
        }
        listener.start();
        mIsGestureGuideShowing=true;
        // Gestures stay off while the guide shows; onDown turns them back on when the guide is
        // tapped, and the handler does so when it hides the guide.
        mGestureEnable=false;
        // A transparent overlay fills the view so the animation can be centred; the handler
        // removes this same layout when the guide ends.
        loadLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        loadLayout.setLayoutParams(params);
        params.gravity = Gravity.CENTER;
        loadLayout.setBackgroundColor(Color.TRANSPARENT);
        addView(loadLayout);
        guideLottieAnimationView= new LottieAnimationView(getContext());
        FrameLayout.LayoutParams animParams=new FrameLayout.LayoutParams(
                resolutionUtil.px2dp2pxWidth(504.00003F) ,
                resolutionUtil.px2dp2pxWidth(378.72F));
        animParams.gravity=Gravity.CENTER;
        guideLottieAnimationView.setLayoutParams(animParams);
        guideLottieAnimationView.setAnimation("first_gesture_guide_play.json");
        // The animation repeats twice after the first run, so it plays three times unless the
        // guide is dismissed sooner.
        guideLottieAnimationView.setRepeatCount(2);
        loadLayout.addView(guideLottieAnimationView);
        guideLottieAnimationView.playAnimation();
        //引导展示一段时间后自动关闭
        // Fires 8500 ms after the guide starts, unless a tap already dismissed it.
        handler.sendEmptyMessageDelayed(MSG_HIDE_GESTURE_GUIDE_VIEW, 8500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach drops the pending auto-hide, so it starts again while the guide still shows.
        if (mIsGestureGuideShowing) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_GESTURE_GUIDE_VIEW, 8500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every pending message and callback, including the auto-hide; onAttachedToWindow
        // queues the auto-hide again if the guide is still showing.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 展示播放暂停提示框
     */
    public void showPauseToastView() {
        Log.d(TAG, "showPauseToastView:--mIsFullScree: "+mIsFullScree);
        // The pause event and toast fire only in full screen; in small mode this method does
        // nothing.
        if(mIsFullScree){
            UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),"U6_quick_pause");
            CourseToastUtil.showPlayPauseStateToast(ZalneNiaApplication.getAppContext());
        }
    }

    public void seekTo(long timeMillis){

    }




    public void setXchain(String xchain){
        this.xchain=xchain;
    }

    public void setSType(int sType){
        this.sType=sType;
    }

    /**
     * 屏幕模式
     */
    public enum ScreenMode{SMALL,FULL}

    public void showNoNetView(){

    }
    public void dismissNoNetView(){

    }
    public void dismissPlayerListenView(){

    }

    public void showForbidTipView() {
    }

    public void showDlnaView() {

    }

    public void dismissDlnaView() {

    }

    public void dismissForbidView(){

    }

    public void showDeviceWarningView(int deviceID, String description){
    }

    public void dismissErrorView(){
    }

    public void onPingCallBack(boolean isSuc,int step){
        // Forwards the ping result to mPingStepCallBack if one has been assigned; otherwise the
        // result is dropped.
        if(mPingStepCallBack!=null){
            mPingStepCallBack.pingCallBack(isSuc,step);
        }
    }

    public void onResume(Context context){
        if(mIsFullScreenLocked) {
            int orientation = getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                changeScreenMode(context, ScreenMode.SMALL);
            }
            else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                changeScreenMode(context, ScreenMode.FULL);
            }
        }
    }

    public void dismissPlayControllerView() {
    }

    public void dismissPlayEndView(){

    }

    public boolean getSubtitleCorrect(){
        return false;
    }
    public boolean getSubtitlePure(){
        return false;
    }
    /**
     * 获取播放语言失败原因
     */
    public String getSubtitleFailDesc(){
        return null;
    }

    public void hideForbidTipView(){

    }

}
