package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the subtitle page asks for a retry.
 */
public class RetryEvent {
}
