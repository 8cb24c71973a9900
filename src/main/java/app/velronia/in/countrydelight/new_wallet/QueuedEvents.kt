/*
 * Mutable holder that bundles an event's type, its JSON payload, a response handler and view
 * references; every field is nullable and starts null, so readers must null-check.
 */
package app.velronia.`in`.countrydelight.new_wallet

import android.view.View
import android.view.ViewGroup
import `in`.juspay.hypersdk.core.MerchantViewType
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import org.json.JSONObject

class QueuedEvents {
    var eventType : HyperServiceHolder.EventsType?=null
    var parent : View?=null
    var event : JSONObject?=null
    var handler : JuspayResponseHandler ?=null
    var viewType : MerchantViewType?=null
    var viewGroup : ViewGroup?=null
}
