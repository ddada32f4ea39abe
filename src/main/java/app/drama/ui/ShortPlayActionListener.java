/*
 * Result listener for a short-play SDK action; both success and failure only read the owning
 * ShortDramaFragment's log tag and take no further action.
 */
package app.drama.ui;

import com.bytedance.sdk.shortplay.api.PSSDK;

public final class ShortPlayActionListener implements PSSDK.ActionResultListener {

    public final ShortDramaFragment owner;

    public ShortPlayActionListener(ShortDramaFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFail(PSSDK.ErrorInfo errorInfo) {
        String TAG = this.owner.logTag;
    }

    @Override
    public final void onSuccess() {
        String TAG = this.owner.logTag;
    }
}
