package com.zalnenia.client.phone.parent.event;

/**
 * Posted when a customised growth plan is changed.
 */
public class CustomModifyEvent {
}
