/*
 * A DrawerLayout that handles touch events only while its own flag says the drawer is open. The
 * caller must keep the flag current with setDrawerOpened, because nothing here links it to the
 * drawer's real state.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class PlayerDrawerLayout extends DrawerLayout {

    private boolean isDrawerOpened = false;

    public PlayerDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public PlayerDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so when the flag is false a gesture
        // starting on this view is not handled by the drawer.
        if(isDrawerOpened){
            return super.onTouchEvent(event);
        }
        return false;
    }


    public void setDrawerOpened(boolean drawerOpened) {
        isDrawerOpened = drawerOpened;
    }
}
