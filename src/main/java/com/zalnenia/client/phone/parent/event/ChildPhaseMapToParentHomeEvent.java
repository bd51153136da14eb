package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the child phase map hands over to the parent home.
 */
public class ChildPhaseMapToParentHomeEvent {
}
