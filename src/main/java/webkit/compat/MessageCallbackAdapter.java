/*
 * Adapts a framework WebMessagePort callback to the library's MessageCallback. For each incoming
 * message, the port is wrapped in a new CompatMessagePort and the message is converted by
 * WebViewCompatBridge.toCompatMessage before forwarding. WebViewCompatBridge creates it with mode
 * 1 when a handler is given and mode 0 otherwise, and both modes forward the same way.
 */
package webkit.compat;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import webkit.api.MessageCallback;
import webkit.port.CompatMessagePort;

public final class MessageCallbackAdapter extends WebMessagePort.WebMessageCallback
{
    public final int mode;
    public final MessageCallback callback;

    public MessageCallbackAdapter(int typeCode, MessageCallback callback)
    {
        mode = typeCode;
        this.callback = callback;
    }

    @Override
    public final void onMessage(WebMessagePort webmessageport,
                                WebMessage webmessage) {
        CompatMessagePort port = new CompatMessagePort();
        port.frameworkPort = webmessageport;
        switch (mode) {
            case 0:
                callback.onMessage(port, WebViewCompatBridge.toCompatMessage(webmessage));
                return;

            default:
                callback.onMessage(port, WebViewCompatBridge.toCompatMessage(webmessage));
        }
    }
}
