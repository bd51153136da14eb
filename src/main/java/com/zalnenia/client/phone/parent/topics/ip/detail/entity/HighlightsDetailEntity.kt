/*
 * Highlights row holding mixed highlight items; createHighlights stamps type 2.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

class HighlightsDetailEntity(val highlights: List<HighlightEntity>?) : DetailEntity()
