package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the player goes back to the child home.
 */
public class ChildHomeBackEvent {
}
