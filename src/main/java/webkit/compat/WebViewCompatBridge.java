/*
 * Converts between the library's CompatMessage and CompatMessagePort types and the framework's
 * WebMessage and WebMessagePort. Other calls go straight through to WebView, WebSettings and
 * WebResourceError. Incoming messages pass through toCompatMessage, either directly or via
 * MessageCallbackAdapter. Outgoing ones pass through toFrameworkMessage, which may turn a boundary
 * port into a framework port and store it on the wrapper.
 */
package webkit.compat;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import webkit.api.CompatMessage;
import webkit.api.MessageCallback;
import webkit.api.VisualStateListener;
import webkit.port.CompatMessagePort;

/**
 * WebView功能的兼容桥接类
 * 对WebView消息、设置与错误信息相关接口的静态封装
 */
public abstract class WebViewCompatBridge {

    public static void postMessage(WebMessagePort webmessageport, WebMessage webmessage) {
        webmessageport.postMessage(webmessage);
    }

    public static void setMessageCallback(WebMessagePort webmessageport, MessageCallback callback, Handler handler) {
        // Mode 1 marks the variant whose messages are delivered on the given handler's thread.
        webmessageport.setWebMessageCallback(new MessageCallbackAdapter(1, callback), handler);
    }

    public static void setOffscreenPreRaster(WebSettings websettings, boolean flag) {
        websettings.setOffscreenPreRaster(flag);
    }

    public static void postWebMessage(WebView webview, WebMessage webmessage, Uri uri) {
        webview.postWebMessage(webmessage, uri);
    }

    /**
     * Keeps the data string and wraps each framework port in a new CompatMessagePort, keeping
     * their order; a null port array stays null and an empty one gives an empty array. Example:
     * two ports give a two-element array whose wrappers hold those same ports.
     */
    public static CompatMessage toCompatMessage(WebMessage webmessage) {
        String s = webmessage.getData();
        WebMessagePort[] frameworkPorts = webmessage.getPorts();
        CompatMessagePort[] compatPorts;
        if (frameworkPorts == null) {
            compatPorts = null;
        } else {
            compatPorts = new CompatMessagePort[frameworkPorts.length];
            for (int i = 0; i < frameworkPorts.length; i++) {
                WebMessagePort webmessageport = frameworkPorts[i];
                CompatMessagePort compatPort = new CompatMessagePort();
                compatPort.frameworkPort = webmessageport;
                compatPorts[i] = compatPort;
            }
        }
        return new CompatMessage(s, compatPorts);
    }

    public static void clearMessageCallback(WebMessagePort webmessageport, MessageCallback callback) {
        // Installs a mode-0 adapter on the port with no handler, so messages keep reaching the
        // given callback.
        webmessageport.setWebMessageCallback(new MessageCallbackAdapter(0, callback));
    }

    public static void closePort(WebMessagePort webmessageport) {
        webmessageport.close();
    }

    public static WebMessagePort[] createWebMessageChannel(WebView webview) {
        return webview.createWebMessageChannel();
    }

    public static void postVisualStateCallback(WebView webview, long requestId, VisualStateListener callback) {
        webview.postVisualStateCallback(requestId, new VisualStateCallbackStub(callback));
    }

    public static int getErrorCode(WebResourceError webresourceerror) {
        return webresourceerror.getErrorCode();
    }

    public static boolean getOffscreenPreRaster(WebSettings websettings) {
        return websettings.getOffscreenPreRaster();
    }

    public static CharSequence getErrorDescription(WebResourceError webresourceerror) {
        return webresourceerror.getDescription();
    }

    /**
     * Reverses toCompatMessage: ports are mapped in order, and a null compat port array gives a
     * null framework array.
     */
    public static WebMessage toFrameworkMessage(CompatMessage compatMessage) {
        WebMessagePort[] frameworkPorts;
        String s = compatMessage.getData();
        CompatMessagePort[] compatPorts = compatMessage.ports;
        if (compatPorts == null) {
            frameworkPorts = null;
        } else {
            int i = compatPorts.length;
            frameworkPorts = new WebMessagePort[i];
            for (int j = 0; j < i; j++) {
                CompatMessagePort compatPort = compatPorts[j];
                if ((WebMessagePort) compatPort.frameworkPort == null) {
                    // 尚无框架端口时，通过转换器由边界接口端口生成
                    CompatConverter converter = ConverterHolder.converter;
                    // getInvocationHandler needs boundaryPort to be a dynamic proxy and throws
                    // IllegalArgumentException otherwise; a null boundaryPort also fails here.
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebMessagePortBoundaryInterface) compatPort.boundaryPort);
                    // The converted port is stored back on the wrapper, so later conversions of
                    // the same CompatMessagePort reuse it. Example: with port A holding a
                    // framework port and port B only a boundary port, A is used as is and B is
                    // converted once.
                    compatPort.frameworkPort = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) converter.boundary)
                            .convertWebMessagePort(invocationHandler);
                }
                frameworkPorts[j] = (WebMessagePort) compatPort.frameworkPort;
            }
        }
        return new WebMessage(s, frameworkPorts);
    }
}
