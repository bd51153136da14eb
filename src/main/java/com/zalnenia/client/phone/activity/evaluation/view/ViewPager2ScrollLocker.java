/*
 * Locks or unlocks swiping on a ViewPager2 by reaching its inner RecyclerView. It tries reflection
 * on a private field first and otherwise searches the view tree. The constructor finds the
 * RecyclerView, then attaches a touch listener that consumes events and a scroll listener that
 * stops scrolling. Both listeners read the userInputEnabled flag at event time, so
 * setUserInputEnabled takes effect on the next event without reattaching anything.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewPager2ScrollLocker {

    private ViewPager2   viewPager;
    private RecyclerView recyclerView;
    private boolean      userInputEnabled = true;

    public ViewPager2ScrollLocker(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        locateRecyclerView();  // 优先反射，找不到再递归查找
        attachListeners();
    }

    // ✅ 递归查找 RecyclerView（兜底）
    private void findRecyclerView(ViewGroup parent) {
        // Depth-first search. The return ends only the current level, so after a recursive call
        // the loop continues, and a RecyclerView found later replaces an earlier one.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
                return;
            } else if (child instanceof ViewGroup) {
                findRecyclerView((ViewGroup) child);
            }
        }
    }

    // ✅ 使用反射定位 RecyclerView（首选）
    private void locateRecyclerView() {
        try {
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            recyclerView = (RecyclerView) field.get(viewPager);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Only a missing field or denied access falls back to the tree search; other
            // exceptions propagate.
            e.printStackTrace();
            // 如果反射找不到再尝试 fallback
            findRecyclerView(viewPager);
        }
    }

    // ✅ 监听触摸和滚动，拦截事件
    private void attachListeners() {
        // If no RecyclerView was found, nothing is attached and the flag has no effect.
        if (recyclerView == null) return;

        // 禁用过度滚动动画
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 拦截触摸事件
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the RecyclerView's own touch handling
                // never sees it while locked. This listener replaces any touch listener already
                // set on the RecyclerView.
                return !userInputEnabled;
            }
        });

        // 防止惯性滚动继续
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!userInputEnabled) {
                    // A fling already running when input is locked is halted at its next scroll
                    // state change.
                    recyclerView.stopScroll(); // 禁止惯性滚动
                }
            }
        });
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    // ✅ 设置是否允许用户滑动
    public void setUserInputEnabled(boolean enabled) {
        this.userInputEnabled = enabled;
    }
}
