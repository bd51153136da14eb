package com.zalnenia.client.phone.parent.event;

/**
 * Posted when expand playback finishes.
 */
public class ExpandPlayFinishEvent {
}
