// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.core

import android.util.Log

object JuspayLogger {
    fun d(tag: String?, message: String) {
        Log.d(tag, message)
    }
}
