package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the level choice test is left.
 */
public class LevelChoiceExitEvent {
}
