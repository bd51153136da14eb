// Stand-in for the app's native audio/video library (package Jni, FFmpeg natives and downloads),
// which cannot be had here. No codec: concat joins its inputs' bytes in order (MP3 frames join),
// the other edits write their main input to the output as it is (mix keeps the take, its second
// input; mux keeps the video); each runs on the main thread after the caller's turn, as the native
// work ends later (a take stopped in that turn is whole by then), and answers onSuccess, or onFailure
// when a file cannot be read (no path given) or written. Downloads answer onFailure().
package Jni;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

public class AudioProcessor {

    public enum FileType {
        MP4
    }

    /**
     * concat 的输出文件
     */
    public static class AudioOutput {
        final String path;

        public AudioOutput(String path) {
            this.path = path;
        }
    }

    public static void changeSpeed(String input, String output, CutCallback callback) {
        write(output, callback, input);
    }

    public static void cut(String input, long start, long end, String output, CutCallback callback) {
        write(output, callback, input);
    }

    public static void cutAudio(String input, String output, long start, long end, CutCallback callback) {
        write(output, callback, input);
    }

    public static void cutVideo(String input, long start, long end, String output, CutCallback callback) {
        write(output, callback, input);
    }

    public static void mixAudio(String input1, String input2, String output, CutCallback callback) {
        write(output, callback, input2);
    }

    public static void muxAudioVideo(String audio, String video, String output, CutCallback callback) {
        write(output, callback, video);
    }

    public static void concat(Context context, List<AudioInput> inputs, AudioOutput output, CutCallback callback) {
        String[] paths = new String[inputs.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = inputs.get(i).path;
        }
        write(output.path, callback, paths);
    }

    public static void compressVideo(String input, String output, CutCallback callback) {
        write(output, callback, input);
    }

    public static void trimHeadTailSilence(String input, String output, CutCallback callback) {
        write(output, callback, input);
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

    /**
     * Writes the inputs' bytes in order to output and answers, later on the main thread.
     */
    private static void write(String output, CutCallback callback, String... inputs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean done;
            try (OutputStream out = new FileOutputStream(output + ".part")) {
                for (String input : inputs) {
                    if (input == null) {
                        throw new FileNotFoundException("no input path");
                    }
                    Files.copy(new File(input).toPath(), out);
                }
                out.close();
                done = new File(output + ".part").renameTo(new File(output));
            } catch (IOException e) {
                new File(output + ".part").delete();
                done = false;
            }
            if (done) {
                callback.onSuccess();
            } else {
                callback.onFailure(-1);
            }
        });
    }
}
