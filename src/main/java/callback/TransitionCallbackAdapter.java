package callback;

/**
 * Gives a no-op default for onStateChanged.
 */
public abstract class TransitionCallbackAdapter implements SwipeCallback {
    /**
     * onStateChanged does nothing; subclasses must still implement onCompleted and onFailed.
     */
    @Override
    public void onStateChanged(com.bykv.vk.openvk.rk.rk.rk.aAs.iiII_2 startId, int currentId) {
    }
}
