package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the learn mode is switched.
 */
public class SwitchLearnModeEvent {
}
