// Stand-in for the payment SDK, which no registry here serves: the type the app's queued events hold; no constant of it is used.
package `in`.juspay.hypersdk.core

enum class MerchantViewType
