// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.core

import android.content.Intent
import android.os.Bundle

interface FragmentHooks {
    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)
}
