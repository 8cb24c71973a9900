/*
 * Reports a confirmed single-day order and single-day cart changes to several analytics SDKs:
 * MoEngage (through Analytics.trackMoe), Firebase, Singular, AppsFlyer and
 * UserExperiorEventHandler. trackMoEngage is the entry point for a confirmed order. It first calls
 * trackMoEngage1 for one event per product and trackFirebase for one Firebase event per product.
 * It then sends summary events and one first-or-subsequent order event, chosen by a persisted
 * order counter in app settings. Every method catches its own exceptions and only prints them, so
 * an analytics failure never reaches the caller.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.CountryDelightApplication.getAppInstance
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.Utility

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties
import com.singular.sdk.Singular

import org.json.JSONArray
import org.json.JSONObject

object SingleDayEventHandler {
    /**
     * Read once, when the object is first accessed; the non-null assertion throws there if the
     * application's default tracker is null.
     */
    val mTracker: Tracker = getAppInstance().defaultTracker!!

    /**
     * The order of calls matters: the per-product events run first, and each catches its own
     * exceptions, so a failure there does not stop the summary and first-order events below. Any
     * exception after that point skips every later step, including the counter update.
     */
    fun trackMoEngage(context: Context, subsModels: List<SubscriptionModel>, mSubscriptionDate: String) {
        try {
            trackMoEngage1(context, subsModels, mSubscriptionDate)
            trackFirebase(context, subsModels, mSubscriptionDate)
            val properties = Properties()
            // Parallel arrays: index i in products_id, products_name and quantity all describe the
            // same subscription. For two products the event carries three arrays of length two.
            val products_id = JSONArray()
            val products_name = JSONArray()
            val quantity = JSONArray()
            val mProductList = ArrayList<Int>()
            val mCategoryIdList = ArrayList<String>()
            for (subsModel in subsModels) {
                products_id.put(subsModel.product.id)
                products_name.put(subsModel.product.name)
                quantity.put(subsModel.quantity)
                mProductList.add(subsModel.product.id)
                // A null category_id is left out of the category list.
                subsModel.product.category_id?.let { mCategoryIdList.add(it) }
            }
            properties.addAttribute("Products Id", products_id)
            properties.addAttribute("Product Name", products_name)
            properties.addAttribute("Quantity", quantity)
            // The date string is parsed with the day-month-year dash pattern, so callers must pass
            // mSubscriptionDate in that form.
            properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"))
            properties.addAttribute("city", getAppInstance().appSettings.tempCityId)
            // The map repeats the same keys and values as properties, because Analytics.trackMoe
            // takes both.
            val map = HashMap<String, Any?>()
            map["Products Id"] = products_id
            map["Product Name"] = products_name
            map["Quantity"] = quantity
            map["Date"] = Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy")
            map["city"] = getAppInstance().appSettings.tempCityId
            Analytics.trackMoe(context, "Single Day - Order Confirmed Summary", properties, map)
            Analytics.trackMoe(context, "Order Confirmation", properties, map)
            val mBundle = Bundle()
            mBundle.putString("SKU_Details", null)
            mBundle.putIntegerArrayList("Product_ID", mProductList)
            mBundle.putStringArrayList("Category_ID", mCategoryIdList)
            // A stored count of 0 marks the customer's first order. The branch sets the count to
            // 1, so every later confirmation takes the else path. Because the counter is only
            // written at the end of the branch, an exception earlier in the branch leaves it at 0.
            if (getAppInstance().appSettings.numberSubscription == 0) {
                val mTracker = FirebaseAnalytics.getInstance(context)
                mTracker.logEvent("First_Order_Placed", mBundle)
                trackFirstOrderMoEngage(context)
                val mJSONObject = JSONObject()
                mJSONObject.put("city", getAppInstance().appSettings.tempCityId)
                Singular.eventJSON("First Order Placed", mJSONObject)
                AppsFlyerLib.getInstance().logEvent(context, "First Order Placed", null)
                UserExperiorEventHandler.onConfirmClick(
                        true,
                        "Unknown",
                        null,
                        "Single Day",
                        mSubscriptionDate
                )
                getAppInstance().appSettings.numberSubscription = 1
            } else {
                Singular.event("Subsequent Order Placed")
                val mTracker = FirebaseAnalytics.getInstance(context)
                mTracker.logEvent("Subsequent_Order_Placed", mBundle)
                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Order Placed", null)
                trackSubsequenttOrderMoEngage(context)
                UserExperiorEventHandler.onConfirmClick(
                        false,
                        "Unknown",
                        null,
                        "Single Day",
                        mSubscriptionDate
                )
                // The "new customer" flag for UserExperior is cleared on the first subsequent
                // order, so newUserProperties(false) is sent at most once until the flag is set
                // again.
                if (getAppInstance().appSettings.isCustomerNewInUE) {
                    UserExperiorEventHandler.newUserProperties(false)
                    getAppInstance().appSettings.setIsCustomerNewInUE(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFirstOrderMoEngage(context: Context) {
        try {
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "First Order Placed", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackSubsequenttOrderMoEngage(context: Context) {
        try {
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Subsequent Order Placed", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one "Single Day - Product Order Placed" event per subscription, with product,
     * category, date, city and mobile number. An empty list sends nothing.
     */
    fun trackMoEngage1(context: Context, subsModels: List<SubscriptionModel>, mSubscriptionDate: String) {
        try {
            for (subsModel in subsModels) {
                val properties = Properties()
                properties.addAttribute("Product Id", subsModel.product.id)
                properties.addAttribute("Product Name", subsModel.product.name)
                properties.addAttribute("Quantity", subsModel.quantity)
                // Properties receives the category id and name even when they are null. The map
                // below only gets them when they are non-null, because null values are skipped
                // there.
                properties.addAttribute("Category Id", subsModel.product!!.category_id)
                properties.addAttribute("Category Name", subsModel.product.category_name)
                properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"))
                properties.addAttribute("city", getAppInstance().appSettings.tempCityId)
                properties.addAttribute("Mobile Number", getAppInstance().appSettings.primaryContactNumber)
                val map = HashMap<String, Any?>()
                map["Product Id"] = subsModel.product.id
                map["Product Name"] = subsModel.product.name
                map["Quantity"] = subsModel.quantity
                if (subsModel.product!!.category_id != null) {
                    map["Category Id"] = subsModel.product!!.category_id!!
                }
                if (subsModel.product.category_name != null) {
                    map["Category Name"] = subsModel.product.category_name!!
                }
                map["Date"] = Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy")
                map["city"] = getAppInstance().appSettings.tempCityId
                map["Mobile Number"] = getAppInstance().appSettings.primaryContactNumber
                Analytics.trackMoe(context, "Single Day - Product Order Placed", properties, map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs one Firebase "Order_Placed" event for each subscription with a positive quantity. Zero
     * or negative quantities are skipped, so a list whose quantities are 2 and 0 logs one event.
     */
    fun trackFirebase(context: Context, subsModels: List<SubscriptionModel>, mSubscriptionDate: String) {
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            for (subsModel in subsModels) {
                if (subsModel.quantity > 0) {
                    val mBundle = Bundle()
                    mBundle.putString("Products_Id", subsModel.product.id.toString())
                    mBundle.putString("Products_Name", subsModel.product.name)
                    mBundle.putDouble("Quantity", subsModel.quantity.toDouble())
                    // Start_Date is sent as the raw string, unlike the MoEngage events, which send
                    // the parsed date.
                    mBundle.putString("Start_Date", mSubscriptionDate)
                    mBundle.putBoolean("isMilkPlan", false)
                    mFirebaseAnalytics.logEvent("Order_Placed", mBundle)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isAdded picks the event name: true sends "Single Day - Add Product", false sends "Single Day
     * - Subtract Product". The payload is identical in both cases and, unlike the order events,
     * has no city.
     */
    fun trackAddOrSubMoEngage(context: Context, name: String, id: String, data_quantity: Double, isAdded: Boolean, mSubscriptionDate: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Products Id", id)
            properties.addAttribute("Product Name", name)
            properties.addAttribute("Quantity", data_quantity)
            properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"))
            properties.addAttribute("Mobile Number", getAppInstance().appSettings.primaryContactNumber)
            val map = HashMap<String, Any?>()
            map["Products Id"] = id
            map["Product Name"] = name
            map["Quantity"] = data_quantity
            map["Date"] = Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy")
            map["Mobile Number"] = getAppInstance().appSettings.primaryContactNumber
            if (isAdded) {
                Analytics.trackMoe(context, "Single Day - Add Product", properties, map)
            } else {
                Analytics.trackMoe(context, "Single Day - Subtract Product", properties, map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click Status is always true; the event records only that the update button was pressed.
     */
    fun trackUpdateClickMoEngage(context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Click Status",
                true
            )
            val map = HashMap<String, Any>()
            map["Click Status"] = true
            Analytics.trackMoe(context, "Single Day - Update Order Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same payload and add/subtract choice as trackAddOrSubMoEngage, but it uses separate event
     * names for recommended products.
     */
    fun trackRecomAddOrSub(context: Context, name: String, id: String, data_quantity: Double, isAdded: Boolean, mSubscriptionDate: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Products Id", id)
            properties.addAttribute("Product Name", name)
            properties.addAttribute("Quantity", data_quantity)
            properties.addAttribute("Date", Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"))
            properties.addAttribute("Mobile Number", getAppInstance().appSettings.primaryContactNumber)
            val map = HashMap<String, Any?>()
            map["Products Id"] = id
            map["Product Name"] = name
            map["Quantity"] = data_quantity
            map["Date"] = Utility.getDateFromString(mSubscriptionDate, "dd-MM-yyyy")
            map["Mobile Number"] = getAppInstance().appSettings.primaryContactNumber
            if (isAdded) {
                Analytics.trackMoe(context, "Single Day - Add Recom Product", properties, map)
            } else {
                Analytics.trackMoe(context, "Single Day - Subtract Recom Product", properties, map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
