// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.logger

import android.util.Log

/** Writes to android.util.Log: level 1 as an error, 2 as a warning, anything else as debug. */
class Logger(private val tag: String = "MoEngage") {

    fun log(logLevel: Int = 4, throwable: Throwable? = null, message: () -> String) = write(tag, logLevel, throwable, message)

    companion object {
        fun print(logLevel: Int = 4, throwable: Throwable? = null, message: () -> String) =
            write("MoEngage", logLevel, throwable, message)

        private fun write(tag: String, logLevel: Int, throwable: Throwable?, message: () -> String) {
            val text = try { message() } catch (e: Exception) { "" }
            when (logLevel) {
                1 -> Log.e(tag, text, throwable)
                2 -> Log.w(tag, text, throwable)
                else -> Log.d(tag, text, throwable)
            }
        }
    }
}
