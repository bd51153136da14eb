/*
 * An empty class, so an instance carries only its type.
 */
package com.zalnenia.client.phone.parent.event;

public class NextEvent {
}
