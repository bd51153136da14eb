package com.zalnenia.client.phone.parent.event;

/**
 * Posted when study starts from a customised plan.
 */
public class GrowthCustomStudyEvent {
}
