package com.zalnenia.client.phone.parent.event;

/**
 * Posted when an advance test page is left.
 */
public class AdvanceTestExitEvent {
}
