/*
 * Wraps a SurfaceTexture bound to the given GL texture id and registers itself as that texture's
 * frame listener, passing each frame-available event on to one replaceable listener. Callers latch
 * each frame with updateTexImage and read its transform with getTransformMatrix, from the thread
 * that owns the GL context, and call release when done.
 */
package app.graphics;

import android.graphics.SurfaceTexture;

public class FrameTexture implements SurfaceTexture.OnFrameAvailableListener {

    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture.OnFrameAvailableListener mOnFrameAvailableListener;

    public FrameTexture(int textureId) {
        mSurfaceTexture = new SurfaceTexture(textureId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
    }

    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public void getTransformMatrix(float[] mtx) {
        mSurfaceTexture.getTransformMatrix(mtx);
    }

    public void release() {
        mSurfaceTexture.release();
    }

    public void updateTexImage() {
        mSurfaceTexture.updateTexImage();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The field is read once into a local, so a concurrent setOnFrameAvailableListener(null)
        // cannot clear it between the null check and the call.
        SurfaceTexture.OnFrameAvailableListener listener = mOnFrameAvailableListener;
        if (listener != null) {
            listener.onFrameAvailable(mSurfaceTexture);
        }
    }

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
        mOnFrameAvailableListener = listener;
    }

    public int getTextureTarget() {
        // GL_TEXTURE_EXTERNAL_OES
        return 36197;
    }
}
