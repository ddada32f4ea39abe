/*
 * Robolectric tests that pin three pieces of support code: WebViewCompatBridge passing web
 * messages and visual-state results to the caller's listeners, StoreViewModel emptying its object
 * list when its ViewModelStore is cleared, and EpisodeAdapter's positions in single-episode mode.
 * The web test uses a fake port that captures the installed callback, so the test fires messages
 * itself, and a WebView subclass that answers visual-state requests at once, so no looper run is
 * needed.
 */
package webkit.compat

import android.os.Handler
import android.os.Looper
import android.webkit.WebMessage
import android.webkit.WebMessagePort
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel.StoreViewModel
import com.bytedance.sdk.shortplay.api.EpisodeData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.episode.EpisodeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webkit.api.CompatMessage
import webkit.api.MessageCallback
import webkit.api.VisualStateListener
import webkit.port.CompatMessagePort

@RunWith(RobolectricTestRunner::class)
class SupportCodeTest {
    /** A port that keeps the callback the bridge installs, as a web view's port would. */
    private class Port : WebMessagePort() {
        /**
         * Holds the callback from either setWebMessageCallback overload, so the test can call
         * onMessage directly with no page loaded.
         */
        var installed: WebMessageCallback? = null
        /**
         * Posting and closing do nothing, because the test only drives incoming messages.
         */
        override fun postMessage(message: WebMessage?) {}
        override fun close() {}
        override fun setWebMessageCallback(callback: WebMessageCallback?) { installed = callback }
        override fun setWebMessageCallback(callback: WebMessageCallback?, handler: Handler?) { installed = callback }
    }

    @Test
    fun webMessagesAndVisualStatesReachTheCallersListeners() {
        val got = mutableListOf<String?>()
        val callback = object : MessageCallback {
            override fun onMessage(port: CompatMessagePort, message: CompatMessage) { got += message.getData() }
        }
        val port = Port()
        WebViewCompatBridge.setMessageCallback(port, callback, Handler(Looper.getMainLooper()))
        // This message goes through the callback that the bridge installed via the handler
        // overload.
        port.installed!!.onMessage(port, WebMessage("with handler"))
        WebViewCompatBridge.clearMessageCallback(port, callback)
        // installed holds whatever the bridge last set; the assertion below expects this message
        // to reach the listener too, after the first one.
        port.installed!!.onMessage(port, WebMessage("without"))
        assertEquals(listOf("with handler", "without"), got)

        // -1 marks "never called", so a pass shows that request id 7 came back unchanged.
        var completed = -1L
        val web = object : WebView(RuntimeEnvironment.getApplication()) {
            // Calls the callback at once on this thread, so completed is set before the assertion
            // runs.
            override fun postVisualStateCallback(requestId: Long, callback: VisualStateCallback) = callback.onComplete(requestId)
        }
        WebViewCompatBridge.postVisualStateCallback(web, 7L, object : VisualStateListener {
            override fun onComplete(requestId: Long) { completed = requestId }
        })
        assertEquals(7L, completed)
    }

    @Test
    fun clearingTheViewModelStoreReleasesTheStoredElements() {
        val store = ViewModelStore()
        // Getting the model through the provider puts it in the store, so clearing the store
        // reaches it.
        val model = ViewModelProvider(store, StoreViewModel.FACTORY)[StoreViewModel::class.java]
        // Puts one element and a size of 1 in the list by hand, so the clear has something to
        // release.
        model.store.elements[0] = Any()
        model.store.size = 1
        // ViewModelStore.clear clears every model it holds; the test expects size 0 and slot 0
        // null afterwards.
        store.clear()
        assertEquals(0, model.store.size)
        assertNull(model.store.elements[0])
    }

    @Test
    fun aSingleEpisodeFromEpisodeThreeIsFoundAtPositionZero() {
        val play = ShortPlay().apply { total = 5; episodes = (1..5).map { EpisodeData(it) } }
        // Single-item play starting at index 3, so the adapter should hold one item, not five.
        val config = PSSDK.DetailPageConfig.Builder().playSingleItem(true).startPlayIndex(3).build()
        val adapter = EpisodeAdapter(play, config, null)
        assertEquals(1, adapter.itemCount)
        // Episode 3 is expected at position 0, the only position, and not at its place in the full
        // five-episode list.
        assertEquals(0, adapter.findEpisodePosition(3))
    }
}
