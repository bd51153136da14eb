/*
 * Callbacks from the paragraph list: retry, a tap on a heading entry, and typed item clicks with
 * their position.
 */
package com.zalnenia.client.phone.parent.strategy.detail;

import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;

public interface ParagraphClickListener {

    void onRetry();

    void onTopClick(ParagraphContentEntity content);

    void onItemClick(int type, ParagraphContentEntity content, int position);
}
