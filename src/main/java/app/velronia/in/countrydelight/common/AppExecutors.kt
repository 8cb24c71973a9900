/*
 * Hands out two shared executors. One is a single background thread, so queued disk work runs one
 * task at a time in submission order. The other posts work to the main looper.
 */
package app.velronia.`in`.countrydelight.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The threads the repositories share: one for storing results, and the main thread for
 * delivering them.
 */
@Singleton
class AppExecutors(
    private val diskIO: Executor,
    private val mainThread: Executor
) {

    @Inject
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        MainThreadExecutor()
    )

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        /**
         * post always defers, so a command runs on a later turn of the main loop even when execute
         * is called from the main thread.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
