/*
 * Declares what a surface-backed view offers: visibility, a listener, the View, its SurfaceHolder
 * and a fixed size.
 */
package app.surface;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.NCs.fFV.rQf;

public interface SurfaceHost {
    void setVisibility(int visibility);
    void setListener(rQf listener);
    View getView();
    SurfaceHolder getHolder();
    void setFixedSize(int width, int height);
}
