package com.zalnenia.client.phone.parent.event;

/**
 * action is the lesson player action code, stored as given.
 */
public class LessonActionEvent {
    private final int action;

    public LessonActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
