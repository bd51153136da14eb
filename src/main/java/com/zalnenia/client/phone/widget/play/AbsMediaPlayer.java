/*
 * Declares the abstract contract that a RelativeLayout-based media player has to fill: setting a
 * source path, then start, pause, stop, reset, seek and release, plus position, duration and video
 * size queries. Most playback calls are declared to throw the checked ApiException, so every
 * caller must handle it. Listener registration uses the playerkit AbsPlayerAgent callback
 * interfaces, so an implementation can pass error, prepared, completion and info events straight
 * through.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.services.exception.ApiException;
import com.zalnenia.playerkit.controller.AbsPlayerAgent.OnCompletionListener;
import com.zalnenia.playerkit.controller.AbsPlayerAgent.OnErrorListener;
import com.zalnenia.playerkit.controller.AbsPlayerAgent.OnInfoListener;
import com.zalnenia.playerkit.controller.AbsPlayerAgent.OnPreparedListener;

public abstract class AbsMediaPlayer extends RelativeLayout {



    /**
     * Only the Context constructor exists here, so any subclass that needs the AttributeSet
     * constructors must declare them itself.
     */
    public AbsMediaPlayer(Context context) {
        super(context);
    }


    public abstract void setEmptyPlayer();

    public abstract void mediaStart() throws ApiException;

    /**
     * 重置
     * @throws ApiException
     */
    public abstract void mediaReset() throws ApiException;

    /**
     * 暂停
     * @throws ApiException
     */
    public abstract void mediaPause() throws ApiException;

    /**
     * 设置路径
     * @param path
     * @throws ApiException
     */
    public abstract void setDataSources(String path) throws ApiException;

    /**
     * 直接停止
     * @throws ApiException
     */
    public abstract void mediaStop() throws ApiException;

    public abstract boolean isPlaying() throws ApiException;

    /**
     * 设置错误监听
     * @param listener
     */
    public abstract void addOnErrorListener(OnErrorListener listener);

    public abstract void addOnPreparedListener(OnPreparedListener listener);

    public abstract void addOnCompleteListener(OnCompletionListener listener);

    public abstract void addOnInfoListener(OnInfoListener listener);

    public abstract void setScaleType(int mode);

    public abstract int getVideoHeight();

    public abstract int getVideoWith();

    /**
     * Position and duration are returned as long, but mediaSeekTo takes an int, so a seek target
     * above Integer.MAX_VALUE cannot be passed.
     */
    public abstract long getMediaCurrentPosition()throws ApiException;

    public abstract void mediaSeekTo(int i)throws ApiException;

    public abstract long getMediaDuration()throws ApiException;

    /**
     * 释放
     * @param isKeepSurface
     * @throws ApiException
     */
    public abstract void mediaRelease(boolean isKeepSurface)throws ApiException;

    /**
     * 重置
     */
    public abstract void resetPlayer();
}
