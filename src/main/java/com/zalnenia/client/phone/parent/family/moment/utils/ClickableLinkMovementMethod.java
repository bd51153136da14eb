/*
 * Turns touches on a TextView into link taps and taps on plain text. Down and up events are mapped
 * to a character offset. On up, a ClickableSpan at that offset goes to the listener, or to the
 * span's own onClick when there is no listener, and an offset with no span goes to
 * onEmptyAreaClick. Every event is reported as handled, and the base class is never called.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    private OnLinkClickListener listener;

    public ClickableLinkMovementMethod(OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts to layout coordinates by removing the padding and adding the scroll, so
            // text scrolled up by 30 pixels is matched at touch y plus 30.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                // Dispatch only on touch-up.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onLinkClick(widget, links[0]);
                    } else {
                        links[0].onClick(widget);
                    }
                }
                // A down on a link is consumed without any action, so a tap fires only when the
                // finger lifts.
                return true;
            }
            // Report taps outside any link.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (listener != null) {
                    listener.onEmptyAreaClick(widget);
                }
            }
            return true;
        }
        return true;
    }

    public interface OnLinkClickListener {
        void onLinkClick(View view, ClickableSpan span);

        /**
         * Optional, so implementers that ignore taps outside links only need onLinkClick.
         */
        default void onEmptyAreaClick(View view) {
        }
    }
}
