/*
 * Annotation type holding string constants that name span kinds: emoji, divider, image, video and
 * game. Its retention is source-only.
 */
package com.zalnenia.client.phone.parent.strategy.publish;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BlockImageSpanType {
    // emoji
    String EMOJI = "emoji";
    // 分割线
    String DIVIDER = "divider";
    // 图片
    String IMAGE = "image";
    // 视频
    String VIDEO = "video";

    String GAME="game";
}
