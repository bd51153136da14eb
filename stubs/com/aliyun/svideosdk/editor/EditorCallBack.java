// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.EditorCallBack), not
// served by the registry. The editor's playback callbacks.
package com.aliyun.svideosdk.editor;

public abstract class EditorCallBack {
    public int mNeedRenderCallback = 0;

    public abstract void onEnd(int state);

    public abstract void onError(int errorCode);

    public abstract int onCustomRender(int srcTextureID, int width, int height, long timestamp);

    public abstract int onTextureRender(int srcTextureID, int width, int height, long timestamp);

    public abstract void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);

    public abstract void onDataReady();
}
