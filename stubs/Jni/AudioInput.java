// Stand-in for the app's native audio/video library (package Jni, FFmpeg natives), which cannot
// be had here. One input file of AudioProcessor.concat.
package Jni;

public class AudioInput {
    final String path;

    public AudioInput(String path) {
        this.path = path;
    }
}
