package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the audio float window is closed.
 */
public class AudioFloatCloseEvent {
}
