// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call.
package com.amazon.android.apay.commonlibrary.interfaces.model

class AmazonPayError(val errorType: String, message: String) : RuntimeException(message)
