// Stand-in for the payment SDK core, which no registry here serves: only the members its vendored bridges call.
package `in`.juspay.hyper.core

interface TrackerInterface {
    fun trackLifecycle(product: String, level: String, label: String, key: String, value: String)

    fun trackAction(category: String, level: String, label: String, key: String, value: String)

    fun trackAndLogException(tag: String, category: String, subcategory: String, label: String, description: String, throwable: Throwable)
}
