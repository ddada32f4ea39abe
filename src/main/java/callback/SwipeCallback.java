/*
 * Receives state-change, completion and failure events, each with an iiII_2 value and an integer;
 * failures also carry a message.
 */
package callback;

public interface SwipeCallback {
    void onStateChanged(com.bykv.vk.openvk.rk.rk.rk.aAs.iiII_2 startId, int currentId);

    void onCompleted(com.bykv.vk.openvk.rk.rk.rk.aAs.iiII_2 startId, int currentId);

    void onFailed(com.bykv.vk.openvk.rk.rk.rk.aAs.iiII_2 startId, int currentId, String error);
}
