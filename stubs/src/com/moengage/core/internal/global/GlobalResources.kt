// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.global

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object GlobalResources {
    val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "moe-stand-in").apply { isDaemon = true } }
    val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }
}
