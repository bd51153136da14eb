package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the ship game tip is finished.
 */
public class GrowthShipTipEvent {
}
