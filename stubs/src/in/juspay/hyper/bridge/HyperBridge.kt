// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.bridge

import android.content.Intent
import `in`.juspay.hyper.core.BridgeComponents

/** A JavaScript bridge of the SDK's web view; [interfaceName] is its name on the page. */
abstract class HyperBridge(protected val bridgeComponents: BridgeComponents) {

    val interfaceName: String get() = javaClass.simpleName

    open fun terminate() {}

    open fun reset() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
