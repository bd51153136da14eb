/*
 * Listener interface with eight callbacks for playback progress, loading, errors, completion,
 * authorization result, automatic pause and network failure.
 */
package com.zalnenia.client.phone.parent.playertool.listener;

public interface OnPlayerListener {
    void onProgressUpdate(int position, int duration, int bufferProgress);

    void onLoadingStart();

    void onLoadingEnd();

    void onError(int code, String msg);

    void onCompleted();
    void onAuthSuccess(boolean isVip,int is_full_prise);
    void onAutoPause();
    void onNetError();
}
