// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call.
package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest

/** The metadata plugin the SDK loads by class name; no plugin is here, so none implements it. */
interface SDKPaymentMetadataRole {
    fun fetchPaymentMetadata(data: AmazonPayTransactionMetadataRequest, activity: Activity): String
}
