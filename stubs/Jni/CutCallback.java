// Stand-in for the app's native audio/video library (package Jni, FFmpeg natives), which cannot
// be had here. Result callback of every AudioProcessor call.
package Jni;

public interface CutCallback {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);

    /**
     * 带错误码的失败，默认同 onFailure()
     */
    default void onFailure(int errorCode) {
        onFailure();
    }
}
