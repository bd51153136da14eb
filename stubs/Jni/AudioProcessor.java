// Stand-in for the app's native audio/video library (package Jni, FFmpeg natives and downloads),
// which cannot be had here. Nothing is processed: every call answers onFailure().
package Jni;

import android.content.Context;

import java.util.List;

public class AudioProcessor {

    public enum FileType {
        MP4
    }

    /**
     * concat 的输出文件
     */
    public static class AudioOutput {
        private final String path;

        public AudioOutput(String path) {
            this.path = path;
        }
    }

    public static void changeSpeed(String input, String output, CutCallback callback) {
        callback.onFailure();
    }

    public static void cut(String input, long start, long end, String output, CutCallback callback) {
        callback.onFailure();
    }

    public static void cutAudio(String input, String output, long start, long end, CutCallback callback) {
        callback.onFailure();
    }

    public static void cutVideo(String input, long start, long end, String output, CutCallback callback) {
        callback.onFailure();
    }

    public static void mixAudio(String input1, String input2, String output, CutCallback callback) {
        callback.onFailure();
    }

    public static void muxAudioVideo(String audio, String video, String output, CutCallback callback) {
        callback.onFailure();
    }

    public static void concat(Context context, List<AudioInput> inputs, AudioOutput output, CutCallback callback) {
        callback.onFailure();
    }

    public static void compressVideo(String input, String output, CutCallback callback) {
        callback.onFailure();
    }

    public static void trimHeadTailSilence(String input, String output, CutCallback callback) {
        callback.onFailure(-1);
    }

    public static void downloadByType(String url, String path, FileType fileType, CutCallback callback) {
        callback.onFailure();
    }

    public static void downloadWithXml(String url, String path, String xmlPath, CutCallback callback) {
        callback.onFailure();
    }

    public static void downloadFile(String url, String localPath, String fileName, String suffix, CutCallback callback) {
        callback.onFailure();
    }

    public static void downloadZip(String url, String saveName, String path, int start, int count, CutCallback callback) {
        callback.onFailure();
    }
}
