package webkit.compat;

import android.webkit.WebView;

/**
 * WebView可视状态回调的存根
 * 用于处理异步视图更新操作的回调
 */
public final class VisualStateCallbackStub extends WebView.VisualStateCallback {
    /**
     * 视觉状态更新完成时调用，直接抛出空指针异常
     *
     * @param l 请求ID，标识完成的异步操作
     */
    @Override
    public final void onComplete(long l) {
        throw null;
    }
}
