// Stand-in for the payment SDK's UPI bridge helpers, which no registry here serves: only the members the vendored UPI bridge calls.
package `in`.juspay.hyperupi

fun interface ResetCallback {
    fun reset()
}
