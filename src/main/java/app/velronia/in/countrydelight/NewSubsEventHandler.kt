/*
 * Reports subscription, plan-editing, ordering and sharing actions to analytics. Most methods fill
 * a MoEngage Properties object and a HashMap with matching keys and pass both to
 * Analytics.trackMoe under a fixed event name. shareProduct goes through
 * MoengageEventHandler.singleCartEvent instead. The order-click and order-confirm paths log a
 * Firebase Analytics event first, through private helpers. Each method wraps its work in its own
 * try/catch, so a null model field forced with !! drops that event rather than crashing the
 * caller.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.Utility

import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties

import java.util.HashMap

object NewSubsEventHandler {

    /**
     * The url is stored under the same "url" key in both payloads and is not parsed or checked.
     */
    fun trackSpinTheWheel(url: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("url", url)
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["url"] = url
            Analytics.trackMoe(
                context,
                "Ref_SpinWheel_OrderConf_App",
                properties,
                hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The keys here are spelled "product ID" and "product Name", unlike the "Product Id" keys of
     * the plan events, so reports must match each event's own spelling.
     */
    fun trackRecomOnConfirmClick(productModel: ProductModel, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("product ID", productModel.id)
            properties.addAttribute("product Name", productModel.name)
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["product ID"] = productModel.id
            hashMap["product Name"] = productModel.name
            Analytics.trackMoe(context, "Plan - Product Recom", properties, hashMap)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a map is built here. The city comes from appSettings.cityId, not from the tempCityId
     * used by the order events.
     */
    fun shareProduct(productModel: ProductModel, context: Context) {
        try {
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Product ID"] = productModel.id
            hashMap["Product name"] = productModel.name ?: ""
            hashMap["City ID"] =
                CountryDelightApplication.getAppInstance().appSettings.cityId
            MoengageEventHandler.singleCartEvent(
                context,
                "Refer - Product Share",
                hashMap
            )
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * First and subsequent orders are separate event names with empty payloads. The caller decides
     * which one applies; nothing here checks order history.
     */
    fun trackFirstOrderMoEngage(context: Context) {
        try {
            val properties = Properties()
            Analytics.trackMoe(
                context,
                "First Order Placed",
                properties,
                HashMap<String, Any>()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackSubsequenttOrderMoEngage(context: Context) {
        try {
            val properties = Properties()
            Analytics.trackMoe(
                context,
                "Subsequent Order Placed",
                properties,
                HashMap<String, Any>()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isAdd picks the add or subtract event, and the quantity is passed unchanged in both cases.
     * The same change is then also reported through EventHandler.orderChange.
     */
    fun trackAddonSubClickMoEngage(
        context: Context,
        product: ProductModel,
        quantity: Int,
        isAdd: Boolean
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Quantity", quantity)
            properties.addAttribute("Product Id", product.id)
            properties.addAttribute("Product Name", product.name)
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Quantity"] = quantity
            hashMap["Product Id"] =product.id
            // The map prefers display_name, then name, then empty. The two payloads can therefore
            // carry different product names.
            hashMap["Product Name"] = product.display_name ?: product.name ?: ""
            if (isAdd) {
                Analytics.trackMoe(
                    context,
                    "My Plan - Add Product",
                    properties,
                    hashMap
                )
            } else {
                Analytics.trackMoe(
                    context,
                    "My Plan - Subtract Product",
                    properties,
                    hashMap
                )
            }
            // Runs only if the MoEngage call did not throw, because both share one try block.
            EventHandler.orderChange(context,  product.id, quantity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The date string is parsed with the dd-MM-yyyy pattern through Utility.getDateFromString.
     * This map accepts null values, unlike most maps in this object.
     */
    fun trackStartEndDateMoEngage(
        context: Context,
        productId: Int,
        date: String,
        productName: String,
        isStart: Boolean
    ) {
        try {
            val properties = Properties()
            val hashMap: HashMap<String, Any?> = HashMap()
            // isStart only chooses the attribute key, "Start Date" or "End Date"; the event name
            // sent below is the same in both cases.
            if (isStart) {
                properties.addAttribute(
                    "Start Date",
                    Utility.getDateFromString(date, "dd-MM-yyyy")
                )
                hashMap["Start Date"] = Utility.getDateFromString(date, "dd-MM-yyyy")
            } else {
                properties.addAttribute(
                    "End Date",
                    Utility.getDateFromString(date, "dd-MM-yyyy")
                )
                hashMap["End Date"] =
                    Utility.getDateFromString(date, "dd-MM-yyyy")
            }
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productName)
            hashMap["Product Id"] = productId
            hashMap["Product Name"] = productName
            Analytics.trackMoe(
                context,
                "My Plan - Start Date",
                properties,
                hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The subscription type string is passed through as given, together with the product id and
     * name.
     */
    fun trackTypeMoEngage(context: Context, productId: Int, type: String, productName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Subscription Type", type)
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productName)
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Subscription Type"] = type
            hashMap["Product Id"] = productId
            hashMap["Product Name"] = productName
            Analytics.trackMoe(
                context,
                "My Plan - Subscription Type",
                properties,
                hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Firebase event goes out first. trackFirebaseOrderClick catches its own errors, so the
     * MoEngage event is still sent if Firebase fails.
     */
    fun trackOrderClickMoEngage(context: Context) {
        try {
            trackFirebaseOrderClick(context)
            val properties = Properties()
            properties.addAttribute("Order Now Click Status", true)
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Order Now Click Status"] = true
            Analytics.trackMoe(
                context,
                "My Plan - Order Now Click Status",
                properties,
                hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each !! on product or frequency throws when that part of the model is null, and the catch
     * then skips the whole event. The city comes from tempCityId.
     */
    fun trackOrderDetailMoEngage(context: Context, subsModel: PlanSubscriptionModel) {
        try {
            val properties = Properties()
            properties.addAttribute("Product Id", subsModel.product!!.id)
            properties.addAttribute("Final Quantity", subsModel.quantity)
            properties.addAttribute("Product Name", subsModel.product!!.name)
            properties.addAttribute("Subscription Type", subsModel.frequency!!.name)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["Product Id"] = subsModel.product?.id!!
            hashMap["Final Quantity"] = subsModel.quantity
            hashMap["Product Name"] = subsModel.product!!.name
            hashMap["Subscription Type"] = subsModel.frequency!!.name
            hashMap["city"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            Analytics.trackMoe(
                context,
                "My Plan - Product Order Detail",
                properties,
                hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs a Firebase event with an empty Bundle, catching its own exceptions so that callers
     * carry on.
     */
    private fun trackFirebaseOrderClick(context: Context) {
        try {
            FirebaseAnalytics.getInstance(context)!!.logEvent(
                "Order_Now_Click_Status",
                Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one Firebase event, then sends the same MoEngage payload under two event names. The
     * Firebase helper runs first and catches its own errors.
     */
    fun trackOrderConfirm(
        context: Context,
        confirmationStatus: String?,
        subsModel: PlanSubscriptionModel,
        subsModel2: PlanSubscriptionModel?,
        product: ProductModel
    ) {
        try {
            trackFirebase(context, product, subsModel, subsModel2)
            val properties = Properties()
            // The Properties object takes confirmation status, category id and category name even
            // when they are null. The map below adds them only when they are non-null, so the two
            // payloads can hold different keys.
            properties.addAttribute("Confirmation Status", confirmationStatus)
            properties.addAttribute("Product Id", subsModel.product!!.id)
            properties.addAttribute("Product Name", product.name)
            properties.addAttribute("Category Id", subsModel.product!!.category_id)
            properties.addAttribute("Category Name", product.category_name)
            properties.addAttribute("Subscription Type", subsModel.frequency!!.name)
            // The timestamp is read separately for the Properties object and the map, so the two
            // values can differ by a few milliseconds.
            properties.addAttribute("Timestamp", System.currentTimeMillis())
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            val hashMap: HashMap<String, Any?> = HashMap()
            // Product id and frequency name are forced with !!, so a null here aborts both
            // MoEngage events.
            hashMap["Product Id"] = subsModel.product!!.id
            hashMap["Product Name"] = product.name
            if (subsModel.product?.category_id != null) {
                hashMap["Category Id"] =
                    subsModel.product?.category_id!!
            }
            if (product.category_name != null) {
                hashMap["Category Name"] =
                    product.category_name
            }
            if (confirmationStatus != null) {
                hashMap["Confirmation Status"] = confirmationStatus
            }
            hashMap["Subscription Type"] = subsModel.frequency!!.name

            hashMap["Timestamp"] = System.currentTimeMillis()
            hashMap["city"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            Analytics.trackMoe(
                context,
                "My Plan - Order Confirmation",
                properties,
                hashMap
            )
            // The same Properties and map objects are passed to this second call.
            Analytics.trackMoe(
                context,
                "Order Confirmation",
                properties,
                hashMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * subsModel is forced with !!, so a null throws and this helper's catch drops only the
     * Firebase event. isMilkPlan is always true.
     */
    private fun trackFirebase(
        context: Context,
        model: ProductModel,
        subsModel: PlanSubscriptionModel?,
        subsModel2: PlanSubscriptionModel?
    ) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("Products_Id", model.id.toString())
            bundle.putString("Products_Name", model.name)
            bundle.putInt("Quantity", subsModel!!.quantity)
            bundle.putString("Start_Date", subsModel.order_start_date)
            bundle.putBoolean("isMilkPlan", true)
            // A previous subscription with zero quantity means this is a new order
            if (subsModel2 == null || subsModel2.quantity != 0) {
                firebaseAnalytics!!.logEvent("Order_Updated", bundle)
            } else {
                firebaseAnalytics!!.logEvent("Order_Placed", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
