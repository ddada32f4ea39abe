/*
 * Forwards every view-tree draw pass to FrameMonitor.handleDraw, along with the monitor given at
 * construction.
 */
package app.logging;

import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {

    public final FrameMonitor monitor;

    public DrawListener(FrameMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDraw() {
        FrameMonitor.handleDraw(monitor);
    }
}
