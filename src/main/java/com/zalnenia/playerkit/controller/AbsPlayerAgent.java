/*
 * Abstract base for a media player agent. Subclasses implement the abstract playback and state
 * methods, while optional operations get empty defaults that return 0, -1, false or null, so a
 * subclass overrides only what it supports. The class also holds play-context fields (definition,
 * dramAttrEntity, auth type and id, media type, cloud type, uTag, vId, type) that plain setters
 * fill for subclasses to read. Each listener setter stores one reference in a protected field,
 * which starts null; subclasses must null-check a field before calling it, because a later set
 * replaces the earlier one and passing null clears it.
 */
package com.zalnenia.playerkit.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.util.Map;

public abstract class AbsPlayerAgent {
    protected static final String TAG = AbsPlayerAgent.class.getSimpleName();
    //播放清晰度
    public static final String QUALITY_ORIGINAL = "OD";
    public static final String QUALITY_LOW = "LD";
    public static final String QUALITY_STAND = "SD";
    public static final String QUALITY_FLUENT = "FD";
    /**
     * Integer definition indexes run from 0 to 3 and suit index-based lookups such as
     * getCurrentDefinitionByIndex, which returns null in this base class.
     */
    public static final int DEFINITION_FD = 0;
    public static final int DEFINITION_LD = 1;
    public static final int DEFINITION_SD = 2;
    public static final int DEFINITION_HD = 3;
    /**
     * Codes compared against the what argument of OnInfoListener; AbsPlayerLogAgent acts only on
     * 701 and 702, to bracket buffering as stutter.
     */
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_MEDIA_VIDEO_RENDERING_START = 703;
    public static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    //context
    protected Context mContext;
    /**
     * Stored by setDefinition; AbsPlayerLogAgent passes it to StutterUtil.initStutter in every
     * setDataSource and to the play log in onPrepared, so it must be set before either call.
     */
    protected String definition;
    /**
     * When non-null, AbsPlayerLogAgent takes all three content ids from this entity and ignores
     * authType and authId.
     */
    protected PlayInfoEntity.DramAttrEntity dramAttrEntity;
    protected int authType; // 鉴权类型 1：短剧 11：剧集 12：课程
    protected String authId; //鉴权id 短剧ID 剧集ID 课程ID
    protected int mediaType;
    protected int cloudType;
    protected String uTag;
    protected String vId;
    /**
     * Written by setType and read only through getType; the log agent passes that value to
     * startLog.
     */
    private int type;
    private String[] Ips;
    //播放器监听
    protected OnInfoListener mInfoListener = null;
    protected OnErrorListener mErrorLister = null;
    protected OnSeekCompleteListener mSeekCompleteListener = null;
    protected OnBufferingUpdateListener mBufferingListener = null;
    protected OnCompletionListener mCompletionListener = null;
    protected OnPreparedListener mPreparedListener = null;
    protected OnRenderingStartListener mRenderingStartListener = null;
    //扩展监听
    protected OnTrackChangedListener onTrackChangedListener = null;
    protected OnSnapShotListener onSnapShotListener = null;
    protected OnStateChangedListener onStateChangedListener = null;
    protected OnAudioFocusChangeListener onAudioFocusChangeListener = null;  //焦点变化监听
    protected OnVideoSizeChangedListener onVideoSizeChangedListener = null; //视频高宽变化监听

    protected OnStutterListener onStutterListener = null; //卡顿监听
    protected OnMediaEndListener onMediaEndListener = null; //播放结束监听
    protected OnLogUpdateListener onLogUpdateListener = null; //日志输出监听

    /**
     * release and both stop overloads are the points where the log agent tears down stutter
     * tracking and audio focus.
     */
    public abstract void release();

    public abstract void reset();

    public abstract void prepareAsync();

    public abstract void stop();

    public abstract void start();

    public abstract void stop(boolean isSurface);

    public abstract void seekTo(int index);

    public abstract void seekTo(long index);

    /**
     * Separate from seekTo so that a seek the agent makes itself can be treated differently; in
     * the log agent it suppresses only the play-log stutter count and not StutterUtil timing.
     */
    public abstract void autoSeekTo(long index);

    public abstract boolean isPrepared();

    public abstract void pause();

    public abstract void setVolume(float left, float right);

    public abstract boolean setPlaySpeed(float index);

    public abstract void setLooping(boolean looping);

    public abstract boolean isPlaying();

    public abstract void setScaleMode(int mode);

    public abstract long getBufferPosition();

    public abstract boolean isCompleted();

    public abstract boolean checkPlayer();

    public abstract boolean isPlayerNoNull();

    public abstract boolean isPlayerNULL();

    public abstract void setPlayerNull();
    /**
     * Every method from here on has an empty or constant default, so subclasses are not forced to
     * implement it.
     */
    public void releaseAudioFocus(){

    }

