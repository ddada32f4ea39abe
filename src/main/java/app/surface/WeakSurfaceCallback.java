/*
 * Forwards SurfaceHolder callbacks to a target held only through a WeakReference, so registering
 * this wrapper with a holder does not keep the target reachable. Each callback reads the reference
 * afresh and silently drops the event once the target has been collected.
 */
package app.surface;

import android.view.SurfaceHolder;

import com.bykv.vk.openvk.rk.rk.rk.lG.aAs;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * Raw reference, so each callback casts its referent to SurfaceHolder.Callback; the aAs passed
     * in must therefore implement that interface.
     */
    public final WeakReference callbackRef;

    public WeakSurfaceCallback(aAs callback) {
        this.callbackRef = new WeakReference(callback);
    }
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        final SurfaceHolder.Callback callback = (SurfaceHolder.Callback) this.callbackRef.get();
        if(callback != null) {
            callback.surfaceCreated(holder);
        }
    }
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        final SurfaceHolder.Callback callback = (SurfaceHolder.Callback) this.callbackRef.get();
        if(callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        final SurfaceHolder.Callback callback = (SurfaceHolder.Callback) this.callbackRef.get();
        if(callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
