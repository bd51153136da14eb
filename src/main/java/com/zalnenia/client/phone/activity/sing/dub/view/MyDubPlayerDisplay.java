/*
 * Player display that tells an OnBlockViewShowListener whenever it shows a view that blocks
 * playback: the device warning, no-network, play-end or play-error view. Each override lets the
 * parent show the view first and only then notifies, so the listener sees the view already in
 * place. The listener is optional and held in one field set by the setter.
 */
package com.zalnenia.client.phone.activity.sing.dub.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;

public class MyDubPlayerDisplay extends ParentPlayerDisplay {

    /**
     * Null until setOnBlockViewShowListener is called; while null, the shows happen with no
     * notification.
     */
    private OnBlockViewShowListener blockViewShowListener;

    public MyDubPlayerDisplay(@NonNull Context context) {
        super(context);
    }

    public MyDubPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDubPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBlockViewShowListener(OnBlockViewShowListener blockViewShowListener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.blockViewShowListener = blockViewShowListener;
    }

    @Override
    public void showDevicesWarningView(String devicesNum, int endtime) {
        // The parent renders the view before the listener runs, so the listener can react after
        // the block is visible.
        super.showDevicesWarningView(devicesNum, endtime);
        if (blockViewShowListener != null) {
            blockViewShowListener.onBlockViewShow();
        }
    }

    @Override
    public void showNoNetView() {
        super.showNoNetView();
        if (blockViewShowListener != null) {
            blockViewShowListener.onBlockViewShow();
        }
    }

    @Override
    public void showPlayEndView(String remaining, int telephone, boolean isSeniorMember) {
        super.showPlayEndView(remaining, telephone, isSeniorMember);
        if (blockViewShowListener != null) {
            blockViewShowListener.onBlockViewShow();
        }
    }

    @Override
    public void showPlayErrorView(int type, String msg) {
        super.showPlayErrorView(type, msg);
        if (blockViewShowListener != null) {
            blockViewShowListener.onBlockViewShow();
        }
    }
}
