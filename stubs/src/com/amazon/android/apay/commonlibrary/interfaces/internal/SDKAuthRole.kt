// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call.
package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity
import android.content.Intent
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest

/** The sign-in plugin the SDK loads by class name; no plugin is here, so none implements it. */
interface SDKAuthRole {
    fun getAuthorizationIntent(data: AmazonPayAuthorizationRequest, activity: Activity): Intent
}
