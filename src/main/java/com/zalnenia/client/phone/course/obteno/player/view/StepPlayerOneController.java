/*
 * A ParentPlayerController variant whose full-screen layout shows the current-time label and
 * resets the total-time label to 00:00, and which writes both labels from millisecond positions.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.library.utils.SysUtil;

public class StepPlayerOneController extends ParentPlayerController {

    public StepPlayerOneController(@NonNull Context context) {
        super(context);
    }

    public StepPlayerOneController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StepPlayerOneController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void screenBig() {
        // Runs the base full-screen layout first, then adjusts the two time labels.
        super.screenBig();
        binding.currentTimeText.setVisibility(VISIBLE);
        binding.totalTimeText.setText("00:00");
    }

    /**
     * 更新时间
     */
    @Override
    protected void updateTime(int curl, int maxlong) {
        // Milliseconds become whole seconds before formatting, so 125400 ms is passed on as 125.
        binding.currentTimeText.setText(SysUtil.getFormatTimeVideo(curl / 1000));
        binding.totalTimeText.setText(SysUtil.getFormatTimeVideo(maxlong / 1000));
    }
}
