/*
 * Sends subscription-plan analytics events to MoEngage and, for order taps and confirmations, to
 * Firebase Analytics. Most public methods build a MoEngage Properties object and a HashMap with
 * matching keys, then pass both to Analytics.trackMoe with an event name; shareProduct sends only
 * the map through MoengageEventHandler.singleCartEvent. Each method runs inside a try/catch that
 * prints and swallows any exception, including a NullPointerException from !!. A failing step
 * therefore never reaches the caller, but nothing after it is sent. The two private Firebase
 * helpers are called first by trackOrderClickMoEngage and trackOrderConfirm.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.products.data.models.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductModel

import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties

object NewSubsEventHandler {

    fun trackRecomOnConfirmClick(productModel: ProductModel, context: Context) {
        try {
            val moengageProps = Properties()
            moengageProps.addAttribute("product ID", productModel.id)
            moengageProps.addAttribute("product Name", productModel.name)


            val moeMap = HashMap<String, Any>()
            moeMap["product ID"] = productModel.id
            // name!! throws when the name is null, and the catch then drops the whole event, even
            // though the props above already accepted the nullable name.
            moeMap["product Name"] = productModel.name!!

            Analytics.trackMoe(
                context,
                "Plan - Product Recom",
                moengageProps,
                moeMap
            )

        } catch (ex: Exception) {
            // Printing the trace is the only handling, so the caller gets no sign that the event
            // was not sent.
            ex.printStackTrace()
        }

    }

    fun shareProduct(productModel: ProductResponseModel.Category.Product, context: Context) {
        try {
            val moeMap = HashMap<String, Any>()
            moeMap["Product ID"] = productModel.id
            // A missing name becomes an empty string because the map only holds non-null values.
            moeMap["Product name"] = productModel.name ?: ""
            // This reads appSettings.cityId, while the order detail and confirmation events read
            // tempCityId.
            moeMap["City ID"] =
                CountryDelightApplication.getAppInstance().appSettings.cityId
            MoengageEventHandler.singleCartEvent(context, "Refer - Product Share", moeMap)

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends empty properties and an empty map, so only the event name is recorded; the caller
     * decides whether this or the subsequent-order event applies.
     */
    fun trackFirstOrderMoEngage(context: Context) {
        try {
            val moengageProps = Properties()

            val moeMap = HashMap<String, Any>()


            Analytics.trackMoe(
                context,
                "First Order Placed",
                moengageProps,
                moeMap
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The payload is the same empty one as the first-order event; only the event name differs.
     */
    fun trackSubsequenttOrderMoEngage(context: Context) {
        try {
            val moengageProps = Properties()

            val moeMap = HashMap<String, Any>()


            Analytics.trackMoe(
                context,
                "Subsequent Order Placed",
                moengageProps,
                moeMap
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun trackAddonSubClickMoEngage(
        context: Context,
        product: ProductResponseModel.Category.Product,
        quantity: Int,
        isAdd: Boolean
    ) {
        try {
            val moengageProps = Properties()
            moengageProps.addAttribute("Quantity", quantity)
            moengageProps.addAttribute("Product Id", product.id)
            moengageProps.addAttribute("Product Name", product.name)

            val moeMap = HashMap<String, Any>()
            moeMap["Quantity"] = quantity
            moeMap["Product Id"] = product.id
            // The map prefers displayName, then name, then an empty string, while the props always
            // carry the raw name, so the two payloads can differ.
            moeMap["Product Name"] = product.displayName ?: product.name ?: ""

            // isAdd only selects the event name; props and map are identical for adding and
            // subtracting, and quantity is sent as given.
            if (isAdd)
                Analytics.trackMoe(
                    context,
                    "My Plan - Add Product",
                    moengageProps,
                    moeMap
                )
            else
                Analytics.trackMoe(
                    context,
                    "My Plan - Subtract Product",
                    moengageProps,
                    moeMap
                )

            // This runs only if trackMoe returned normally; an exception there skips it through
            // the catch.
            EventHandler.orderChange(context, product.id,quantity)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun trackStartEndDateMoEngage(
        context: Context,
        productId: Int,
        date: String,
        productName: String,
        isStart: Boolean
    ) {
        try {
            val moengageProps = Properties()
            val moeMap = HashMap<String, Any>()
            // isStart picks the key, Start Date or End Date; the value is the date string parsed
            // with the dd-MM-yyyy pattern.
            if (isStart) {
                moengageProps.addAttribute(
                    "Start Date",
                    DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy")
                )
                moeMap["Start Date"] = DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy")
            } else {
                moengageProps.addAttribute(
                    "End Date",
                    DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy")
                )
                moeMap["End Date"] = DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy")
            }
            moengageProps.addAttribute("Product Id", productId)
            moengageProps.addAttribute("Product Name", productName)
            moeMap["Product Id"] = productId
            moeMap["Product Name"] = productName

            // Both cases use the My Plan - Start Date event name, so receivers tell them apart by
            // which date key is present.
            Analytics.trackMoe(
                context,
                "My Plan - Start Date",
                moengageProps,
                moeMap
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The subscription type, id and name go under identical keys in props and map.
     */
    fun trackTypeMoEngage(context: Context, productId: Int, type: String, productName: String) {
        try {
            val moengageProps = Properties()

            moengageProps.addAttribute("Subscription Type", type)
            moengageProps.addAttribute("Product Id", productId)
            moengageProps.addAttribute("Product Name", productName)

            val moeMap = HashMap<String, Any>()
            moeMap["Subscription Type"] = type
            moeMap["Product Id"] = productId
            moeMap["Product Name"] = productName

            Analytics.trackMoe(
                context,
                "My Plan - Subscription Type",
                moengageProps,
                moeMap
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * type defaults to an empty string, so the Subscription Type key is always present.
     */
    fun trackOrderClickMoEngage(context: Context, type: String = "") {
        try {
            // Firebase is logged first, and its helper has its own try/catch, so a Firebase
            // failure does not stop the MoEngage event.
            trackFirebaseOrderClick(context)
            val moengageProps = Properties()
            moengageProps.addAttribute("Subscription Type", type)
            moengageProps.addAttribute("Order Now Click Status", true)
            val moeMap = HashMap<String, Any>()
            moeMap["Order Now Click Status"] = true
            moeMap["Subscription Type"] = type
            Analytics.trackMoe(
                context,
                "My Plan - Order Now Click Status",
                moengageProps,
                moeMap
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun trackOrderDetailMoEngage(context: Context, subsModel: PlanSubscriptionModel) {
        try {
            val moengageProps = Properties()
            // Requires product, its name and frequency to be non-null; any null aborts the event
            // through the catch before trackMoe is called.
            moengageProps.addAttribute("Product Id", subsModel.product!!.id)
            moengageProps.addAttribute("Final Quantity", subsModel.quantity)
            moengageProps.addAttribute("Product Name", subsModel.product!!.name)
            moengageProps.addAttribute("Subscription Type", subsModel.frequency!!.name)
            moengageProps.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            val moeMap = HashMap<String, Any>()
            moeMap["Product Id"] = subsModel.product!!.id
            moeMap["Final Quantity"] = subsModel.quantity
            moeMap["Product Name"] = subsModel.product!!.name!!
            moeMap["Subscription Type"] = subsModel.frequency!!.name
            moeMap["city"] =
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            Analytics.trackMoe(
                context,
                "My Plan - Product Order Detail",
                moengageProps,
                moeMap
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun trackFirebaseOrderClick(context: Context) {
        try {
            // The instance is fetched on every call rather than kept in a field.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            // The event carries an empty bundle, so only the event name is logged.
            firebaseAnalytics!!.logEvent("Order_Now_Click_Status", bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun trackOrderConfirm(
        context: Context, status: String?, subsModel: PlanSubscriptionModel,
        oldSubsModel: PlanSubscriptionModel?,
        product: ProductModel
    ) {
        try {

            // Firebase errors are swallowed inside the helper, but a null product, frequency or
            // product name below still drops both MoEngage events.
            trackFirebase(context, product, subsModel, oldSubsModel)

            val moengageProps = Properties()
            moengageProps.addAttribute("Confirmation Status", status)
            moengageProps.addAttribute("Product Id", subsModel.product!!.id)
            moengageProps.addAttribute("Product Name", product.name)
            moengageProps.addAttribute("Category Id", subsModel.product!!.category_id)
            moengageProps.addAttribute("Category Name", product.category_name)
            moengageProps.addAttribute("Subscription Type", subsModel.frequency!!.name)
            moengageProps.addAttribute("Timestamp", System.currentTimeMillis())
            moengageProps.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            val moeMap = HashMap<String, Any>()
            moeMap["Product Id"] = subsModel.product!!.id
            moeMap["Product Name"] = product.name!!
            // Nullable fields go into the map only when set, since it cannot hold null; the props
            // receive them unconditionally.
            if (subsModel.product!!.category_id != null) moeMap["Category Id"] =
                subsModel.product!!.category_id!!
            if (product.category_name != null) moeMap["Category Name"] = product.category_name
            if (status != null) moeMap["Confirmation Status"] = status
            moeMap["Subscription Type"] = subsModel.frequency!!.name
            // currentTimeMillis is read again here, so the map's Timestamp can be later than the
            // value in the props.
            moeMap["Timestamp"] = System.currentTimeMillis()
            moeMap["city"] =
                CountryDelightApplication.getAppInstance().appSettings.tempCityId

            Analytics.trackMoe(
                context,
                "My Plan - Order Confirmation",
                moengageProps,
                moeMap
            )
            // The same props and map are sent a second time under the generic Order Confirmation
            // name.
            Analytics.trackMoe(
                context,
                "Order Confirmation",
                moengageProps,
                moeMap
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logs Order_Placed or Order_Updated with product id and name, quantity and start date;
     * isMilkPlan is always true.
     */
    private fun trackFirebase(
        context: Context,
        productModel: ProductModel,
        subsModel: PlanSubscriptionModel,
        oldSubsModel: PlanSubscriptionModel?
    ) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            // The id is sent as a string, while quantity stays an int.
            bundle.putString("Products_Id", productModel.id.toString())
            bundle.putString("Products_Name", productModel.name)
            bundle.putInt("Quantity", subsModel.quantity)
            bundle.putString("Start_Date", subsModel.order_start_date)
            bundle.putBoolean("isMilkPlan", true)
            // Order_Placed is logged only when a previous model exists with quantity 0. For
            // example, old 0 and new 2 gives Order_Placed, old 3 gives Order_Updated, and no
            // previous model also gives Order_Updated.
            if (oldSubsModel != null) {
                if (oldSubsModel.quantity == 0) {
                    firebaseAnalytics!!.logEvent("Order_Placed", bundle)
                } else {
                    firebaseAnalytics!!.logEvent("Order_Updated", bundle)
                }
            } else {
                firebaseAnalytics!!.logEvent("Order_Updated", bundle)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
