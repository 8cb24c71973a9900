/*
 * Reports user actions in the instant delivery flow as named analytics events, covering the
 * product listing, cart, order tracking, orders list, search, spin wheel, VIP membership
 * interstitial, bands and drawer. Each function fills a new HashMap of attributes from its
 * arguments, sometimes branching on flags or on the bill state. It then passes the map with a
 * fixed event name to logMoe on a newly created AnalyticsEngine. The object keeps no state between
 * calls, so no call order is required. Except for the quantity filtering in instantOrderPlaced,
 * all work sits inside a try block whose catch only prints the stack trace, so a failing event is
 * dropped without reaching the caller.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.analytics

import android.content.Context
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel
import org.json.JSONArray

/**
 * Holds no fields: every method builds its own attribute map and engine instance, so calls from
 * different screens never share data.
 */
object RapidAnalytics {

    /**
     * Sends only the event name with an empty attribute map. Every method here that takes nothing
     * but a Context works the same way, except instantDeliveryReCosShow.
     */
    fun rapidBannerClick(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            // logMoe is called inside the try, so an exception it throws is printed here instead
            // of reaching the caller.
            AnalyticsEngine().logMoe(context,"Instant Delivery Widget Clicked_Home",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun rapidNotAvailablePopUp(ctx:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(ctx,"Instant PLP Not Available Pop Up",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * previousScreen defaults to 1 when the caller omits it; the value is forwarded unchanged, so
     * its meaning comes from the caller.
     */
    fun rapidPLP(ctx:Context,rapidCharges: RapidOffersModel.Data.Charges?,previousScreen:Int = 1){
        try {
            val moeMap = HashMap<String, Any?>()
            // When rapidCharges or its club_enum is null, -1 is sent, so the club_enum attribute
            // is present on every listing view.
            moeMap["club_enum"] = rapidCharges?.club_enum?:-1
            moeMap["previous screen"] = previousScreen
            AnalyticsEngine().logMoe(ctx,"Instant Delivery PLP Viewed",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Same two attributes as rapidSearchPLPProductsAdded; only the event name tells a listing add
     * apart from a search-result add.
     */
    fun rapidPLPProductsAdded(context:Context,catName:String,skuName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Category Name"] = catName
            moeMap["SKU Name"] = skuName
            AnalyticsEngine().logMoe(context,"Instant Delivery PLP_Product Added",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidPLPProceedClicked(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery PLP_Cart Clicked",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Merges LOD items and regular rapid items into one cart report, LOD entries first, then
     * rapidOrderList entries, across three parallel lists of quantity, name and category. lodItems
     * defaults to empty, which makes the order type Regular. Unlike instantOrderPlaced, entries
     * with quantity 0 are not filtered out here.
     */
    fun rapidMyCartViewedWithCharges(context:Context,chargeModel: RapidOffersModel.Data.Charges?,lodItems:List<RapidSubsModel> = emptyList(),rapidOrderList:MutableList<RapidSubsModel>,vipPreAdded:Boolean){
        try {
            val moeMap = HashMap<String, Any?>()
            // Same -1 fallback as rapidPLP when the charges model or its club_enum is missing.
            moeMap["club_enum"] = chargeModel?.club_enum?:-1
            // These stay null when there are no LOD items; the elvis operators below then
            // substitute an empty list, so only rapidOrderList entries are reported.
            var quantity:List<String>? = null
            var items:List<String>? = null
            var category:List<String>? = null
            // Any LOD item, whatever its quantity, makes the order type LOD.
            if(lodItems.isNotEmpty()){
                moeMap["Order type"]= "LOD"
                quantity = lodItems.map { it.quantity.toString() }
                items = lodItems.map { it.product.display_info.name }
                category = lodItems.map { it.product.product_category.name }
            }else{
                moeMap["Order type"]= "Regular"
            }
            // Example: lodItems holds A with quantity 2 and rapidOrderList holds B with 1 and C
            // with 3. Quantity becomes the string "[2, 1, 3]" and Items "[A, B, C]", because
            // List.toString is used rather than a JSON array.
            moeMap["Quantity"] = ((quantity?: mutableListOf())+rapidOrderList.map { it.quantity.toString() }).toString()
            moeMap["Items"] = ((items?: mutableListOf())+rapidOrderList.map { it.product.display_info.name }).toString()
            // Unlike Quantity and Items, categories are sent as an org.json JSONArray built from
            // the combined list, in the same LOD-then-rapid order.
            moeMap["Category items cart"] = JSONArray((category?: mutableListOf())+rapidOrderList.map { it.product.product_category.name })
            moeMap["VIP Pre-Added"]= vipPreAdded

            AnalyticsEngine().logMoe(context,"Instant Delivery My Cart Viewed",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Only a BillState.BillDetails carries amounts. For any other bill state the event is still
     * logged, but with an empty attribute map and no club_enum.
     */
    fun rapidMyCartProceedClicked(context:Context,billDetails: RapidSummaryViewModel.BillState,chargeModel: RapidOffersModel.Data.Charges?){
        try {
            val moeMap = HashMap<String, Any?>()
            if(billDetails is RapidSummaryViewModel.BillState.BillDetails){
                val dcText = billDetails.dcText
                // A null or empty charge text is sent as an empty string, so each text key holds a
                // non-null String whenever bill details exist.
                moeMap["delivery_charge_text"] = if(dcText.isNullOrEmpty()){""}else{dcText}
                val pcText = billDetails.pcText
                moeMap["packaging_charge_text"] = if(pcText.isNullOrEmpty()){""}else{pcText}
                val mocText = billDetails.mocText
                moeMap["min_order_charge_text"] = if(mocText.isNullOrEmpty()){""}else{mocText}
                // The numeric charges and totals are copied as they are in the bill state; nothing
                // is recomputed here.
                moeMap["delivery_charge"] = billDetails.deliveryCharge
                moeMap["packaging_charge"] = billDetails.packagingCharge
                moeMap["min_order_charge"] = billDetails.minOrderCharge
                moeMap["total"]= billDetails.totalPrice
                moeMap["total_pay"]= billDetails.totalPayPrice
                // Set inside the branch, so club_enum is reported only alongside bill details,
                // with -1 for missing charges.
                moeMap["club_enum"] = chargeModel?.club_enum?:-1
            }
            AnalyticsEngine().logMoe(context,"Instant Delivery My Cart_Cart Clicked",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Forwards the tracking status code and the OTP string unchanged; neither is checked.
     */
    fun rapidTrackScreen(context:Context,status:Int,otpReceived:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["status"] = status
            moeMap["OTP"] = otpReceived
            AnalyticsEngine().logMoe(context,"Instant Delivery Track Order",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidOrderDetailScreen(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery View Order Details",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidCallDB(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery Call DB",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidLowBalance(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery_Low Balance",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun rapidFloaterView(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery_Track Order Floater",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidFloaterClicked(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery_Track Order Floater Clicked",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * The orders-list events below carry no attributes; the tab or action is told only by the
     * event name.
     */
    fun rapidMyOrderView(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"My Orders Screen Viewed",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidMyOrderRapidClicked(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"My Orders Rapid Orders",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidMyOrderRegularClicked(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"My Orders Regular Orders",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun rapidMyOrderRegularRepeat(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"My Orders Regular Orders_Repeat Orders",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Takes the same arguments and keys as rapidPLPProductsAdded but logs under a search-result
     * event name.
     */
    fun rapidSearchPLPProductsAdded(context:Context,catName:String,skuName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Category Name"] = catName
            moeMap["SKU Name"] = skuName
            AnalyticsEngine().logMoe(context,"Rapid_Products_SearchBar_ResultTap",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun instantBackPressClick(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant Delivery PLP Back Button Clicked", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends the tapped category under the same Category Name key used by the product-added events.
     */
    fun instantProductsCategoryClick(context:Context,name:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Category Name"] = name
            AnalyticsEngine().logMoe(context,"Instant Delivery_Category Clicked", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Logged without plan details; rapidVIPInterstitialViewed reports the plans under a different
     * event name.
     */
    fun instantVIPInterstitialViewed(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,"Instant VIP Interstitial Viewed", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * cardType, trackingType and categoryName are always sent; skuName defaults to null.
     */
    fun instantPLPWidgetClick(context:Context,cardType:String,trackingType:String,categoryName:String,skuName:String? = null){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Card Type"] = cardType
            moeMap["tracking text "] = trackingType
            moeMap["Category redirected"] = categoryName
            // The SKU key is added only when skuName is non-null, so an empty string is still
            // sent.
            skuName?.let {
                moeMap["SKU name"] = it
            }
            AnalyticsEngine().logMoe(context,"Instant Delivery PLP Widget Clicked", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds the order-confirmed report from the same LOD-then-rapid merge as
     * rapidMyCartViewedWithCharges, but on filtered lists and with the category key named for
     * confirmation rather than cart. Plan details are added when membershipSelected is true.
     */
    fun instantOrderPlaced(context:Context, lodItemsList: MutableList<RapidSubsModel>, rapidOrdersList:MutableList<RapidSubsModel>,membershipDetails:GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?,membershipSelected:Boolean){
        // Only items that are actually ordered (quantity > 0) are reported
        val lodFilter = lodItemsList.filter { it.quantity>0 }
        // Both filters run before the try block, so an exception raised while filtering is not
        // caught by this method.
        val rapidFilter = rapidOrdersList.filter { it.quantity>0 }
        try {
            val moeMap = HashMap<String, Any?>()
            var quantity:List<String>? = null
            var items:List<String>? = null
            var category:List<String>? = null
            // The order type follows the filtered list. For example, lodItemsList holding only A
            // with quantity 0 and rapidOrdersList holding B with quantity 2 gives Regular,
            // Quantity "[2]" and Items "[B]".
            if(lodFilter.isNotEmpty()){
                moeMap["Order type"]= "LOD"
                quantity = lodFilter.map { it.quantity.toString() }.toList()
                items = lodFilter.map { it.product.display_info.name }.toList()
                category = lodFilter.map { it.product.product_category.name }.toList()
            }else{
                moeMap["Order type"]= "Regular"
            }
            moeMap["Quantity"] = ((quantity?: mutableListOf())+rapidFilter.map { it.quantity.toString() }).toString()
            moeMap["Items"] = ((items?: mutableListOf())+rapidFilter.map { it.product.display_info.name }).toString()
            // Same JSONArray form as the cart event, under a different key.
            moeMap["Category item confirmed"] = JSONArray((category?: mutableListOf())+rapidFilter.map { it.product.product_category.name })
            // Membership attributes depend only on membershipSelected; membershipDetails may still
            // be null in this branch.
            if(membershipSelected){
                moeMap["Rapid Vip purchase"] = "Rapid Vip purchase"
                // A null membershipDetails or selling_price sends 0.
                moeMap["Plan Price"] = membershipDetails?.selling_price?:0
                // In Kotlin, toString on a null receiver yields the text "null", so a missing
                // sub_title or validity is sent as "null" rather than omitted.
                moeMap["Plan Benefit"] = membershipDetails?.sub_title.toString()
                moeMap["Plan validity"] = membershipDetails?.validity.toString()
            }
            AnalyticsEngine().logMoe(context,"Instant Delivery - Order Confirmed Summary",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Both arguments default to null, which allows a plain search-start event.
     */
    fun instantDeliverySearchStart(context:Context,searchedText:String? = null,action:String? = null){
        try {
            val moeMap = HashMap<String, Any?>()
            // Attributes are added only when both strings are non-null and non-empty. For example,
            // searchedText "milk" with action null sends an empty map.
            if(searchedText.isNullOrEmpty().not() && action.isNullOrEmpty().not()) {
                moeMap["Search terms"] = searchedText
                moeMap["action"] = action
            }
            AnalyticsEngine().logMoe(context,message = " Instant Delivery_Search Start", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun instantDeliveryRecommendedScroll(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Instant Delivery_Recommendation Scroll", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * type is a free string here, unlike the LOD or Regular values the cart and order events put
     * under the same Order type key; qty is sent as Pending Qty as passed.
     */
    fun instantDeliveryReviewCartSKUSubtract(context:Context,type:String,skuName:String,qty:Int){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Order type"] = type
            moeMap["SKU name"] = skuName
            moeMap["Pending Qty"] = qty
            AnalyticsEngine().logMoe(context,message = "Instant Delivery Review Cart SKU Subtract", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The passed value is sent as Click type.
     */
    fun instantLODPopUpViewed(context:Context,value:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Click type"] = value
            AnalyticsEngine().logMoe(context,message = "Instant Delivery LOD OOS Pop Up Viewed", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The key here is lowercase click type, which is a different attribute name from Click type in
     * instantLODPopUpViewed.
     */
    fun fullPageMiniAppClick(context:Context,value:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["click type"] = value
            AnalyticsEngine().logMoe(context,message = "Full page mini app click", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun fullPageMiniAppSwipeUp(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Full page mini app swipe up", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * This event and the next two free-product events carry no attributes; which cart change
     * occurred is told only by the event name.
     */
    fun instantDeliveryFreeProductAddedInCart(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Instant Delivery_Free Product Added in Cart", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun instantDeliveryFreeProductRemovedFromCart(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Instant Delivery _Free Product Removed from Cart", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun instantDeliveryFreeProductRemovedCartItemRemoved(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Instant Delivery _Free Product Removed - Cart Item Removed", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun instantDeliveryReviewCartChargesExpanded(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Instant delivery review cart_charges expanded", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * product_id is sent as a Long; the PDP viewed and product added events share the same two
     * keys.
     */
    fun instantDeliveryPDPViewed(context:Context,productId:Long,productName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["product_id"] = productId
            moeMap["product_name"] = productName
            AnalyticsEngine().logMoe(context,message = "Instant delivery PDP Viewed", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun instantDeliveryPDPProductAdded(context:Context,productId:Long,productName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["product_id"] = productId
            moeMap["product_name"] = productName
            AnalyticsEngine().logMoe(context,message = "Instant delivery PDP Product Added", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Takes no data from the caller: Screen and Widget Name are both fixed to Rapid Cart.
     */
    fun instantDeliveryReCosShow(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Screen"] = "Rapid Cart"
            moeMap["Widget Name"] = "Rapid Cart"
            AnalyticsEngine().logMoe(context,message = "Recos_Show", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun reviewCartOOSStockPopupViewed(context:Context){
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context,message = "Review Cart OOS Stock Popup Viewed", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Each of the four spin wheel events sends spinName under Tracking text and productName under
     * Product name. The offer key differs, though: Linked offer names here, offer names for the
     * CTA, and offer name for unlock and product added.
     */
    fun spinWheelOfferShown(context:Context,offerNames:String,productName:String,spinName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Linked offer names"] = offerNames
            moeMap["Tracking text"] = spinName
            moeMap["Product name"] = productName
            AnalyticsEngine().logMoe(context,message = "Spinwheel_offershown", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun spinCTAClicked(context:Context,offerNames:String,productName:String,spinName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["offer names"] = offerNames
            moeMap["Tracking text"] = spinName
            moeMap["Product name"] = productName
            AnalyticsEngine().logMoe(context,message = "Spin _CTA Clicked", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun spinWheelOfferUnlocked(ctx:Context,offerName:String,productName:String,spinName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["offer name"] = offerName
            moeMap["Tracking text"] = spinName
            moeMap["Product name"] = productName
            AnalyticsEngine().logMoe(ctx,message = "Spinwheel_offer_unlocked", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * unlockedOfferName goes under the same offer name key that spinWheelOfferUnlocked uses.
     */
    fun spinWheelProductAdded(context:Context,unlockedOfferName:String,productName:String,spinName:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["offer name"] = unlockedOfferName
            moeMap["Tracking text"] = spinName
            moeMap["Product name"] = productName
            AnalyticsEngine().logMoe(context,message = "Spinwheel_Product added", hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reports the membership's unlimitedPlan as the recommended plan and its defaultPlan as the
     * alternative.
     */
    fun rapidVIPInterstitialViewed(context:Context,membership: VIPInterstitialResponseModel.ResponseData.Membership,leftBenefit:Double){
        try {
            val recommendedPlan = membership.unlimitedPlan
            val recommendedPlanDetails = recommendedPlan?.membershipPlanDetails
            // Price and validity are turned into strings. If the plan, its details or the field is
            // null, the ?. chain yields null and toString sends "null".
            val recommendedPlanPrice = recommendedPlanDetails?.selling_price.toString()
            val recommendedPlanDuration = recommendedPlanDetails?.validity.toString()
            val alternativePlan = membership.defaultPlan
            val alternativePlanDetails = alternativePlan?.membershipPlanDetails
            val alternativePlanPrice = alternativePlanDetails?.selling_price.toString()
            val alternativePlanDuration = alternativePlanDetails?.validity.toString()
            val moeMap = HashMap<String, Any?>()
            moeMap["recommended_plan_price"] = recommendedPlanPrice
            moeMap["recommended_plan_duration"] = recommendedPlanDuration
            moeMap["alternative_plan_price"] = alternativePlanPrice
            moeMap["alternative_plan_duration"] = alternativePlanDuration
            // leftBenefit is sent as the Double passed in, without formatting.
            moeMap["available_vip_discount"] = leftBenefit
            // Fixed key and value, sent on every view.
            moeMap["I ll pay a higher price"] = "I ll pay higher price"
            AnalyticsEngine().logMoe(context,"Rapid VIP_Interstitial_Viewed",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * planPrice is an Int here, while the viewed event sends plan prices as strings.
     */
    fun rapidVIPInterstitialPlanSelected(context:Context,planPrice:Int,planBenefit:String,planValidity:String){
        try {
            val moeMap = HashMap<String, Any?>()
            moeMap["Plan Price"] = planPrice
            moeMap["Plan Benefit"] = planBenefit
            moeMap["Plan validity"] = planValidity
            AnalyticsEngine().logMoe(context,"Rapid VIP Interstitial Plan selected",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * withVIP picks one of two attribute sets for the same event name.
     */
    fun rapidVIPInterstitialContinueCTAClicked(context:Context,planPrice:Int,planBenefit:String,planValidity:String,withVIP:Boolean){
        try {
            val moeMap = HashMap<String, Any?>()
            // True sends a With VIP marker together with the plan price, benefit and validity.
            if(withVIP){
                moeMap["With VIP"] = "With VIP"
                moeMap["Plan Price"] = planPrice
                moeMap["Plan Benefit"] = planBenefit
                moeMap["Plan validity"] = planValidity
            }
            else{
                // False sends only the Without VIP key, and the plan arguments are ignored.
                moeMap["Without VIP"] = "I'll pay extra"
            }
            AnalyticsEngine().logMoe(context,"Rapid VIP Interstitial _Continue_CTA Clicked",hashMap = moeMap)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The band events report views and adds from the listing and from the review cart as separate
     * event names, with no attributes.
     */
    fun plpBandViewed(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "PLP Band Viewed", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun plpProductAddedFromBand(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "PLP Product Added from Band", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reviewCartBandViewed(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "Review Cart Band Viewed", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reviewCartProductAddedFromBand(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "Review Cart Product Added from Band", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The drawer events below (viewed, clicked, product added, dismissed) log bare event names
     * with empty attribute maps.
     */
    fun drawerViewed(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "Drawer Viewed", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun drawerClicked(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "Drawer Clicked", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun productAddedFromDrawer(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "Product Added from Drawer", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun drawerDismissedByUser(context: Context) {
        try {
            val moeMap = HashMap<String, Any?>()
            AnalyticsEngine().logMoe(context, message = "Drawer Dismissed by User", hashMap = moeMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
