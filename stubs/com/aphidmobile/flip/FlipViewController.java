// Stand-in for aphidmobile FlipView (com.aphidmobile.flip.FlipViewController), not served by the
// registry, in the form the app uses it. Shows one page of the adapter at a time and turns pages
// with a horizontal swipe or readNextPage(), and shows them anew when the adapter's data change;
// pages change without the 3D flip animation.
package com.aphidmobile.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FlipViewController extends FrameLayout {
    private Adapter adapter;
    private final List<View> pageViews = new ArrayList<>();
    private int selection;
    private boolean flipByTouchEnabled = true;
    private ViewFlipListener onViewFlipListener;
    private float downX;
    /** Shows the adapter's pages anew when its data change, as the flip view does */
    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(Math.min(selection, adapter.getCount() - 1));
        }
    };

    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);

        /**
         * 手指按下开始翻页
         */
        default void down() {
        }

        /**
         * 翻页手势结束
         */
        default void end() {
        }

        /**
         * 已在最后一页，继续向后翻
         */
        default void onLastPage() {
        }
    }

    public FlipViewController(Context context, int flipOrientation) {
        super(context);
    }

    public FlipViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(pagesObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(pagesObserver);
        pageViews.clear();
        selection = 0;
        showPage(0);
    }

    public void setSelection(int position) {
        showPage(position);
    }

    public View getSelectedView() {
        return selection < pageViews.size() ? pageViews.get(selection) : null;
    }

    /**
     * 已创建的全部页面
     */
    public List<View> getAllViews() {
        List<View> views = new ArrayList<>();
        for (View view : pageViews) {
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }

    public void setOnViewFlipListener(ViewFlipListener listener) {
        this.onViewFlipListener = listener;
    }

    public void setOverFlipEnabled(boolean overFlipEnabled) {
    }

    public void setAnimationBitmapFormat(Bitmap.Config format) {
    }

    public void setFlipByTouchEnabled(boolean flipByTouchEnabled) {
        this.flipByTouchEnabled = flipByTouchEnabled;
    }

    /**
     * 翻到下一页
     */
    public void readNextPage() {
        flipTo(selection + 1);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    private void showPage(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        while (pageViews.size() <= position) {
            pageViews.add(null);
        }
        View view = adapter.getView(position, pageViews.get(position), this);
        pageViews.set(position, view);
        selection = position;
        removeAllViews();
        addView(view);
    }

    private void flipTo(int position) {
        if (adapter != null && position == adapter.getCount() && onViewFlipListener != null) {
            onViewFlipListener.onLastPage();
        }
        if (adapter == null || position < 0 || position >= adapter.getCount() || position == selection) {
            return;
        }
        showPage(position);
        if (onViewFlipListener != null) {
            onViewFlipListener.onViewFlipped(getSelectedView(), position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (flipByTouchEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return flipByTouchEnabled && event.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!flipByTouchEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                if (onViewFlipListener != null) {
                    onViewFlipListener.down();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    flipTo(dx < 0 ? selection + 1 : selection - 1);
                }
                if (onViewFlipListener != null) {
                    onViewFlipListener.end();
                }
                return true;
            default:
                return true;
        }
    }
}
