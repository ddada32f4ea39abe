/*
 * Ignores both outcomes of an action result callback.
 */
package app.splash;

import com.bytedance.sdk.shortplay.api.PSSDK;

public final class NoOpActionResultListener implements PSSDK.ActionResultListener {
    @Override public final void onFail(PSSDK.ErrorInfo info) {}
    @Override public final void onSuccess() {}
}
