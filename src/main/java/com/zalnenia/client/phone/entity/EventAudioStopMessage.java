/*
 * Empty like the pause message; its class alone distinguishes a stop signal from other messages.
 */
package com.zalnenia.client.phone.entity;

public class EventAudioStopMessage {
}
