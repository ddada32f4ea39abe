package webkit.compat;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class MessageCallbackAdapter extends WebMessagePort.WebMessageCallback
{
    /**
     * The bridge sets 1 when installing with a Handler and 0 when installing without one.
     */
    public final int mode;

    public MessageCallbackAdapter(int typeCode)
    {
        mode = typeCode;
    }

    @Override
    public final void onMessage(WebMessagePort webmessageport,
                                WebMessage webmessage) {
        switch (mode) {
            case 0:
                WebViewCompatBridge.toCompatMessage(webmessage);
                throw null;

            default:
                WebViewCompatBridge.toCompatMessage(webmessage);
                throw null;
        }
    }
}
