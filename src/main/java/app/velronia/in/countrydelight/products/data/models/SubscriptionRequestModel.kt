/*
 * Describes one subscription line: product, quantity, dates, time slot and frequency, with source
 * defaulting to "Android". A data class copy() would share the product objects.
 */
package app.velronia.`in`.countrydelight.products.data.models

import app.velronia.`in`.countrydelight.products.ProductModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SubscriptionRequestModel(
    var id: String?,
    var quantity: Double,
    var product: ProductModel,
    val order_start_date: String,
    val order_end_Date: String?,
    val time_slot: Int,
    val frequency: FrequencyModel?,
    val orderNumber: String? = null,
    val source: String="Android",
    val newBasket: Boolean = false
    ) :
    Serializable {
    // Round-trips through JSON to get an independent copy
    fun deepCopy():  SubscriptionRequestModel {
        // Uses a fresh Gson for each pass, so only fields Gson serializes survive into the copy.
        return GsonInstrumentation.fromJson(Gson(), GsonInstrumentation.toJson(Gson(), this), SubscriptionRequestModel::class.java)
    }
}
