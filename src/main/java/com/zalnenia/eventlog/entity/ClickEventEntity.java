/*
 * Declares an empty type with no fields or methods.
 */
package com.zalnenia.eventlog.entity;

public class ClickEventEntity {
}
