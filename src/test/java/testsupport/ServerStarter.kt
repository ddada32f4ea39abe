package testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import server.ApiServer

/** Surefire's run listener: the server stand-in runs on this machine for every test and the start command. */
class ServerStarter : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Called once per run, before any test starts.
        println("[ServerStarter] server ${ApiServer.startOnce()}")
    }
}
