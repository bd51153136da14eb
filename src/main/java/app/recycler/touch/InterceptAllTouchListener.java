/*
 * Item touch listener that claims every gesture and then does nothing with it, so neither the
 * items nor the RecyclerView's own scrolling respond to touch.
 */
package app.recycler.touch;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class InterceptAllTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
