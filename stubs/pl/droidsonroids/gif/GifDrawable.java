// Stand-in for android-gif-drawable (pl.droidsonroids.gif.GifDrawable), whose native decoder (loaded
// through pl.droidsonroids.relinker) cannot load here. Decodes the GIF with Glide's gifdecoder (a
// served library) and shows its frames in turn on the main thread, as the library does.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::showNextFrame;
    private final StandardGifDecoder decoder;
    private Bitmap frame;
    private boolean running = true;
    private int loopCount;
    private int loops;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(read(res.openRawResource(id)));
    }

    public GifDrawable(String filePath) throws IOException {
        this(read(new FileInputStream(filePath)));
    }

    private GifDrawable(byte[] data) throws IOException {
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() == 0) {
            throw new IOException("not a GIF");
        }
        decoder = new StandardGifDecoder(new Buffers(), header, ByteBuffer.wrap(data));
        decoder.advance();
        frame = decoder.getNextFrame();
        scheduleNextFrame();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void scheduleNextFrame() {
        handler.removeCallbacks(nextFrame);
        if (running && frame != null && decoder.getFrameCount() > 1) {
            handler.postDelayed(nextFrame, decoder.getNextDelay());
        }
    }

    private void showNextFrame() {
        decoder.advance();
        if (decoder.getCurrentFrameIndex() == 0 && loopCount > 0 && ++loops >= loopCount) {
            running = false;
            return;
        }
        frame = decoder.getNextFrame();
        invalidateSelf();
        scheduleNextFrame();
    }

    /** Number of times the animation plays; 0 plays it forever */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void start() {
        running = true;
        scheduleNextFrame();
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public boolean isPlaying() {
        return running;
    }

    /** Stops the animation and frees the frames; the drawable draws nothing afterwards */
    public void recycle() {
        stop();
        decoder.clear();
        frame = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Plain allocation of the decoder's frames and buffers */
    private static class Buffers implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
