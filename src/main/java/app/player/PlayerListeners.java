/*
 * Groups two nested callbacks: a no-argument event, and a progress listener for start, buffer
 * percent and seek position.
 */
package app.player;

public interface PlayerListeners {

    public interface SimpleListener {
        void onEvent();
    }

    public interface ProgressListener {
        void onStart();

        void onBuffer(int percent);

        void onSeek(int currentPosition, int duration);
    }
}
