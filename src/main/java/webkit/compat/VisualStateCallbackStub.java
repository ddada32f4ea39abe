/*
 * Built by WebViewCompatBridge.postVisualStateCallback; WebView calls onComplete with the id given
 * when posting, so the listener can match each completion to its request.
 */
package webkit.compat;

import android.webkit.WebView;

import webkit.api.VisualStateListener;

/**
 * WebView可视状态回调的存根
 * 用于处理异步视图更新操作的回调
 */
public final class VisualStateCallbackStub extends WebView.VisualStateCallback {
    private final VisualStateListener listener;

    public VisualStateCallbackStub(VisualStateListener listener) {
        this.listener = listener;
    }

    /**
     * 视觉状态更新完成时调用，转交给调用方的监听器
     *
     * @param requestId 请求ID，标识完成的异步操作
     */
    @Override
    public final void onComplete(long requestId) {
        listener.onComplete(requestId);
    }
}
