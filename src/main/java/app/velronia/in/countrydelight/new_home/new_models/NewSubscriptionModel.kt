/*
 * Holds one product subscription and builds JSON request bodies from it. getJSON builds the order
 * payload, getJSONForRemove sends only the type, and getJSONForOffer sends dates, the offer id and
 * a unit total. The type constants decide which extra keys getJSON adds.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import app.velronia.`in`.countrydelight.new_home.product_option.ProductUtil
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

const val TYPE_DAILY: String = "daily"

const val TYPE_ALTERNATE: String = "alternate"

const val TYPE_RECURRING: String = "recurring"

data class NewSubscriptionModel(var endDate: String, var quantity: Int,
                                var id: Int, var subscriptionType: String,
                                var startDate: String, var timeSlot: Int = 13, var time_slot : String,
                                var productId: Int,
                                var daysList: ArrayList<String>, var offerId: Int = -1,
                                var savedQuant: Int = 0) :
    Serializable {

    /**
     * Wraps daysList in a new ArrayList, so changing the copy's days leaves the original's list
     * untouched.
     */
    fun copy(): NewSubscriptionModel {
        return NewSubscriptionModel(
            endDate, quantity, id, subscriptionType,
            startDate, timeSlot, time_slot, productId, ArrayList(daysList), offerId, savedQuant
        )
    }

    fun getDayJSONArray(): JSONArray {
        val array = JSONArray()
        for (item in daysList) {
            array.put(item)
        }
        return array
    }

    fun getJSON(isOneTime: Boolean, ignoreOption: Boolean): JSONObject {
        val dataObj = JSONObject()
        dataObj.put("product", productId)
        dataObj.put("quantity", quantity)
        dataObj.put("start_date", startDate)
        dataObj.put("source", "Android")

        // A one-time order ends on its start date and is sent as daily; otherwise end_date is left
        // out when endDate is empty.
        if (isOneTime) {
            dataObj.put("end_date", startDate)
        } else if (endDate.isNotEmpty()) {
            dataObj.put("end_date", endDate)
        }

        if (isOneTime) {
            dataObj.put("subscription_type", TYPE_DAILY)
        } else {
            dataObj.put("subscription_type", subscriptionType)
        }

        // This overwrites the type set above, but the branch below still tests the stored
        // subscriptionType, so frequency or days may still be added.
        if (ignoreOption) {
            dataObj.put("subscription_type", TYPE_DAILY)
        }

        if (subscriptionType == TYPE_ALTERNATE) {
            dataObj.put("frequency", 2)
        } else if (subscriptionType == TYPE_RECURRING) {
            dataObj.put("days", getDayJSONArray())
        }

        // An empty time_slot falls back to the number 13, so this key holds either a string or an
        // integer.
        if (time_slot.length > 0) {
            dataObj.put("time_slot", time_slot)
        }
        else {
            dataObj.put("time_slot", 13)
        }

        return dataObj
    }

    fun getJSONForRemove(): JSONObject {
        val json = JSONObject()
        json.put("subscription_type", subscriptionType)

        return json
    }

    fun getJSONForOffer(): JSONObject {
        val dataObj = JSONObject()
        dataObj.put("orderStartDate", startDate)

        if (endDate.isNotEmpty()) {
            dataObj.put("orderEndDate", endDate)
            // Days are clamped to at least 1, so with quantity 2 a zero-day range gives unit 2 and
            // a five-day range gives 10.
            var numberDays: Long =
                ProductUtil.getDaysDiffernce(startDate, endDate)
            if (numberDays <= 0)
                numberDays = 1
            dataObj.put("unit", quantity * numberDays)
        }

        dataObj.put("offerId", offerId)

        return dataObj
    }


}
