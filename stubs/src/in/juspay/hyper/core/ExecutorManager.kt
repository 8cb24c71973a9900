// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorManager {
    private val background: ExecutorService =
        Executors.newCachedThreadPool { r -> Thread(r, "hyper-background").apply { isDaemon = true } }

    fun runOnBackgroundThread(task: () -> Unit) {
        background.execute(task)
    }
}
