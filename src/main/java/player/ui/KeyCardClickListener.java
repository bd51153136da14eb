package player.ui;

/**
 * Taps on a sentence key card: the card itself, or the horn that plays the original guide audio.
 */
public interface KeyCardClickListener {
    void onKeyCardClick();

    void onPlayOriginGuideAudio();
}
