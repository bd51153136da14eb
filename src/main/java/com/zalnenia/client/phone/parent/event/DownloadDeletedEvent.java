package com.zalnenia.client.phone.parent.event;

/**
 * Marker event with no fields; receivers react to its type.
 */
public class DownloadDeletedEvent {
}
