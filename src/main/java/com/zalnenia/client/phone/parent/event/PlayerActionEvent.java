package com.zalnenia.client.phone.parent.event;

/**
 * type is the tapped player action; state is that action's current on/off state. The older info
 * button rows post it; it reaches the player as a ParentPlayerButtonEvent.
 */
public class PlayerActionEvent extends ParentPlayerButtonEvent {

    public PlayerActionEvent(int type, boolean state) {
        super(type, state);
    }
}
