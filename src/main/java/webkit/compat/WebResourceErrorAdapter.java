/*
 * Both fields are public and start null, so readers must check which representation was set before
 * use.
 */
package webkit.compat;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

import webkit.api.ResourceErrorBase;

/**
 * WebRequest失败信息的适配类
 * 同时持有框架层与支持库边界层的失败信息对象
 */
public final class WebResourceErrorAdapter extends ResourceErrorBase {
    public WebResourceError frameworkError;
    public WebResourceErrorBoundaryInterface boundaryError;
}
