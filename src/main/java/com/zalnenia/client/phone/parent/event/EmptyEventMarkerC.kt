/*
 * Declares a class with no fields or members, so only its type matters.
 */
package com.zalnenia.client.phone.parent.event

/**
 * Declares a class with no fields or members, so only its type matters.
 */
class EmptyEventMarkerC
