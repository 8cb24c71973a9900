// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.core

interface CallbackInvoker {
    fun invokeCallbackInDUIWebview(callback: String?, data: String?)
}
