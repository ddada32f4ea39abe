package app.referrer

import app.storage.AppStorage
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Stores the install referrer as "DramaReferStr" once the client answers, then runs [onReady];
 * a failed or lost connection still runs it.
 */
class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val onReady: () -> Any?
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            // Only an OK response stores a referrer. Other codes just close the connection and run
            // onReady.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                AppStorage.store.encode("DramaReferStr", client.installReferrer.installReferrer)
            }
        } catch (e: Exception) {
            // A failure while reading is dropped, and the finally block still runs.
            e.message
        } finally {
            // Closes the connection before onReady, on success, failure and exception alike.
            client.endConnection()
            onReady()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // A dropped service still runs onReady, without storing anything.
        onReady()
    }
}
