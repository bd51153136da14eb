/*
 * Declares no members, so implementing it only tags a type.
 */
package com.zalnenia.client.phone.parent.hardware.utils;

public interface PenMarkerInterface {
}
