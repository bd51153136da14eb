// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.AliyunIEditor), not served
// by the registry.
package com.aliyun.svideosdk.editor;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIEditor {
    int init(SurfaceView surfaceView, Context context);

    void setDisplayView(TextureView view);

    void setDisplayMode(VideoDisplayMode mode);

    int setVolume(int volume);

    void setFillBackgroundColor(int color);

    AliyunISourcePartManager getSourcePartManager();

    AliyunIPlayerController getPlayerController();

    int denoise(int clipId, boolean enable);

    int play();

    int pause();

    int resume();

    boolean isPlaying();

    boolean isPaused();

    void onDestroy();
}
