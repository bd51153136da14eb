/*
 * A static pass-through that asks the shared EmojiUpdateManager instance for the bitmap keyed by
 * the given string.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.graphics.Bitmap;

import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;

public class MomentImageUtils {
    public static Bitmap loadBitmap(String id) {
        return EmojiUpdateManager.getInstance().getBitmap(id);
    }
}
