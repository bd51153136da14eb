package com.zalnenia.client.phone.parent.event;

/**
 * type is the tapped player action; state is that action's current on/off state.
 */
public class PlayerActionEvent {
    private final int type;
    private final boolean state;

    public PlayerActionEvent(int type, boolean state) {
        this.type = type;
        this.state = state;
    }
}