    public void redraw() {

    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setDisplay(SurfaceHolder sh) {
    }

    public void setSurface(Surface surface) {

    }

    public void initPlayer() {

    }

    public int getPlayState() {
        return 0;
    }

    public void setDataSource(Context context, String url) {

    }

    public void setDataSource(Context context, String url, Map<String, String> headers) {

    }


    /**
     * This default is -1, whereas getDuration and getCurrentPosition default to 0.
     */
    public int getCurrentPositionMusic(){
        return -1;
    }

    public void errorStop(int what, String err_msg, long position) {

    }

    public void setAutoPlay(boolean isAutoPlay) {
    }

    /**
     * Three-string source overload; the log agent handles it like the other setDataSource forms by
     * re-initialising stutter tracking with the stored definition.
     */
    public void setDataSource(String streamId, String uTag, String definition) {


    }

    public void setDefaultAudioStreamType() {

    }

    /**
     * The setters below only assign fields, with no validation; in the log agent they are read
     * when onPrepared builds the play log, so values set after preparation are not logged for that
     * session.
     */
    public void setuTag(String uTag) {
        this.uTag = uTag;
    }
    public void setType(int type){
        this.type = type;
    }
    public void setDramAttrEntity(PlayInfoEntity.DramAttrEntity dramAttrEntity){
        this.dramAttrEntity = dramAttrEntity;
    }

    public void setMediaType(int mediaType){
        this.mediaType = mediaType;
    }

    public void setAuthId(String authId){
        this.authId = authId;
    }

    public void setAuthType(int authType){
        this.authType = authType;
    }

    public void setvId(String vId){
        this.vId = vId;
    }

    public void setCloudType(int cloudType){
        this.cloudType = cloudType;
    }

    public void setDefinition(String definition){
        this.definition = definition;
    }



    public String getCurrentDefinitionByIndex(int position) {
        return null;
    }

    /**
     * cloudType is the only context field with a public getter apart from type.
     */
    public int getCloudType() {
        return cloudType;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public boolean getLooping() {
        return false;
    }


    public void selectTrack(String definition) {

    }

    public void snapshot() {

    }

    public int getType(){
        return type;
    }

    //视频高宽变化
    public interface OnVideoSizeChangedListener {
        /**
         * Forwarded video size change with the two extra integers passed through unchanged.
         */
        void onVideoSizeChanged(AgentObj mp, int width, int height, int sarNum, int sarDen);
    }

    public interface OnMediaEndListener {
        void onMediaEnd();
    }


    public interface OnLogUpdateListener {
        void onLog(int type, String message);
    }

    /**
     * Receives stutter events that AbsPlayerLogAgent forwards from StutterUtil; onSwitchIP takes
     * no argument, so the current IP that StutterUtil supplies is not passed on.
     */
    public interface OnStutterListener {
        void onStutterError();

        void onStutterFeedBack(String msg);

        void onAlertDefinitionDown();

        boolean onSwitchIP();
    }

    //相关接口
    public void setOnMediaEndListener(OnMediaEndListener onMediaEndListener) {
        this.onMediaEndListener = onMediaEndListener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        this.onVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    public void setOnStutterListener(OnStutterListener onStutterListener) {
        this.onStutterListener = onStutterListener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mInfoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mBufferingListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mErrorLister = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mSeekCompleteListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        mRenderingStartListener = listener;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        onTrackChangedListener = listener;
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener audioFocusChangeListener) {
        onAudioFocusChangeListener = audioFocusChangeListener;
    }

    public void setOnSnapShotListener(OnSnapShotListener listener) {
        onSnapShotListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnLogUpdateListener(OnLogUpdateListener l) {
        onLogUpdateListener = l;
    }

    public interface OnPreparedListener {
        void onPrepared(AgentObj mp);
    }

    public interface OnCompletionListener {
        void onCompletion(AgentObj mp);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(AgentObj mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(AgentObj mp);
    }

    /**
     * Two overloads, for a string message and an integer extra; the log agent's string form
     * returns true early for two specific codes and false after teardown in every other case.
     */
    public interface OnErrorListener {
        boolean onError(AgentObj mp, int what, String msg);

        boolean onError(AgentObj mp, int what, int extra);
    }

    /**
     * The overloads differ in extra type and return type; the log agent applies the same buffering
     * logic in both and returns false from the boolean form.
     */
    public interface OnInfoListener {
        void onInfo(AgentObj mp, int what, long extra, float speed);

        boolean onInfo(AgentObj mp, int what, int extra, float speed);
    }

    public interface OnRenderingStartListener {
        void onRenderingStart();
    }

    public interface OnTrackChangedListener {
        void onChangedSuccess(int index);

        void onChangedFail(int index, long errorCode);
    }

    public interface OnSnapShotListener {
        void onSnapShot(Bitmap bitmap, int width, int height);
    }

    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }

    /**
     * AbsPlayerLogAgent maps AUDIOFOCUS_GAIN to onFocusStart, LOSS to onReleaseFocusPause,
     * LOSS_TRANSIENT to onFocusPause and LOSS_TRANSIENT_CAN_DUCK to onFocusVolume.
     */
    public interface OnAudioFocusChangeListener {
        void onFocusStart();

        void onFocusPause();

        void onFocusVolume();

        void onReleaseFocusPause();
    }

}
