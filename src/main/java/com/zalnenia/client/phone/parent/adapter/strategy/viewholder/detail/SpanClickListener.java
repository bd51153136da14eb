/*
 * Callback that receives a tapped span's text and its type label.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

public interface  SpanClickListener {
      void onSpanClick(String content, String type);
}
