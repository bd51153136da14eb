package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the child lesson page hands over to the parent home.
 */
public class ChildLessonToParentHomeEvent {
}
