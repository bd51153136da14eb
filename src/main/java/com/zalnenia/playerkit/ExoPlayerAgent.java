/*
 * Implements the player agent interface with no underlying player: each command only calls the
 * matching AbsPlayerLogAgent method, and each query returns a fixed value, 0 for times and state
 * and false for the boolean checks. No listener is registered and no event is raised from here, so
 * a caller driving this agent sees no progress or state change.
 */
package com.zalnenia.playerkit;

import android.content.Context;
import android.view.Surface;

import com.zalnenia.playerkit.controller.AbsPlayerLogAgent;

import java.util.Map;

public class ExoPlayerAgent extends AbsPlayerLogAgent {
    public ExoPlayerAgent(Context context) {
        super(context);
    }

    public void autoSeekTo(long position) {
        super.autoSeekTo(position);
    }

    public boolean checkPlayer() {
        return false;
    }

    /**
     * The super call only reports the query; the returned value is always 0, whatever data source
     * was set.
     */
    public long getBufferPosition() {
        super.getBufferPosition();
        return 0L;
    }

    public long getCurrentPosition() {
        super.getCurrentPosition();
        return 0L;
    }

    public long getDuration() {
        super.getDuration();
        return 0L;
    }

    public int getPlayState() {
        super.getPlayState();
        return 0;
    }

    public boolean isPlaying() {
        super.isPlaying();
        return false;
    }

    public boolean isPlayerNULL() {
        return false;
    }

    public boolean isPlayerNoNull() {
        return false;
    }

    public void pause() {
        super.pause();
    }

    public void prepareAsync() {
        super.prepareAsync();
    }

    public void release() {
        super.release();
    }

    public void reset() {
        super.reset();
    }

    public void seekTo(long position) {
        super.seekTo(position);
    }

    /**
     * Accepts request headers, an overload that AliPlayerAgent does not override; the headers are
     * only handed to super.
     */
    public void setDataSource(Context context, String url, Map<String, String> headers) {
        super.setDataSource(context, url, headers);
    }

    public void setLooping(boolean isLoop) {
        super.setLooping(isLoop);
    }

    /**
     * Empty, as in AliPlayerAgent.
     */
    public void setPlayerNull() {
    }

    public void setScaleMode(int mode) {
        super.setScaleMode(mode);
    }

    public void setSurface(Surface surface) {
        super.setSurface(surface);
    }

    public void setVolume(float left, float right) {
        super.setVolume(left, right);
    }

    public void start() {
        super.start();
    }

    public void stop() {
        super.stop();
    }

    public void seekTo(int position) {
        super.seekTo(position);
    }

    public void setDataSource(Context context, String url) {
        super.setDataSource(context, url);
    }

    public void stop(boolean clearUrl) {
        super.stop(clearUrl);
    }
}
