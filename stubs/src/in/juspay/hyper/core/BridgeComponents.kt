// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.core

import android.app.Activity
import android.content.Context

/** What a bridge gets from the SDK's web view host; the host is not here, so nothing provides one. */
interface BridgeComponents {
    val context: Context
    val activity: Activity?
    val callbackInvoker: CallbackInvoker
    val trackerInterface: TrackerInterface
    val fragmentHooks: FragmentHooks
}
