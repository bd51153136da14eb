package com.zalnenia.client.phone.parent.event;

/**
 * Posted when a growth video step finishes.
 */
public class GrowthVideoStepFinishEvent {
}
