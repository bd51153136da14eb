package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the growth plan is changed.
 */
public class GrowthChangePlanEvent {
}
