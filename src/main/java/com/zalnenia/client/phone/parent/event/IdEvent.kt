/*
 * Declares an event class that carries a single immutable string id.
 */
package com.zalnenia.client.phone.parent.event

class IdEvent(val id: String)
