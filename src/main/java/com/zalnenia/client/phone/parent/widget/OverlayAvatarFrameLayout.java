/*
 * Draws a row of overlapping circular avatars anchored to the right edge of a FrameLayout.
 * setAvatars rebuilds the row on every call. addAvatar wraps each image in a round white frame and
 * shifts it left by a fixed step for each index.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.List;

public class OverlayAvatarFrameLayout extends FrameLayout {
    public OverlayAvatarFrameLayout(@NonNull Context context) {
        super(context);
    }


    private void addAvatar(String path, int size, int count, int i) {
        FrameLayout fl = new FrameLayout(getContext());
        fl.setBackgroundResource(R.drawable.corners_bg_180_ffffff);
        LayoutParams l_p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The frame is sw_3dp larger than the centred image, which leaves a white ring around it.
        l_p.width = l_p.height = size + getContext().getResources().getDimensionPixelOffset(R.dimen.sw_3dp);

        ImageLoadView img = new ImageLoadView(getContext());
        LayoutParams imgParams = new LayoutParams(size, size);
        imgParams.gravity = Gravity.CENTER;
        img.setLayoutParams(imgParams);
        img.setCommonCircleImg(getContext(), path, size, size);

        l_p.gravity = Gravity.RIGHT;
        // The right margin is i times 60% of size, truncated. With size 40 the offsets are 0, 24
        // and 48, so the frames overlap. Each later child draws above the earlier ones and covers
        // the left edge of the frame to its right.
        l_p.rightMargin = i * (int) (size * 0.6f);
        fl.addView(img);
        addView(fl, l_p);
    }

    public void setAvatars(List<String> avatarList, int size, int max) {
        // Old avatars are removed first, so an empty list leaves the layout empty.
        this.removeAllViews();
        if (avatarList.isEmpty()) {
            return;
        }
        // At most max avatars are shown, taken from the start of the list. A max of 0 or less adds
        // none.
        int num = Math.min(avatarList.size(), max);
        for (int i = 0; i < num; i++) {
            addAvatar(avatarList.get(i), size, num, i);
        }
    }

    public OverlayAvatarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayAvatarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
