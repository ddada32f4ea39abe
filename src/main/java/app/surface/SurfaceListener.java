/*
 * Receives events for a SurfaceHolder surface (created, changed, destroyed) and for a
 * SurfaceTexture (resized, destroyed), the latter returning a boolean.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceListener {
    void onSurfaceCreated(SurfaceHolder holder);
    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);
    void onSurfaceDestroyed(SurfaceHolder holder);
    void onTextureSizeChanged(SurfaceTexture surface, int width, int height);
    boolean onTextureDestroyed(SurfaceTexture surface);
}
