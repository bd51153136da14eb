/*
 * Mutable record of an int state, an enabled flag and a title. All three are set by the
 * constructor and can be changed through setters.
 */
package com.zalnenia.client.phone.parent.event;

public class PlaybackStateEvent {

    /**
     * MODE_ONE and MODE_TWO name two state values, but setState accepts any int.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    private int state;
    private boolean enabled;
    private String title;

    public PlaybackStateEvent(int state, boolean enabled, String title) {
        this.state = state;
        this.enabled = enabled;
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    public void setState(int state) {

        this.state = state;
    }

    public void setTitle(String title) {

        this.title = title;
    }
}
