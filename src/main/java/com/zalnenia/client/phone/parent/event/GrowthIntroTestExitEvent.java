package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the introductory test is left.
 */
public class GrowthIntroTestExitEvent {
}
