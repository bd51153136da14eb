/*
 * Strategy interface for drawing a guide highlight into a given rectangle on a canvas.
 */
package guide;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface HighlightPainter {
    /**
     * paint the highlight
     */
    void paint(Canvas canvas, RectF rectF);
}
